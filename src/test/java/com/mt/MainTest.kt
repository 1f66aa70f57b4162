/*
 * Exercises the main screen end to end against the stub panel: the notice dialog and shortcut
 * links, connecting and disconnecting through the VPN permission flow, the expired-plan shop
 * prompt, and choosing a node in NodeActivity after a speed test. open signs in, stores the app
 * config, launches MainActivity and waits until the expected node name shows, so every test starts
 * from a loaded screen. Engine calls go through run, which keeps the main looper turning while a
 * suspend block works on IO.
 */
package com.mt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import java.net.InetAddress
import java.net.Socket
import java.net.URI
import androidx.recyclerview.widget.RecyclerView
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.service.TunService
import com.mt.data.local.ConfigHelper
import com.mt.domain.repository.ApiRepository
import com.mt.ui.adapter.NodeAdapter
import com.mt.ui.screen.MainActivity
import com.mt.ui.screen.node.NodeActivity
import com.mt.ui.screen.node.NodeFragment
import com.mt.ui.screen.shop.PlanChooseActivity
import com.mt.utils.withProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

class MainTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun <T> run(block: suspend () -> T): T {
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        waitUntil(20000) { job.isCompleted }
        return runBlocking { job.await() }
    }

    /**
     * Fetches the app config from the panel through the ApiRepository that Koin provides, blocking
     * on the request, and stores it with ConfigHelper. Tests call it again wherever the
     * subscription may have overwritten that stored value.
     */
    private fun storeConfig() = ConfigHelper.mtConfig(runBlocking { GlobalContext.get().get<ApiRepository>().mtConfig().data })

    /** Main as the app opens it after Boot (signed in, the app config stored), once it shows the node. */
    private fun open(email: String = "demo@example.com", password: String = "demo1234", node: String = "Auto(Hong Kong 01)", holdPanel: Boolean = false): MainActivity {
        signIn(email, password)
        storeConfig()
        // a request whose body is late keeps the panel busy: Main then reads the config before the subscription, stored under the same hidden key, arrives
        val busy = if (holdPanel) Socket(InetAddress.getLoopbackAddress(), URI(panel.baseUrl).port).apply {
            getOutputStream().write("POST / HTTP/1.1\r\nHost: panel\r\nConnection: close\r\nContent-Length: 1\r\n\r\n".toByteArray())
        } else null
        val a = launch(MainActivity::class.java)
        // Writing the missing byte completes the request. readBytes drains the reply until the
        // server closes it, as Connection: close asks, and use then closes the socket.
        busy?.use { it.getOutputStream().write(1); it.getInputStream().readBytes() }
        // The default name is what a valid plan shows; the expired-plan test passes no_node
        // instead.
        waitUntil { a.binding.nodeNameText.text == node }
        return a
    }

    private fun startedForResult(a: Activity): Intent {
        var intent: Intent? = null
        // Keeps the intent so the test can later hand a result back to the same request through
        // receiveResult.
        waitUntil { shadowOf(a).nextStartedActivityForResult?.also { intent = it.intent } != null }
        return intent!!
    }

    /**
     * Returns an empty list when no dialog is showing, so callers can use in and containsAll
     * without null checks.
     */
    private fun dialogTexts() = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { texts(it.window!!.decorView) } ?: emptyList()

    private fun toast() = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Measuring and laying out at a fixed 1080 by 1920 makes the list bind its visible rows.
     * Without that, findViewHolderForAdapterPosition gives null and !! throws.
     */
    private fun RecyclerView.item(position: Int) = measure(0, 0).let { layout(0, 0, 1080, 1920); findViewHolderForAdapterPosition(position)!!.itemView }

    @Test
    fun opensWithNodeNoticeAndHomeLinks() {
        val a = open(holdPanel = true)
        // The texts are also passed as the assertion message, so a failure shows what the dialog
        // held.
        assertTrue(dialogTexts().toString(), dialogTexts().containsAll(listOf("Welcome", "New nodes in Tokyo are online.")))
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnNegative).performClick()
        assertEquals("Shortcuts", a.binding.goodWebTitle.text.toString())
        assertEquals(listOf("Help center", "Streaming check"), texts(a.binding.goodWebList.also { it.item(0) }))

        // the subscription is stored under the same hidden key as the config: links read the config again
        storeConfig()
        // Streaming check needs a connection, so while disconnected it only shows the tips toast
        // and opens nothing.
        a.binding.goodWebList.item(1).performClick()
        waitUntil { toast() == app.getString(R.string.need_connected_tips) }
        assertNull(nextActivity())
        a.binding.goodWebList.item(0).performClick()
        // Help center opens the panel's help page as the next activity's data.
        assertEquals("${panel.baseUrl}help", nextActivity()!!.dataString)
    }

    @Test
    fun connectsWithValidPlanAndDisconnects() {
        val a = open()
        // Exactly one profile existed after open. Deleting it leaves none active, so the connect
        // click has to commit a subscription again.
        val profiles = run { withProfile { queryAll().onEach { delete(it.uuid) } } }
        assertEquals(1, profiles.size)
        assertNull(run { withProfile { queryActive() } })

        a.binding.connectButton.performClick()
        // The click asks for VPN permission, and by then a profile is active again.
        val permission = startedForResult(a)
        assertNotNull(run { withProfile { queryActive() } })
        // A null prepare result means permission is held; delivering RESULT_OK to the stored
        // request then starts TunService.
        ShadowVpnService.setPrepareResult(null)
        shadowOf(a).receiveResult(permission, Activity.RESULT_OK, null)
        assertEquals(TunService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // Creating TunService turns the button to disconnect. Clicking it broadcasts
        // ACTION_CLASH_REQUEST_STOP, and the button reads connect again only after the service is
        // destroyed.
        val service = Robolectric.buildService(TunService::class.java).create()
        waitUntil { a.binding.connectButton.text == app.getString(R.string.disconnect) }
        a.binding.connectButton.performClick()
        waitUntil { shadowOf(app).broadcastIntents.any { it.action == Intents.ACTION_CLASH_REQUEST_STOP } }
        service.destroy()
        waitUntil { a.binding.connectButton.text == app.getString(R.string.connect) }
    }

    @Test
    fun connectWithExpiredPlanOffersShop() {
        val a = open("friend@example.com", "friend1234", app.getString(R.string.no_node))
        // With the expired plan, connecting shows the expired tips dialog instead of asking for
        // permission.
        a.binding.connectButton.performClick()
        waitUntil { app.getString(R.string.sub_expired_tips) in dialogTexts() }
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.btnPositive).performClick()
        waitUntil { shadowOf(a).peekNextStartedActivity()?.component?.className == PlanChooseActivity::class.java.name }
        // The positive button leads to PlanChooseActivity, and no service was started along the
        // way.
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun choosesNodeAfterSpeedTest() {
        val a = open()
        // Stores the config again, since the subscription may have replaced it after open.
        storeConfig()
        a.binding.nodeButton.performClick()
        val intent = startedForResult(a)
        assertEquals(NodeActivity::class.java.name, intent.component!!.className)
        val node = Robolectric.buildActivity(NodeActivity::class.java, intent).setup().get()
        val list = { node.findViewById<RecyclerView>(R.id.recyclerView) }
        waitUntil { list()?.adapter?.itemCount == 4 }
        assertEquals(listOf("Auto(Hong Kong 01)", "Hong Kong 01", "Hong Kong 02", "Singapore 01"), texts(list().also { it.item(0) }))
        // The countryCode binding of row 2 holds the node's name.
        assertEquals("Hong Kong 02", (list().also { it.item(2) }.findViewHolderForAdapterPosition(2) as NodeAdapter.VH).binding.countryCode)

        // the page's view is destroyed and made again (as when it comes back): its logic and data come back too
        val page = node.supportFragmentManager.fragments.first { it is NodeFragment }
        node.supportFragmentManager.beginTransaction().detach(page).commitNow()
        node.supportFragmentManager.beginTransaction().attach(page).commitNow()
        waitUntil { page.requireView().findViewById<RecyclerView>(R.id.recyclerView).adapter?.itemCount == 4 }

        // The right toolbar button starts the speed test; the wait ends once any row shows a
        // number.
        node.findViewById<View>(R.id.activityBarRightView).performClick()
        waitUntil { texts(list().also { it.item(0) }).any { it.toIntOrNull() != null } }

        // Choosing row 2 (Hong Kong 02) finishes NodeActivity with RESULT_OK. Main then gets the
        // result by hand, which makes it update the node name.
        list().item(2).findViewById<View>(R.id.slItem).performClick()
        waitUntil { node.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(node).resultCode)
        shadowOf(a).receiveResult(intent, Activity.RESULT_OK, null)
        waitUntil { a.binding.nodeNameText.text == "Hong Kong 02" }
    }
}
