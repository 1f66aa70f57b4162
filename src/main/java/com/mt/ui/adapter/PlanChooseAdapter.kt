/*
 * Shows each plan as a row with its name, a price from the first billing period that has one, that
 * period's label, and the traffic allowance. The currency symbol is a writable property that
 * prefixes every row's price.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.firebase.OooO0O0_2
import com.mt.data.ENV
import com.mt.databinding.ItemPlanChooseBinding
import com.mt.domain.bean.PlanBean
import com.mt.utils.matchTrafficUnlimited
import com.mt.utils.toPriceShow

class PlanChooseAdapter : BaseQuickAdapter<PlanBean, PlanChooseAdapter.VH>() {

    /**
     * Changing the symbol affects only rows bound afterwards. Rows already on screen keep their
     * old text until they are rebound.
     */
    var currencySymbol: String = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

    override fun onBindViewHolder(holder: VH, position: Int, item: PlanBean?) {
        holder.binding.apply {
            // first billing period that has a price
            val pair = listOf(
                ENV.DICT.MONTH_PRICE_TEXT to item?.month_price,
                ENV.DICT.QUARTER_PRICE_TEXT to item?.quarter_price,
                ENV.DICT.HALF_YEAR_PRICE_TEXT to item?.half_year_price,
                ENV.DICT.YEAR_PRICE_TEXT to item?.year_price,
                ENV.DICT.TWO_YEAR_PRICE_TEXT to item?.two_year_price,
                ENV.DICT.THREE_YEAR_PRICE_TEXT to item?.three_year_price,
                ENV.DICT.ONETIME_PRICE_TEXT to item?.onetime_price,
            ).firstOrNull { it.second != null }
            // The list order decides the label: if month_price is null and quarter_price is set,
            // the quarter label and price are used. With no price at all, both are empty, so the
            // row shows the symbol, a space, and a bare slash.
            val label = pair?.first ?: ""
            val price = pair?.second?.toPriceShow() ?: ""
            name = item?.name
            this.price = "$currencySymbol $price"
            this.period = "/$label"
            traffic = item?.transfer_enable?.matchTrafficUnlimited()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(group: ViewGroup, val binding: ItemPlanChooseBinding = ItemPlanChooseBinding.inflate(LayoutInflater.from(group.context), group, false)) : RecyclerView.ViewHolder(binding.root)
}
