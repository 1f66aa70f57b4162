/*
 * Shows one tab per proxy group queried through withClash, each backed by a NodeFragment. Picking
 * a node in any tab sets RESULT_OK and finishes, which makes MainActivity refresh its node. The
 * toolbar speed test runs a health check on the current tab's group, then rebuilds the pages and
 * returns to the same tab.
 */
package com.mt.ui.screen.node

import com.google.android.material.tabs.TabLayoutMediator
import com.mt.R
import com.mt.base.BaseActivity
import com.mt.base.BaseFragmentStateAdapter
import com.mt.databinding.ActivityNodeBinding
import com.mt.utils.applyNavigation
import com.mt.utils.applyStatus
import com.mt.utils.applyToolbar
import com.mt.utils.withClash
import kotlinx.coroutines.launch

/**
 * 节点列表：每个策略组一页，第一组选中节点后带结果返回首页
 */
class NodeActivity : BaseActivity<ActivityNodeBinding, Any>(ActivityNodeBinding::inflate) {

    private var groupNames: List<String> = emptyList()

    override suspend fun main() {
        applyStatus()
        applyToolbar(rightIcon = R.drawable.ic_speed_test, right = { launch { speedTest() } })
        applyNavigation()

        // groupNames has to be filled before showGroups and the mediator, because both index into
        // it by position.
        groupNames = withClash { queryGroupNames() }
        showGroups(0)
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.text = groupNames[position]
        }.attach()
    }

    private fun showGroups(position: Int) {
        binding.viewPager.adapter = BaseFragmentStateAdapter(this, groupNames.mapIndexed { index, name ->
            NodeFragment.instance(index, name).apply {
                chooseDone = { _, _ ->
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }, groupNames)
        // false jumps without animation, so a rebuild after a speed test lands straight on the tab
        // that was open.
        binding.viewPager.setCurrentItem(position, false)
    }

    private suspend fun speedTest() {
        val position = binding.viewPager.currentItem
        // Returns without a health check when no group exists at the current position, for example
        // when the group list is empty.
        val groupName = groupNames.getOrNull(position) ?: return
        loadingDialog.show(getString(R.string.speed_test))
        try {
            withClash { runHealthCheck(groupName) }
        } finally {
            loadingDialog.dismiss()
        }
        showGroups(position)
    }
}
