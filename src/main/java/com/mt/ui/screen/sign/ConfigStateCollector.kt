/*
 * Turns config UI states into sign-up screen settings by writing to SignUpActivity's binding and
 * its shared email suffix list. On success it sets the email-verification, forced-invite and
 * suffix-list flags, fills in the email when verification is off, adds each whitelist suffix with
 * an "@" in front, and selects the first one. On error it opens a dialog: retry sends a new config
 * intent with loading shown, and the negative button leaves the screen.
 */
package com.mt.ui.screen.sign

import com.mt.R
import com.mt.ui.components.TipsDialog
import com.mt.ui.intent.ConfigIntent
import com.mt.ui.state.ConfigUiState
import com.mt.utils.getEmail

/**
 * 配置状态收集器，拆分注册页面的配置状态收集逻辑
 */
internal class ConfigStateCollector(
    private val activity: SignUpActivity
) {

    /**
     * 配置 UI状态
     */
    suspend fun collect(state: ConfigUiState) {
        when (state) {
            is ConfigUiState.ConfigSuccess -> {
                activity.binding.isEmailVerify = state.bean.is_email_verify == 1
                activity.binding.isInviteForce = state.bean.is_invite_force == 1
                // Enabled only when the runtime value is an ArrayList, so null or any other type
                // leaves the flag false.
                activity.binding.isSuffixListEnabled =
                    state.bean.email_whitelist_suffix is ArrayList<*>
                if (activity.binding.isEmailVerify.not())
                    activity.binding.emailInput.setText(
                        activity.intent.getEmail()
                    )
                (state.bean.email_whitelist_suffix as? ArrayList<*>)
                    ?.forEach { activity.mEmailSuffixList.add("@$it") }
                // With no suffixes, getOrNull gives null instead of throwing.
                activity.binding.emailSuffix = activity.mEmailSuffixList.getOrNull(0)
            }

            is ConfigUiState.ConfigError ->
                TipsDialog(activity).show { dialog -> showConfigErrorDialog(state, dialog) }

            is ConfigUiState.INIT -> Unit
        }
    }

    private fun showConfigErrorDialog(state: ConfigUiState, dialog: TipsDialog) {
        dialog.apply {
            // The cast holds only because this is called from the ConfigError branch.
            content((state as ConfigUiState.ConfigError).msg)
            positive(activity.getString(R.string.retry), action = { retryConfig(it) })
            negative(action = { backPressed(it) })
        }
    }

    private fun retryConfig(dialog: TipsDialog) =
        activity.mConfigViewModel.sendUiIntent(ConfigIntent.Config(showLoading = true))

    private fun backPressed(dialog: TipsDialog) = activity.backPressed()
}
