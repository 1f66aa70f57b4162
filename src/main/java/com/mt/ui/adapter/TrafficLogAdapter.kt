/*
 * Binds traffic log records into RecyclerView rows. onCreateViewHolder builds a VH that inflates
 * ItemTrafficLogBinding, and onBindViewHolder writes upload, download, total and time strings into
 * it.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.google.firebase.OooO0O0_2
import com.mt.databinding.ItemTrafficLogBinding
import com.mt.domain.bean.TrafficLogBean
import com.mt.utils.flowAutoShow
import com.mt.utils.format

class TrafficLogAdapter : BaseQuickAdapter<TrafficLogBean, TrafficLogAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: TrafficLogBean?) {
        with(holder.binding) {
            upload = (item?.u ?: 0L).toDouble().flowAutoShow()
            download = (item?.d ?: 0L).toDouble().flowAutoShow()
            // The total is u plus d, summed as a Double before flowAutoShow formats it; null
            // fields count as 0, so u = 300 and d = null gives 300.
            total = (item?.u ?: 0L).toDouble().plus((item?.d ?: 0L)).flowAutoShow()
            // record_at is scaled by 1000, so it is read as seconds, then formatted with the
            // string returned by OooO0O0_2.OooOOO0.
            time = (item?.record_at ?: 0L).times(1000).format(OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()))
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    class VH(
        parent: ViewGroup,
        val binding: ItemTrafficLogBinding = ItemTrafficLogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)
}
