/*
 * Base bottom sheet that inflates a view binding through the constructor lambda and runs the
 * subclass's main() as a main-thread coroutine once the view is created. Callers queue values with
 * request(). Destroying the view clears the binding and cancels the sheet's whole coroutine scope.
 */
package com.mt.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.firebase.OooO0O0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class BaseBottomSheet<VB : ViewBinding, R>(
    val block: (LayoutInflater) -> VB
) : BottomSheetDialogFragment(), CoroutineScope by MainScope() {

    private var _binding: VB? = null

    /**
     * Unbounded, so trySend in request() neither suspends nor drops values while the channel is
     * open.
     */
    val requests: Channel<R> = Channel(Channel.UNLIMITED)

    /**
     * Fails with IllegalArgumentException if read before onCreateView or after onDestroyView.
     */
    val binding get() = requireNotNull(_binding) {
        OooO0O0_2.OooOOO0(byteArrayOf(), byteArrayOf())
    }

    abstract suspend fun main()

    fun request(request: R) {
        requests.trySend(request)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = block(layoutInflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        launch { main() }
    }
}
