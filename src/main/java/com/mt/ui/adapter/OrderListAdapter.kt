/*
 * Binds OrderBean items to ItemOrderBinding rows with the plan name, the formatted total, the
 * creation date, and a status label plus a coloured status bar. Status codes 0 to 4 map in turn to
 * pending payment, pending activation, canceled, completed and converted, each with its own bar
 * colour.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.databinding.ItemOrderBinding
import com.mt.domain.bean.OrderBean
import com.mt.utils.format
import com.mt.utils.getColor
import com.mt.utils.toPriceShow

class OrderListAdapter : BaseQuickAdapter<OrderBean, OrderListAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemOrderBinding = ItemOrderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: OrderBean?) {
        val binding = holder.binding
        // A missing plan or plan name gives an empty label.
        binding.planName = item?.plan?.name ?: ""
        val statusBar = binding.statusBar
        // toPriceShow is called on a possibly null total_amount, so it receives null when the item
        // or amount is absent.
        binding.price = item?.total_amount.toPriceShow()
        // Same date handling as the notice rows: created_at times 1000, 0 when absent, formatted
        // with the pattern from OooO0O0_2.OooOOO0.
        binding.date = (item?.created_at ?: 0L).times(1000).format(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        // Any other status, including null, sets neither the label nor the bar colour, so a
        // recycled holder keeps whatever its previous bind set.
        when (item?.status) {
            0 -> {
                binding.status = context.getString(R.string.order_pending_payment)
                statusBar.setBackgroundColor(getColor(R.color.red))
            }

            1 -> {
                binding.status = context.getString(R.string.order_pending_active)
                statusBar.setBackgroundColor(getColor(R.color.warning_yellow))
            }

            2 -> {
                binding.status = context.getString(R.string.order_canceled)
                statusBar.setBackgroundColor(getColor(R.color.text_unimportant_dark))
            }

            3 -> {
                binding.status = context.getString(R.string.order_completed)
                statusBar.setBackgroundColor(getColor(R.color.green))
            }

            4 -> {
                binding.status = context.getString(R.string.order_converted)
                statusBar.setBackgroundColor(getColor(R.color.active_blue))
            }
        }
    }


}
