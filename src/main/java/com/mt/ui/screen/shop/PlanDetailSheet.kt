/*
 * Bottom sheet showing the plan that the shop view model holds as selected: its name, features,
 * one price and, when the model allows, a buy button. Each selectedPlan emission rewrites the
 * whole sheet.
 */
package com.mt.ui.screen.shop

import androidx.core.view.isVisible
import com.github.kr328.clash.common.util.intent
import com.mt.base.BaseBottomSheet
import com.mt.databinding.SheetPlanDetailBinding
import com.mt.domain.model.PlanDetailModel
import com.mt.ui.adapter.PlanDetailAdapter
import com.mt.ui.vm.ShopViewModel
import com.mt.utils.id
import com.mt.utils.name
import com.mt.utils.toPriceShow
import com.mt.utils.traffic

class PlanDetailSheet : BaseBottomSheet<SheetPlanDetailBinding, Any>(SheetPlanDetailBinding::inflate) {

    private val mShopViewModel: ShopViewModel by lazy(
        LazyThreadSafetyMode.NONE, PlanDetailViewModelProducer(this, null, { requireActivity() }, null, null)
    )
    private val rvAdapter by lazy { PlanDetailAdapter() }

    override suspend fun main() {
        binding.recyclerView.adapter = rvAdapter
        mShopViewModel.selectedPlan.observe(viewLifecycleOwner, PlanDetailSheetObserver { model ->
            model as PlanDetailModel
            val plan = model.item
            binding.nameText.text = plan?.name
            rvAdapter.submitList(model.features)
            binding.actionGroup.isVisible = model.showPriceAndAction
            // Takes the first non-null period price, checked from monthly through one-time. With
            // no monthly price but a quarterly one, the quarterly price is shown after the symbol
            // and a space.
            binding.priceText.text = "${model.symbol} " + listOf(
                plan?.month_price, plan?.quarter_price, plan?.half_year_price, plan?.year_price,
                plan?.two_year_price, plan?.three_year_price, plan?.onetime_price,
            ).firstOrNull { it != null }.toPriceShow()
            // The listener is replaced on each emission, so a click uses the latest plan. A null
            // plan passes 0, an empty name and 0L.
            binding.buyButton.setOnClickListener {
                startActivity(
                    PlanConfigActivity::class.intent
                        .id(plan?.id ?: 0)
                        .name(plan?.name ?: "")
                        .traffic(plan?.transfer_enable ?: 0L)
                )
                dismiss()
            }
        })
    }
}
