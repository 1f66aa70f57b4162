/*
 * Renders each support ticket as a row with its number, creation time and subject. It also shows a
 * status label and an open flag, both derived from the ticket's status fields.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.databinding.ItemTicketBinding
import com.mt.domain.bean.TicketBean
import com.mt.utils.format

class TicketAdapter : BaseQuickAdapter<TicketBean, TicketAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: TicketBean?) {
        holder.binding.apply {
            title = "#${item?.id ?: 0}"
            // created_at is multiplied by 1000 before formatting; a null item or a null field
            // gives 0.
            time = ((item?.created_at ?: 0L) * 1000).format(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
            subject = item?.subject ?: ""
            status = when (item?.status) {
                // item is known to be non-null here because status matched 0, so reply_status is
                // read directly. A value of 0 shows replied, 1 shows pending reply, and anything
                // else shows a blank label.
                0 -> when (item.reply_status) {
                    0 -> context.getString(R.string.replied)
                    1 -> context.getString(R.string.pending_reply)
                    else -> ""
                }
                1 -> context.getString(R.string.closed)
                else -> ""
            }
            // Any status other than 1 counts as open, including a null item.
            open = item?.status != 1
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(group: ViewGroup, val binding: ItemTicketBinding = ItemTicketBinding.inflate(LayoutInflater.from(group.context), group, false)) : RecyclerView.ViewHolder(binding.root)
}
