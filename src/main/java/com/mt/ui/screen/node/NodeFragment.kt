/*
 * Lists the proxies of one Clash proxy group and lets the user change which one the group uses.
 * The companion's instance puts a position and a group name into the fragment's arguments, and
 * arguments reads them back into fields. main sets up the adapter, its loading view and the row
 * click handler. onResume reloads the list every time the screen is shown. A click patches the
 * selector only for Selector groups; afterwards position 0 passes the choice to chooseDone, and
 * any other position reloads the list in place.
 */
package com.mt.ui.screen.node

import android.os.Bundle
import com.github.kr328.clash.core.model.Proxy
import com.github.kr328.clash.core.model.ProxyGroup
import com.github.kr328.clash.core.model.ProxySort
import com.mt.R
import com.mt.base.BaseFragment
import com.mt.databinding.FragmentNodeBinding
import com.mt.domain.model.ProxyModel
import com.mt.ui.adapter.NodeAdapter
import com.mt.utils.inflateStateView
import com.mt.utils.toastWarning
import com.mt.utils.withClash
import kotlinx.coroutines.launch

class NodeFragment :
    BaseFragment<FragmentNodeBinding, Any>(FragmentNodeBinding::inflate) {

    /**
     * Assigned by proxies and null until the first load finishes, so a click before then fails the
     * Selector check and shows the warning.
     */
    private var mGroup: ProxyGroup? = null
    private var mPosition: Int = 0
    /**
     * Called only when position is 0, after patchSelector has run; the default does nothing.
     */
    var chooseDone: (groupName: String, proxyName: String) -> Unit = { _, _ -> }
    private var mGroupName: String = ""

    private val rvAdapter: NodeAdapter by lazy { NodeAdapter() }

    companion object {
        fun instance(position: Int, groupName: String): NodeFragment {
            val fragment = NodeFragment()
            fragment.arguments = Bundle().apply {
                putInt(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), position)
                putString(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), groupName)
            }
            return fragment
        }
    }

    override fun arguments(bundle: Bundle) {
        mPosition = bundle.getInt(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), 0)
        // Uses the app name when the bundle has no group name.
        mGroupName = bundle.getString(com.google.firebase.OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf()), getString(R.string.app_name))
    }

    override suspend fun main() {
        binding.recyclerView.adapter = rvAdapter
        rvAdapter.isStateViewEnable = true
        rvAdapter.stateView = requireActivity().inflateStateView(R.raw.lottie_loading, getString(R.string.please_wait))

        rvAdapter.addOnItemChildClickListener(R.id.slItem) { _, _, position ->
            rvAdapter.getItem(position)?.sourceName?.let {
                // Only Selector groups can be switched by hand; every other type gets the warning
                // toast.
                if (mGroup?.type == Proxy.Type.Selector) {
                    launch {
                        chooseProxy(it)
                    }
                } else {
                    getString(R.string.not_allowed_choose_node).toastWarning()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        launch {
            proxies()
        }
    }

    private suspend fun proxies() {
        // The local copy shadows the field, and also stores the result so the click handler checks
        // the latest group type.
        val mGroup = withClash { queryProxyGroup(mGroupName, ProxySort.Default) }.also {
            this.mGroup = it
        }

        val listProxies = withClash { mGroup.proxies }.map {
            ProxyModel().apply {
                sourceName = it.name
                type = it.type
                // Marks the row whose name equals the group's current selection.
                checked = it.name == mGroup.now
                delay = it.delay
                // Group entries also show the child group's current selection
                name = if (it.type.group) {
                    // Each group entry costs one more query: a child group "Auto" whose current
                    // pick is "HK1" is shown as "Auto(HK1)".
                    val proxy = withClash { queryProxyGroup(it.name, ProxySort.Default) }
                    if (proxy.now.isNotEmpty()) {
                        "${it.name}(${proxy.now})"
                    } else {
                        it.name
                    }
                } else {
                    it.name
                }
            }
        }
        rvAdapter.submitList(listProxies)
    }

    private suspend fun chooseProxy(proxy: String) {
        withClash { patchSelector(mGroupName, proxy) }
        // Position 0 hands the result to its owner, while other positions refresh this list so the
        // new check mark appears.
        if (mPosition == 0) {
            chooseDone.invoke(mGroupName, proxy)
        } else {
            proxies()
        }
    }
}
