/*
 * Fills in a caller-supplied TipsDialog asking whether to close the order; confirming sends a
 * cancel intent carrying the activity's trade number to its view model.
 */
package com.mt.ui.screen.shop

import com.mt.R
import com.mt.domain.request.OrderCancelRequest
import com.mt.ui.components.TipsDialog
import com.mt.ui.intent.OrderIntent

class CloseOrderDialogInit(
    private val activity: OrderDetailsActivity,
) : (TipsDialog) -> Unit {
    override fun invoke(tipsDialog: TipsDialog) {
        tipsDialog.title(activity.getString(R.string.friendly_note))
        tipsDialog.content(activity.getString(R.string.close_order_tips))
            .positive {
                activity.mViewModel.sendUiIntent(
                    OrderIntent.Cancel(
                        OrderCancelRequest().also {
                            // The trade number is read when the button is tapped, not when the
                            // dialog is set up.
                            it.trade_no = activity.mTradeNo
                        }
                    )
                )
            }
    }
}
