/*
 * Fills a tips dialog with the title and content of a buy-tip config entry, and wires its positive
 * button to order-placement tips.
 */
package com.mt.ui.screen.shop

import com.mt.domain.bean.MtConfigBean
import com.mt.ui.components.TipsDialog

internal class PlanConfigBuyTipDialogAction(
    private val bean: MtConfigBean.BuyTipBean,
    private val activity: PlanConfigActivity
) : (TipsDialog) -> Unit {
    override fun invoke(dialog: TipsDialog) {
        dialog.title(bean.title)
        dialog.content(bean.content)
        dialog.positive(action = PlanConfigPlaceOrderTipsAction(activity))
    }
}
