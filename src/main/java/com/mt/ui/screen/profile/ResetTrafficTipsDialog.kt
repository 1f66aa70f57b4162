/*
 * Fills a TipsDialog with the reset-traffic title and message. Its confirm button sends an
 * order-save intent to the activity's shop view model, built for the plan of the current
 * subscription.
 */
package com.mt.ui.screen.profile

import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.domain.request.OrderSaveRequest
import com.mt.ui.components.TipsDialog
import com.mt.ui.intent.ShopIntent

internal class ResetTrafficTipsDialog(private val activity: ProfileActivity) : (TipsDialog) -> Unit {
    override fun invoke(dialog: TipsDialog) {
        dialog.title(activity.getString(R.string.reset_traffic_tips_title))

        dialog.content(activity.getString(R.string.reset_traffic_tips_content))

        // The request is built only when the user confirms, so it reads mSubBean at that moment.
        dialog.positive(activity.getString(R.string.confirm)) {
            activity.mShopViewModel.sendUiIntent(
                ShopIntent.OrderSave(
                    OrderSaveRequest().apply {
                        period = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
                        // If mSubBean is null, plan_id is null, but the intent is still sent.
                        plan_id = activity.mSubBean?.plan_id
                    }
                )
            )
        }
    }
}
