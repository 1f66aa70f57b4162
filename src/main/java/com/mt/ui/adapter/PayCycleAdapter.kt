/*
 * Binds PayCycleModel items to ItemPayCycleBinding rows showing a price prefixed by
 * currencySymbol, the cycle, and a checked flag that also drives the cycle view's selected look.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.firebase.OooO0O0_2
import com.mt.databinding.ItemPayCycleBinding
import com.mt.domain.model.PayCycleModel
import com.mt.utils.format

class PayCycleAdapter() : BaseQuickAdapter<PayCycleModel, PayCycleAdapter.VH>() {
    /**
     * Mutable so the owner can assign the symbol; rows already bound keep the old text until they
     * are bound again.
     */
    var currencySymbol: String = OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())

    class VH(
        parent: ViewGroup,
        val binding: ItemPayCycleBinding = ItemPayCycleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: PayCycleModel?) {
        // The price is divided by 100 and formatted with exactly two fraction digits, after the
        // symbol and a space.
        holder.binding.price =
            "$currencySymbol ${item?.price?.div(100)?.format(decMin = 2, decMax = 2)}"
        holder.binding.cycle = item?.cycle
        // Both isSelected and checked come from item.checked, and are false for a null item, so
        // the selection lives in the model list rather than in the holder.
        holder.binding.cycleView.isSelected = item?.checked == true
        holder.binding.checked = item?.checked == true
    }

}
