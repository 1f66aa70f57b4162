/*
 * Base fragment that inflates a view binding, passes any arguments bundle to arguments(), and
 * launches the subclass's main() on the main thread for each created view. Visibility is tracked
 * from onResume, onPause and onHiddenChanged, so lazyLoad() runs only after a view exists and the
 * fragment is shown. Destroying the view clears the binding and cancels running children while the
 * scope stays usable.
 */
package com.mt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.google.firebase.OooO0O0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class BaseFragment<VB : ViewBinding, R>(
    val block: (LayoutInflater) -> VB
) : Fragment(), CoroutineScope by MainScope() {

    private var _binding: VB? = null

    /**
     * Unbounded buffer, so request() appends with trySend without suspending.
     */
    val requests: Channel<R> = Channel(Channel.UNLIMITED)

    private var isViewCreated = false
    private var isVisibleToUser = false
    /**
     * Never reset, which limits lazyLoad() to one call per fragment instance, even across view
     * recreation.
     */
    private var isDataLoaded = false

    // Runs lazyLoad() once, after the view exists and the fragment becomes visible
    private fun loadDataIfVisible() {
        if (isViewCreated && isVisibleToUser && !isDataLoaded) {
            lazyLoad()
            isDataLoaded = true
        }
    }

    open fun lazyLoad() {

    }

    val binding get() = requireNotNull(_binding) {
        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
    }

    open fun arguments(arguments: Bundle) {
    }

    abstract suspend fun main()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = block(layoutInflater)

        arguments?.apply { arguments(this) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // cancelChildren keeps the scope's own job active, so launch in a later onViewCreated
        // still runs.
        coroutineContext.cancelChildren()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launch { main() }
        isViewCreated = true
        loadDataIfVisible()
    }

    fun request(request: R) {
        requests.trySend(request)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        isVisibleToUser = !hidden
        loadDataIfVisible()
    }

    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
    }

    override fun onResume() {
        super.onResume()
        isVisibleToUser = true
        loadDataIfVisible()
    }
}
