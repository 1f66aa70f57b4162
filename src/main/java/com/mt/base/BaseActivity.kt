/*
 * Base for screens: the constructor's block inflates the ViewBinding, onCreate installs it and
 * starts the subclass's suspend main() in this activity's main-thread coroutine scope, and
 * onDestroy cancels that scope. Requests of type R wait in an unbounded channel until something
 * receives them.
 */
package com.mt.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ktx.immersionBar
import com.mt.ui.components.LoadingDialog
import com.mt.utils.ActivityManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

abstract class BaseActivity<VB : ViewBinding, R>(
    val block: (LayoutInflater) -> VB
) : AppCompatActivity(), CoroutineScope by MainScope() {

    lateinit var binding: VB

    /**
     * Unbounded, so trySend in request never suspends and does not fail while the channel is open.
     */
    val requests: Channel<R> = Channel(Channel.UNLIMITED)

    val loadingDialog by lazy { LoadingDialog(this) }

    abstract suspend fun main()

    // Transparent status bar; screens place their own status view (applyStatus)
    open fun initBar() {
        immersionBar {
            transparentStatusBar()
            statusBarDarkFont(false)
        }
    }

    fun request(request: R) {
        requests.trySend(request)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityManager.addActivity(this)
        // binding is assigned in onCreate, so reading it earlier throws
        // UninitializedPropertyAccessException.
        binding = block(layoutInflater)
        setContentView(binding.root)
        initBar()
        // main() sets up the state collectors before onResume sends the screen's first intents
        launch(start = CoroutineStart.UNDISPATCHED) { main() }
    }

    override fun onDestroy() {
        ActivityManager.removeActivity(this)
        // Cancels main() and every coroutine launched on this scope before the activity is torn
        // down.
        cancel()
        super.onDestroy()
    }
}
