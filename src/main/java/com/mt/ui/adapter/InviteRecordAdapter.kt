/*
 * Lists commission records, with each row showing its amount through toPriceShow and its creation
 * time through format.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.firebase.OooO0O0_2
import com.mt.databinding.ItemInviteRecordBinding
import com.mt.domain.bean.CommissionBean
import com.mt.utils.format
import com.mt.utils.toPriceShow

class InviteRecordAdapter: BaseQuickAdapter<CommissionBean, InviteRecordAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: CommissionBean?) {
        holder.binding.apply {
            // get_amount is passed on even when the item is null, so toPriceShow receives the null
            // itself.
            amount = item?.get_amount.toPriceShow()
            // A null created_at becomes 0, and the seconds are scaled to milliseconds, so 60
            // becomes 60000 before format applies the OooO0O0_2.OooOOO0 pattern.
            date = ((item?.created_at?:0) * 1000L).format(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    class VH(parent: ViewGroup, val binding: ItemInviteRecordBinding = ItemInviteRecordBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

}
