/*
 * Binds NoticeBean items to ItemNoticeBinding rows: a formatted creation date, the title, and HTML
 * content rendered into a TextView whose links are clickable, coloured active_blue and not
 * underlined.
 */
package com.mt.ui.adapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.github.kr328.clash.common.compat.fromHtmlCompat
import com.google.firebase.OooO0O0_2
import com.mt.R
import com.mt.databinding.ItemNoticeBinding
import com.mt.domain.bean.NoticeBean
import com.mt.utils.format
import com.mt.utils.getColor
import com.mt.utils.removeLinksUnderline

class NoticeAdapter : BaseQuickAdapter<NoticeBean, NoticeAdapter.VH>() {

    class VH(
        parent: ViewGroup,
        val binding: ItemNoticeBinding = ItemNoticeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: NoticeBean?) {
        val binding = holder.binding
        // created_at is multiplied by 1000, so it is taken as seconds and passed on as
        // milliseconds; a null item or timestamp gives 0, and the pattern comes from
        // OooO0O0_2.OooOOO0.
        binding.date = (item?.created_at ?: 0L).times(1000).format(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        binding.title = item?.title
        // removeLinksUnderline is chained on the TextView that apply returns, so it runs after the
        // text and link settings are in place.
        binding.contentView.apply {
            // Null content becomes an empty string before HTML parsing, so a recycled row does not
            // keep earlier text.
            text = (item?.content ?: "").fromHtmlCompat()
            // LinkMovementMethod makes the link spans from the parsed HTML respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
            setLinkTextColor(getColor(R.color.active_blue))
            gravity = Gravity.START
        }.removeLinksUnderline()
    }

}
