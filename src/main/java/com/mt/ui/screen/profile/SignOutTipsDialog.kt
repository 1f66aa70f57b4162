/*
 * Sets up the sign-out prompt: a TipsDialog with a friendly-note title and sign-out text. Its
 * positive button sends the user to login through ActivityManager with showTips off.
 */
package com.mt.ui.screen.profile

import com.mt.R
import com.mt.ui.components.TipsDialog
import com.mt.utils.ActivityManager

internal class SignOutTipsDialog(private val activity: ProfileActivity) : (TipsDialog) -> Unit {
    override fun invoke(dialog: TipsDialog) {
        dialog.title(activity.getString(R.string.friendly_note))
        dialog.content(activity.getString(R.string.sign_out_tips))
        dialog.positive {
            ActivityManager.toLogin(activity, showTips = false)
        }
    }
}
