/*
 * Lists a plan's features, one row each. Every row marks whether the plan supports the feature and
 * shows the feature text with clickable links.
 */
package com.mt.ui.adapter

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter4.BaseQuickAdapter
import com.mt.R
import com.mt.databinding.ItemPlanDetailBinding
import com.mt.domain.model.PlanDetailModel
import com.mt.utils.getColor
import com.mt.utils.removeLinksUnderline

class PlanDetailAdapter : BaseQuickAdapter<PlanDetailModel.Feature, PlanDetailAdapter.VH>() {

    override fun onBindViewHolder(holder: VH, position: Int, item: PlanDetailModel.Feature?) {
        holder.binding.apply {
            // Only an explicit true counts as supported; a null item or a null flag shows as
            // unsupported.
            support = item?.support == true
            feature.apply {
                text = item?.feature
                // LinkMovementMethod makes link spans in the text respond to taps. The movement
                // method, link colour and alignment are set again on every bind, because holders
                // are reused for other features.
                movementMethod = LinkMovementMethod.getInstance()
                setLinkTextColor(getColor(R.color.active_blue))
                gravity = Gravity.START
                removeLinksUnderline()
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }

    class VH(group: ViewGroup, val binding: ItemPlanDetailBinding = ItemPlanDetailBinding.inflate(LayoutInflater.from(group.context), group, false)) : RecyclerView.ViewHolder(binding.root)
}
