/*
 * Lists AppInfo rows and flags a row as selected when its package name is in the adapter's
 * selected set. The base adapter creates rows through VH and fills them in onBindViewHolder.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mt.databinding.ItemAppsBinding
import com.mt.domain.model.AppInfo
import java.util.LinkedHashSet

class AppsAdapter :  BaseQuickAdapter<AppInfo, AppsAdapter.VH>() {

    /**
     * Replacing this set does not rebind rows already on screen. They show the new selection on
     * their next bind.
     */
    var selected: Set<String> = LinkedHashSet()

    override fun onBindViewHolder(holder: VH, position: Int, item: AppInfo?) {
        holder.binding.apply {
            label = item?.label.orEmpty()
            packageName = item?.packageName.orEmpty()
            // this@AppsAdapter is needed here because inside apply a bare selected refers to the
            // binding's own property.
            selected = this@AppsAdapter.selected.contains(item?.packageName)
            icon.setImageDrawable(item?.icon)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH = VH(parent)

    /**
     * The row is inflated with attachToRoot false because RecyclerView attaches item views itself.
     */
    class VH(parent: ViewGroup, val binding: ItemAppsBinding = ItemAppsBinding.inflate(LayoutInflater.from(parent.context), parent, false)): RecyclerView.ViewHolder(binding.root)

}
