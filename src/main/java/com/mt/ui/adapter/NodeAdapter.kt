/*
 * Binds ProxyModel items to ItemNodeBinding rows. Each row shows the checked state, the name, a
 * flag image loaded from sourceName, and either a signal icon or a delay label. Delay display
 * settings come from ConfigHelper.mtConfig through the companion functions. Lazy fields read them
 * once per adapter instance, on first use. The shown delay may be scaled by a discount percentage
 * and is then compared with two thresholds to pick the icon or the text colour.
 */
package com.mt.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter4.BaseQuickAdapter
import com.mt.R
import com.mt.data.local.ConfigHelper
import com.mt.databinding.ItemNodeBinding
import com.mt.domain.model.ProxyModel
import com.mt.utils.icon
import com.mt.utils.svgLoader

class NodeAdapter : BaseQuickAdapter<ProxyModel, NodeAdapter.VH>() {

    /**
     * Null when no config is loaded, in which case showDelay is false and no discount applies.
     */
    private val nodeDelayShow by lazy { getNodeDelayShowConfig() }
    /**
     * Defaults are 1000 for best and 2000 for good; a value at or above the good threshold counts
     * as poor.
     */
    private val signalBest by lazy { getSignalBestThreshold() }
    private val signalGood by lazy { getSignalGoodThreshold() }

    companion object {
        @JvmStatic
        fun getNodeDelayShowConfig() = ConfigHelper.mtConfig?.nodeDelayShow

        @JvmStatic
        fun getSignalBestThreshold() = ConfigHelper.mtConfig?.nodeDelayShow?.colorBest ?: 1000

        @JvmStatic
        fun getSignalGoodThreshold() = ConfigHelper.mtConfig?.nodeDelayShow?.colorGood ?: 2000
    }

    class VH(
        parent: ViewGroup,
        val binding: ItemNodeBinding = ItemNodeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        return VH(parent)
    }

    override fun onBindViewHolder(holder: VH, position: Int, item: ProxyModel?) {
        val binding = holder.binding
        binding.checked = item?.checked == true
        binding.showDelay = nodeDelayShow?.type == 1
        binding.name = item?.name ?: ""
        binding.countryCode = item?.sourceName
        // An empty code is passed when sourceName is null, and ic_un serves as both the
        // placeholder while loading and the drawable on failure.
        binding.flag.load((binding.countryCode ?: "").icon(), context.svgLoader()) {
            crossfade(true)
            error(R.drawable.ic_un)
            placeholder(R.drawable.ic_un)
        }

        // -1 marks an unknown delay; the range checks below treat any negative value, or one above
        // Short.MAX_VALUE, as having no result.
        val delay = item?.delay ?: -1
        // For example, delay 250 with discount 80 gives 250*80/100.0 = 200.0, shown as 200; a
        // discount that is null, 0 or 100 leaves 250.
        val discount = nodeDelayShow?.discount
        // A configured discount of 1..99 percent scales the shown delay
        val displayValue =
            if (discount != null && discount in 1..99) {
                (delay * discount).div(100.0).toInt()
            } else {
                delay
            }

        if (binding.showSignalIcon) {
            // An out-of-range delay passes resource id 0 instead of a signal drawable; otherwise,
            // with the default thresholds, a displayValue of 200 picks best, 1500 picks good and
            // 2000 picks poor.
            val signalIcon = if (delay in 0..Short.MAX_VALUE) {
                when {
                    displayValue < signalBest -> R.drawable.ic_signal_best
                    displayValue < signalGood -> R.drawable.ic_signal_good
                    else -> R.drawable.ic_signal_poor
                }
            } else {
                0
            }

            binding.signalIcon.setImageResource(signalIcon)
        } else {
            binding.delayButton.text = when (delay) {
                in 0..Short.MAX_VALUE -> displayValue.toString()
                else -> ""
            }
            // The colour uses the same two thresholds as the icon branch, applied to displayValue.
            val textColor = ContextCompat.getColor(
                binding.delayButton.context,
                when {
                    displayValue < signalBest -> R.color.signal_best
                    displayValue < signalGood -> R.color.signal_good
                    else -> R.color.signal_poor
                }
            )
            binding.delayButton.setTextColor(
                textColor
            )
        }
    }
}
