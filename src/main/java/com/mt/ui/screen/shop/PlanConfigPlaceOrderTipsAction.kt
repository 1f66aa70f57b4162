/*
 * Positive-button action that ignores the dialog and calls the activity's placeOrderTips.
 */
package com.mt.ui.screen.shop

import com.mt.ui.components.TipsDialog

internal class PlanConfigPlaceOrderTipsAction(
    private val activity: PlanConfigActivity
) : (TipsDialog) -> Unit {
    override fun invoke(dialog: TipsDialog) {
        activity.placeOrderTips()
    }
}
