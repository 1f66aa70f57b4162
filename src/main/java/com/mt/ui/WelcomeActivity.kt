/*
 * Runs the first-launch onboarding: a pager of welcome pages with a row of dot indicators,
 * followed by a jump to the main screen or to sign-in. main builds one WelcomeFragment and one dot
 * for each picture, pairing each picture with the title and text at the same index. A page-change
 * callback keeps the highlighted dot, the button label and the visibility of shadowLayout in step
 * with the selected page. Leaving always calls firstLaunchDone before checkLogged, which starts
 * the next screen and finishes this one.
 */
package com.mt.ui

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import androidx.viewpager2.widget.ViewPager2
import com.github.kr328.clash.common.util.intent
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.base.BaseFragmentStateAdapter
import com.mt.data.local.ConfigHelper
import com.mt.data.local.UserHelper
import com.mt.databinding.ActivityWelcomeBinding
import com.mt.ui.screen.MainActivity
import com.mt.ui.screen.sign.SignInActivity
import com.mt.utils.getDp
import com.mt.utils.gone
import com.mt.utils.visible
import kotlin.math.max

class WelcomeActivity : BaseActivity<ActivityWelcomeBinding, Any>(ActivityWelcomeBinding::inflate) {

    /**
     * These three lists are parallel. main indexes titles and texts by picture position, so a
     * title or text list shorter than mPicList throws IndexOutOfBoundsException.
     */
    private val mPicList: ArrayList<Int>
            by lazy { defaultPicList() }
    private val mTitleList: ArrayList<String>
            by lazy { defaultTitleList() }
    private val mTextList: ArrayList<String>
            by lazy { defaultTextList() }

    override fun initBar() {
        // Makes the status bar fully transparent and hides the navigation bar; init applies the
        // settings, so it stays last.
        val immersionBar: ImmersionBar = ImmersionBar.with(this, false)
        immersionBar.barParams.statusBarAlpha = 0.0f
        immersionBar.hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
        immersionBar.init()
    }

    override suspend fun main() {

        val fragments = arrayListOf<WelcomeFragment>()
        val layoutParams = LinearLayoutCompat.LayoutParams(
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
            LinearLayoutCompat.LayoutParams.WRAP_CONTENT,
        )
        // One LayoutParams instance is shared by every dot, so all dots get the same 10dp square
        // with 6dp margins on each side.
        layoutParams.width = getDp(10)
        layoutParams.height = getDp(10)
        layoutParams.marginStart = getDp(6)
        layoutParams.marginEnd = getDp(6)

        mPicList.forEach { pic ->
            val title =  mTitleList[fragments.size]
            val text = mTextList[fragments.size]
            fragments.add(WelcomeFragment.instance(pic, title, text))

            val view = AppCompatImageView(this)
            view.layoutParams = layoutParams
            view.setBackgroundResource(R.drawable.ic_welcome_radio_false)
            binding.indicatorLayout.addView(view)
        }
        // Listeners are attached after all dots are added, so a dot's child index matches its page
        // position.
        binding.indicatorLayout.children.forEachIndexed { index, view ->
            (view as AppCompatImageView).setOnClickListener {
                binding.viewPager.setCurrentItem(index, true)
            }
        }

        binding.viewPager.adapter = BaseFragmentStateAdapter(this, fragments)
        // With three pages the limit is 2, which keeps every page alive; max keeps a single-page
        // list at 1, since ViewPager2 rejects a limit of 0.
        binding.viewPager.offscreenPageLimit = max((fragments.size - 1), 1)
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {

                override fun onPageSelected(position: Int) {
                    // The last page hides shadowLayout and relabels the button to enter_now; every
                    // other page shows both in their default state.
                    if (position == fragments.size - 1) {
                        binding.shadowLayout.gone()
                        binding.buttonText.text = getString(R.string.enter_now)
                    } else {
                        binding.shadowLayout.visible()
                        binding.buttonText.text = getString(R.string.next_page)
                    }
                    binding.indicatorLayout.children.forEachIndexed { index, view ->
                        view as AppCompatImageView
                        if (position == index) {
                            view.setBackgroundResource(R.drawable.ic_welcome_radio_true)
                        } else {
                            view.setBackgroundResource(R.drawable.ic_welcome_radio_false)
                        }
                    }
                }

            }
        )
        binding.viewPager.setCurrentItem(0, false)

        binding.shadowLayout.setOnClickListener {
            // A non-empty auth value counts as logged in.
            ConfigHelper.firstLaunchDone()
            checkLogged(UserHelper.auth.isNotEmpty())
        }

        binding.nextButton.setOnClickListener {
            val index = binding.viewPager.currentItem
            // On the last page the button finishes onboarding; otherwise it advances one page with
            // animation.
            if (index == fragments.size - 1) {
                ConfigHelper.firstLaunchDone()
                checkLogged(UserHelper.auth.isNotEmpty())
            } else {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
            }
        }
    }

    private fun checkLogged(isLogin: Boolean) {
        if (isLogin) {
            startActivity(MainActivity::class.intent)
        } else {
            startActivity(SignInActivity::class.intent)
        }
        // Finishing removes this screen from the back stack, so Back does not return to
        // onboarding.
        finish()
    }

    /**
     * The length of this list sets the number of pages and dots.
     */
    private fun defaultPicList(): ArrayList<Int> {
        val list = arrayListOf<Int>()
        list.add(R.drawable.pic_welcome_1)
        list.add(R.drawable.pic_welcome_2)
        list.add(R.drawable.pic_welcome_3)
        return list
    }

    private fun defaultTitleList(): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(getString(R.string.welcome_title_1))
        list.add(getString(R.string.welcome_title_2))
        list.add(getString(R.string.welcome_title_3))
        return list
    }

    private fun defaultTextList(): ArrayList<String> {
        val list = arrayListOf<String>()
        list.add(getString(R.string.welcome_text_1))
        list.add(getString(R.string.welcome_text_2))
        list.add(getString(R.string.welcome_text_3))
        return list
    }

}
