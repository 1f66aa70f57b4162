package com.mt.ui

import android.text.method.LinkMovementMethod
import android.view.Gravity

import coil.load

import com.github.kr328.clash.common.compat.fromHtmlCompat
import com.github.kr328.clash.common.util.intent
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ktx.immersionBar
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.data.local.ConfigHelper
import com.mt.data.local.UserHelper
import com.mt.databinding.ActivityBootBinding
import com.mt.domain.bean.MtConfigBean
import com.mt.ui.components.TipsDialog
import com.mt.ui.intent.BootIntent
import com.mt.ui.screen.MainActivity
import com.mt.ui.screen.sign.SignInActivity
import com.mt.ui.state.ControlUiState
import com.mt.ui.vm.BootViewModel
import com.mt.utils.ActivityManager
import com.mt.utils.collectUiStateFlow
import com.mt.utils.format
import com.mt.utils.removeLinksUnderline

import org.koin.androidx.viewmodel.ext.android.viewModel

class BootActivity : BaseActivity<ActivityBootBinding, Any>({
    ActivityBootBinding.inflate(it)
}) {
    private val mViewModel by viewModel<BootViewModel>()

    /**
     * check has first Launch
     * 检查是否是第一次启动
     */
    private fun checkFirstLaunch(bean: MtConfigBean.AgreementsBean? = ConfigHelper.getMtConfig()?.agreements) {
        if (ConfigHelper.getFirstLaunch()){
            // The dialog appears only when content is non-empty and show is true; a null bean
            // makes content null, so it goes straight to the welcome screen.
            if (!bean?.content.isNullOrEmpty()==true && bean?.show==true){
                val tips = TipsDialog(this@BootActivity)
                // If show yields null instead of a dialog, the let branch still moves on to the
                // welcome screen.
                tips.show(builder = {
                    title(bean.title)
                    content {
                        // The agreement text is HTML; LinkMovementMethod makes its links tappable.
                        text=(bean.content ?: "").fromHtmlCompat()
                        movementMethod= LinkMovementMethod.getInstance()
                        setLinkTextColor(com.mt.utils.getColor(R.color.active_blue))
                        gravity= Gravity.START
                        removeLinksUnderline()

                    }
                    negative(getString(R.string.disagree), action = {
                        ActivityManager.exit(this@BootActivity)
                    })
                    positive(getString(R.string.agree), action = {
                        startActivity(WelcomeActivity::class.intent)
                        finish()
                    })
                }) ?: let {
                    startActivity(WelcomeActivity::class.intent)
                    finish()
                }
            }else{
                startActivity(WelcomeActivity::class.intent)
                finish()
            }
        }else {
            // The user counts as logged in when the stored auth string is non-empty.
            checkLogged(UserHelper.getAuth().length > 0)
        }
    }
    /**
     * logged? go to main, else to login
     * 已经登陆？ - 进入首页，否则 - 进入登录
     */
    private fun checkLogged(isLogin: Boolean) {
        if (isLogin) {
            startActivity(MainActivity::class.intent)
        } else {
            startActivity(SignInActivity::class.intent)
        }
        // Finishing after either start keeps the back button from returning to the boot screen.
        finish()
    }
    override fun initBar() {
        immersionBar {
            fullScreen(true)
            hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        }
    }

    override suspend fun main() {

        // The second crossfade call sets a fade duration of 1000 ms.
        binding.ivIcon.load(R.mipmap.ic_launcher_round) {
            crossfade(true)
            crossfade(1000)
        }
        binding.tvCopyright.text = getString(
            R.string.copyright_format,
            System.currentTimeMillis().format(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())),
            getString(R.string.app_name),
            com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
        )
        // Only changes in controlUiState reach this block, and it is registered before the first
        // Control intent is sent below.
        mViewModel.collectUiStateFlow(this, { it.controlUiState }) { state ->
            when (state) {
                is ControlUiState.ControlError -> {
                    // without a base url there is nothing to fall back to, so let the user retry or exit
                    if (ConfigHelper.getBaseUrl().isEmpty()){
                        TipsDialog(this@BootActivity).show {
                            content(state.msg)
                            positive(getString(R.string.retry)) {
                                // Done hides the shimmer, so a retry restarts it before resending
                                // the Control intent.
                                this@BootActivity.binding.shimmer.showShimmer(true)
                                mViewModel.sendUiIntent(BootIntent.Control())
                            }
                            negative(getString(R.string.exit)) {
                                ActivityManager.exit(this@BootActivity)
                            }
                        }
                    }else {
                        // A base URL is already known, so the flow moves on to fetching the
                        // config.
                        mViewModel.sendUiIntent(BootIntent.MtConfig())
                    }
                }
                is ControlUiState.MtError -> {
                    // On a config error the default argument falls back to the agreements cached
                    // in ConfigHelper.
                    checkFirstLaunch()
                }
                is ControlUiState.Done -> {
                    binding.shimmer.hideShimmer()
                }
                is ControlUiState.MtSuccess -> {
                    // On success the freshly fetched agreements are used instead of the cached
                    // ones.
                    checkFirstLaunch(state.bean?.agreements)
                }
                is ControlUiState.INIT -> {}
            }
        }
        binding.shimmer.startShimmer()
        mViewModel.sendUiIntent(BootIntent.Control())
    }

    override fun onDestroy() {
        // The shimmer is stopped before the activity is torn down.
        binding.shimmer.hideShimmer()
        super.onDestroy()
    }
}
