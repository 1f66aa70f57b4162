/*
 * Binds ticket chat messages into RecyclerView rows, putting each bubble at the end edge in the
 * dark color when is_me() is true and at the start edge in active_blue otherwise.
 * onCreateViewHolder builds a VH, which inflates ItemTicketMsgBinding. onBindViewHolder fills
 * message and time, replaces the layout params of content and shadow, then writes the chosen color
 * into the shadow layout and redraws it.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mt.R
import com.mt.databinding.ItemTicketMsgBinding
import com.mt.domain.bean.TicketMsgBean
import com.mt.utils.color
import com.mt.utils.dp
import com.mt.utils.formatQQTime

class TicketMsgAdapter : BaseQuickAdapter<TicketMsgBean.MessageBean, TicketMsgAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: TicketMsgBean.MessageBean?) {
        with(holder.binding) {
            message = item?.message
            // created_at is multiplied by 1000 before formatQQTime, so it is read as seconds; a
            // null item or timestamp gives 0, and 90 becomes 90000.
            time = ((item?.created_at ?: 0L) * 1000).formatQQTime()

            // Fresh layout params are built on every bind, so a recycled row never keeps the
            // gravity or margins of the message it showed before.
            content.layoutParams = LinearLayoutCompat.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = if (item?.is_me() == true) Gravity.END else Gravity.START
                setMargins(16.dp, 10.dp, 16.dp, 0)
            }

            shadow.layoutParams = LinearLayoutCompat.LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                gravity = if (item?.is_me() == true) Gravity.END else Gravity.START
                // The 50dp margin sits on the side away from the bubble's own edge: own messages
                // get 50dp start and 16dp end, others get 16dp start and 50dp end.
                setMargins(
                    if (item?.is_me() == true) 50.dp else 16.dp,
                    8.dp,
                    if (item?.is_me() == true) 16.dp else 50.dp,
                    0.dp
                )
            }

            val bg = (if (item?.is_me() == true) R.color.dark else R.color.active_blue).color

            // Apply the bubble color to the shadow layout's background
            if (shadow.isDashLine()) {
                throw RuntimeException("shapeMode为MODE_DASHLINE,不允许设置此属性")
            }
            // with is inline, so this return leaves onBindViewHolder itself; text and layout
            // params are already set, but the bubble keeps its earlier color.
            if (!shadow.drawsBackground) {
                return
            }
            if (shadow.selectedBackground != null) {
                throw UnsupportedOperationException("使用了ShadowLayout_hl_layoutBackground_true属性，要与ShadowLayout_hl_layoutBackground属性统一为颜色")
            }
            shadow.layoutBackground = bg
            shadow.startColor = -101
            shadow.centerColor = -101
            shadow.endColor = -101
            // Both branches set two identical color stops, so the drawable fills flat with bg; in
            // shapeMode 2 a selected shadow keeps its current colors.
            if (shadow.shapeMode == 2) {
                if (!shadow.isSelected) {
                    shadow.backgroundDrawable.colors = intArrayOf(shadow.layoutBackground, shadow.layoutBackground)
                }

            } else {
                shadow.backgroundDrawable.colors = intArrayOf(bg, bg)
            }

            shadow.postInvalidate()
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    /**
     * The binding is inflated as a default constructor argument, so onCreateViewHolder passes only
     * the parent; attachToParent is false because RecyclerView attaches the row view itself.
     */
    class VH(
        parent: ViewGroup,
        val binding: ItemTicketMsgBinding =
            ItemTicketMsgBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
