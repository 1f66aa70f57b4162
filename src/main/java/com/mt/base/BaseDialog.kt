/*
 * Base dialog that holds its activity only weakly, inflates a data binding from the constructor
 * lambda and launches the subclass's main() on the main thread on every show(). Both onCreate and
 * show() stop early once the activity is gone, finishing or destroyed, so no view is built for a
 * dead activity.
 */
package com.mt.base

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.databinding.ViewDataBinding
import com.mt.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

abstract class BaseDialog<VB : ViewDataBinding>(
    val block: (LayoutInflater) -> VB,
    activity: Activity,
    @StyleRes themeId: Int = R.style.dialog_base
) : Dialog(activity, themeId), CoroutineScope by MainScope() {

    /**
     * Weak, so an open dialog does not keep its activity reachable.
     */
    private val activityRef = WeakReference(activity)

    lateinit var binding: VB

    abstract suspend fun main()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val act = activityRef.get()
        if (act == null || act.isFinishing || act.isDestroyed) {
            dismiss()
            return
        }

        binding = block(act.layoutInflater)
        setContentView(binding.root)
    }

    override fun show() {
        val act = activityRef.get()
        if (act == null || act.isFinishing || act.isDestroyed) return

        // Skips a second inflation when onCreate has already assigned the lateinit binding.
        if (!this::binding.isInitialized) {
            binding = block(act.layoutInflater)
            setContentView(binding.root)
        }

        super.show()
        launch { main() }
    }
}
