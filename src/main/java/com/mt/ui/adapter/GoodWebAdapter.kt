/*
 * Binds the text and icon of each home navigation list entry from the config bean into an inflated
 * item binding. Coil loads the icon.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.mt.databinding.ItemGoodWebBinding
import com.mt.domain.bean.MtConfigBean

class GoodWebAdapter: BaseQuickAdapter<MtConfigBean.HomeNavBean.ListBean, GoodWebAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: MtConfigBean.HomeNavBean.ListBean?) {
        holder.binding.apply {
            text = item?.text
            // Coil loads asynchronously into this ImageView and replaces any earlier request for
            // the same view when the row is recycled.
            icon.load(item?.icon)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    class VH(parent: ViewGroup, val binding: ItemGoodWebBinding = ItemGoodWebBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

}
