/*
 * Binds each payment method to a list row that shows its name and reflects its checked flag. Each
 * row is inflated from the item layout and held in a holder.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mt.databinding.ItemPayMethodBinding
import com.mt.domain.model.PayMethodModel

class PayMethodAdapter : BaseQuickAdapter<PayMethodModel, PayMethodAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: PayMethodModel?) {
        holder.binding.apply {
            name = item?.name
            // The view's selected state follows item.checked, so a checked method is drawn as
            // chosen. A null item leaves the row unselected.
            methodView.isSelected = item?.checked ?: false
            checked = item?.checked ?: true
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(group: ViewGroup, val binding: ItemPayMethodBinding = ItemPayMethodBinding.inflate(LayoutInflater.from(group.context), group, false)) : RecyclerView.ViewHolder(binding.root)
}
