/*
 * Shows the settings screen. It reads and writes the TUN stack mode and the per-app access control
 * mode in a ServiceStore, and it links to language, version, policy and terms. main() copies the
 * stored values and the ConfigHelper data into the data-binding variables. It then attaches
 * SettingsCheckedListener to both switches, with index 0 for the stack switch and 1 for the access
 * switch. The user info and app config loads fill the group link, the terms link and the subtitle.
 * Clicks arrive as Request values and are handled by companion functions that take the activity as
 * their first argument.
 */
package com.mt.ui.screen.profile

import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatTextView
import com.github.kr328.clash.common.util.intent
import com.github.kr328.clash.service.model.AccessControlMode
import com.github.kr328.clash.service.store.ServiceStore
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.data.local.ConfigHelper
import com.mt.databinding.ActivitySettingsBinding
import com.mt.databinding.ActivitySettingsBindingImpl
import com.mt.ui.components.TipsDialog
import com.mt.ui.intent.ConfigIntent
import com.mt.ui.intent.UserIntent
import com.mt.ui.state.ConfigUiState
import com.mt.ui.state.InfoUiState
import com.mt.ui.state.UserState
import com.mt.utils.ActivityManager
import com.mt.utils.appContext
import com.mt.utils.applyNavigation
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.checkVersionUpdate
import com.mt.utils.collectLoading
import com.mt.utils.collectUiStateFlow
import com.mt.utils.openInBrowser
import com.mt.utils.showDynamicPopup
import language.LanguageManager
import java.util.Locale

/**
 * 设置：栈模式、分应用代理、修改密码、加入群组、语言、版本、隐私政策与服务条款
 */
class SettingsActivity : BaseActivity<ActivitySettingsBinding, SettingsActivity.Request>(Companion::inflateBinding) {

    /**
     * Each clickable setting maps to one value here, and the when in main() needs a branch for
     * every value.
     */
    enum class Request {
        ToggleStackMode, ToggleAccessControl, OpenAccessControl, ChangePassword, JoinTgGroup,
        ToggleLanguage, CheckVersion, ReleaseDate, OpenPrivacyPolicy, OpenTerms
    }

    /**
     * Both view models are created on first access without locking, so that access must come from
     * one thread.
     */
    private val mViewModel by lazy(LazyThreadSafetyMode.NONE, UserViewModelProducer(this, null, null, null))
    private val mConfigViewModel by lazy(LazyThreadSafetyMode.NONE, ConfigViewModelProducer(this, null, null, null))
    /**
     * The store is built from the application context the first time it is read. Both the initial
     * reads and the switch handlers use this same instance.
     */
    val serviceStore by lazy { createServiceStore() }
    private var tgGroupLink: String? = null
    private var termsLink: String? = null

    override suspend fun main() {
        applyStatus()
        applyToolbar()
        applyNavigation()
        val release = ConfigHelper.apiData?.release
        // Any mode other than AcceptAll counts as enabled. The same flag sets the switch and the
        // visibility of the app-picker entry.
        val accessControl = AccessControlModeRef1(serviceStore).get() != AccessControlMode.AcceptAll
        with(binding) {
            setActivity(this@SettingsActivity)
            setTitle(getString(R.string.app_name))
            // versionName comes from the installed package info of this app.
            setVersion(packageManager.getPackageInfo(packageName, 0).versionName)
            setReleaseDate(release?.version)
            // The release item is shown only when a release URL exists, because onReleaseClick
            // opens that URL.
            setReleaseDateVisible(!release?.url.isNullOrEmpty())
            // The privacy item is hidden when no privacy link is configured. onPrivacyClick reads
            // the same link.
            setPolicyVisible(!ConfigHelper.mtConfig?.agreements?.privacyLink.isNullOrEmpty())
            // The switch is checked only when the stored mode equals STACK_GVISOR, so any other
            // stored value shows it off.
            setStackModeEnabled(TunStackModeRef1(serviceStore).get() == STACK_GVISOR)
            setAccessControlEnabled(accessControl)
            setAccessControlVisible(accessControl)
            // The index passed to SettingsCheckedListener tells the two switches apart: 0 for the
            // stack mode and 1 for access control.
            stackModeSwitch.setOnCheckedChangeListener(SettingsCheckedListener(this@SettingsActivity, 0))
            accessControlSwitch.setOnCheckedChangeListener(SettingsCheckedListener(this@SettingsActivity, 1))
        }
        collectLoading(mViewModel)
        mViewModel.collectUiStateFlow(this, Companion::selectUserState) {
            if (it is InfoUiState.Success) {
                // The link is kept for JoinTgGroup. The group entry is shown only when is_telegram
                // is 1 and the link is not empty.
                tgGroupLink = it.config.telegram_discuss_link
                binding.setExtrasVisible(it.config.is_telegram == 1 && !tgGroupLink.isNullOrEmpty())
            }
        }
        mConfigViewModel.collectUiStateFlow(this, { it.configUiState }) {
            if (it is ConfigUiState.ConfigSuccess) {
                // termsLink stays null until a ConfigSuccess arrives, so onTermsClick before then
                // passes null to openInBrowser.
                termsLink = it.bean.tos_url
                binding.setSubtitle(it.bean.app_description)
            }
        }
        // Both loads are sent once per main() run, not on resume.
        mViewModel.sendUiIntent(UserIntent.Info())
        mConfigViewModel.sendUiIntent(ConfigIntent.Config())
        for (request in requests) {
            when (request) {
                // Calling toggle() changes the checked state, which fires the checked-change
                // listener. This gives a row tap the same effect as tapping the switch.
                Request.ToggleStackMode -> binding.stackModeSwitch.toggle()
                Request.ToggleAccessControl -> binding.accessControlSwitch.toggle()
                Request.OpenAccessControl -> onAccessControlClick(this)
                Request.ChangePassword -> onChangePasswordClick(this)
                Request.JoinTgGroup -> openInBrowser(tgGroupLink)
                Request.ToggleLanguage -> onLanguageClick(this)
                Request.CheckVersion -> onCheckUpdateClick(this)
                Request.ReleaseDate -> onReleaseClick(this)
                Request.OpenPrivacyPolicy -> onPrivacyClick(this)
                Request.OpenTerms -> onTermsClick(this)
            }
        }
    }

    /**
     * With isAutoMode set, locale is ignored and the system language is applied. Otherwise the
     * given locale is set as the app language.
     */
    fun toggleLanguage(locale: Locale? = null, isAutoMode: Boolean = false) {
        if (isAutoMode) LanguageManager.setSystemLanguage(this) else LanguageManager.setAppLanguage(this, locale)
    }

    companion object {
        /**
         * These strings are the values written to the stack-mode setting. Reading back anything
         * other than STACK_GVISOR counts as system.
         */
        private const val STACK_SYSTEM = "system"
        private const val STACK_GVISOR = "gvisor"

        @JvmStatic
        fun inflateBinding(inflater: LayoutInflater): ActivitySettingsBinding = ActivitySettingsBinding.inflate(inflater)

        @JvmStatic
        fun selectUserState(state: UserState): InfoUiState = state.infoUiState

        @JvmStatic
        fun createServiceStore(): ServiceStore = ServiceStore(appContext())

        /** 栈模式开关 */
        @JvmStatic
        fun onStackModeChanged(activity: SettingsActivity, button: CompoundButton, checked: Boolean) {
            // Checked writes "gvisor" and unchecked writes "system".
            TunStackModeRef2(activity.serviceStore).set(if (checked) STACK_GVISOR else STACK_SYSTEM)
        }

        /** 分应用代理开关：开启后显示应用选择入口 */
        @JvmStatic
        fun onAccessControlChanged(activity: SettingsActivity, button: CompoundButton, checked: Boolean) {
            // Checked restricts traffic to the selected apps, and unchecked accepts all apps. The
            // app-picker entry is shown or hidden to match at the same moment.
            AccessControlModeRef2(activity.serviceStore).set(if (checked) AccessControlMode.AcceptSelected else AccessControlMode.AcceptAll)
            activity.binding.setAccessControlVisible(checked)
        }

        @JvmStatic
        fun enableLinks(textView: AppCompatTextView): Any = run { textView.movementMethod = LinkMovementMethod.getInstance() }

        /**
         * The URL opens from the dialog's own context.
         */
        @JvmStatic
        fun onDialogConfirm(url: String, dialog: TipsDialog): Any = dialog.context.openInBrowser(url)

        /**
         * The binding is cast to its generated implementation to reach languageItem. The popup
         * lists follow-system, Chinese and English, each paired with its action.
         */
        @JvmStatic
        fun onLanguageClick(activity: SettingsActivity): Any =
            (activity.binding as ActivitySettingsBindingImpl).languageItem.showDynamicPopup(
                listOf(
                    activity.getString(R.string.follow_system) to DefaultLanguageAction(activity),
                    activity.getString(R.string.language_chinese) to ChineseLanguageAction(activity),
                    activity.getString(R.string.language_english) to EnglishLanguageAction(activity),
                )
            )

        @JvmStatic
        fun onChangePasswordClick(activity: SettingsActivity): Any = activity.startActivity(ChangePwdActivity::class.intent)

        @JvmStatic
        fun onLogoutClick(activity: SettingsActivity): Any = ActivityManager.toLogin(activity, showTips = false)

        @JvmStatic
        fun onClearCacheClick(activity: SettingsActivity): Any = Unit

        @JvmStatic
        fun onCheckUpdateClick(activity: SettingsActivity): Any = activity.checkVersionUpdate(true)

        /** 最新版本：打开下载页 */
        @JvmStatic
        fun onReleaseClick(activity: SettingsActivity): Any = activity.openInBrowser(ConfigHelper.apiData?.release?.url)

        @JvmStatic
        fun onAccessControlClick(activity: SettingsActivity): Any = activity.startActivity(AccessControlActivity::class.intent)

        /**
         * The privacy link is read from ConfigHelper at click time, the same value that decided
         * the item's visibility.
         */
        @JvmStatic
        fun onPrivacyClick(activity: SettingsActivity): Any = activity.openInBrowser(ConfigHelper.mtConfig?.agreements?.privacyLink)

        @JvmStatic
        fun onTermsClick(activity: SettingsActivity): Any = activity.openInBrowser(activity.termsLink)
    }
}
