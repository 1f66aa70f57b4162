/*
 * Drives the app's engine helpers against the stub panel under Robolectric: subscription commits,
 * proxy group queries, selector patches and health checks, the mode switch, and starting and
 * stopping the Clash services. Suspend calls go through run, which keeps the main looper turning
 * while they work on IO. The callback-style helpers go through commit and node, so assertions
 * compare plain values. Every test that reads groups or nodes commits a subscription first,
 * because those queries read the committed profile.
 */
package com.mt

import android.content.Intent
import android.widget.CompoundButton
import android.widget.TextView
import com.github.kr328.clash.common.constants.Intents
import com.github.kr328.clash.core.model.ProxySort
import com.github.kr328.clash.service.ClashService
import com.github.kr328.clash.service.StatusProvider
import com.github.kr328.clash.service.TunService
import com.mt.data.store.AppStore
import com.mt.ui.components.RestartReceiver
import com.mt.ui.screen.MainActivity
import com.mt.utils.commitSubUrl
import com.mt.utils.currentNodeName
import com.mt.utils.isGlobal
import com.mt.utils.startClashService
import com.mt.utils.stopClashService
import com.mt.utils.withClash
import com.mt.utils.withProfile
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowVpnService

class EngineTest : AppTest() {
    private val app get() = RuntimeEnvironment.getApplication()

    /** Runs [block] off the main thread while the main looper turns (the app hands results back on Main). */
    private fun <T> run(block: suspend () -> T): T {
        // The job runs on a fresh IO scope so this thread stays free to turn the main looper
        // inside waitUntil; blocking Main here would stall the results the block waits for.
        val job = CoroutineScope(Dispatchers.IO).async { block() }
        waitUntil(20000) { job.isCompleted }
        // The job has already finished, so runBlocking only unwraps its value or rethrows its
        // exception, which is how a failing block fails the calling test.
        return runBlocking { job.await() }
    }

    /**
     * Signs in each time to get a fresh token; the data!! makes a failed sign-in throw here rather
     * than build a URL without a token.
     */
    private fun subUrl(email: String = "demo@example.com", password: String = "demo1234") =
        "${panel.baseUrl}api/v1/client/subscribe?token=${signIn(email, password).data!!.token}"

    /**
     * Returns whether commitSubUrl called its success callback. The finally asserts that the
     * second callback ran even when the call throws, so a refused download must still reach that
     * callback, as the last step of the first test expects.
     */
    private fun commit(url: String): Boolean {
        var ok = false
        var done = false
        try {
            run { commitSubUrl(url, { ok = true }, { done = true }) }
        } finally {
            assertTrue(done)
        }
        return ok
    }

    /**
     * The starting values stay in place unless currentNodeName calls back, and the expired-plan
     * case checks that they do.
     */
    private fun node(): Pair<String, Int> = run {
        var name = ""
        var delay = 0
        currentNodeName({ name = it }, { delay = it })
        name to delay
    }

    @Test
    fun commitsSubscriptionAndReadsGroups() {
        val url = subUrl()
        assertTrue(commit(url))
        val active = run { withProfile { queryActive() } }!!
        assertEquals(url, active.source)
        // With this argument the list holds only Proxy, even though Auto is queried as a group in
        // the next test.
        assertEquals(listOf("Proxy"), run { withClash { queryProxyGroupNames(true) } })
        assertEquals(listOf("Auto", "Hong Kong 01", "Hong Kong 02", "Singapore 01"),
            run { withClash { queryProxyGroup("Proxy", ProxySort.Default) } }.proxies.map { it.name })

        // same URL again: the profile is updated in place; another URL replaces it
        assertTrue(commit(url))
        assertEquals(listOf(active.uuid), run { withProfile { queryAll() } }.map { it.uuid })
        // An extra query parameter is enough to count as a different source URL.
        val other = "$url&flag=clash"
        assertTrue(commit(other))
        assertEquals(listOf(other), run { withProfile { queryAll() } }.map { it.source })

        // an expired plan's subscription holds no groups, so no current node
        assertTrue(commit(subUrl("friend@example.com", "friend1234")))
        assertEquals(emptyList<String>(), run { withClash { queryProxyGroupNames(true) } })
        assertEquals("" to 0, node())

        // a refused download throws and still ends the wait
        assertTrue(runCatching { commit("${panel.baseUrl}api/v1/client/subscribe?token=bad") }.isFailure)
    }

    @Test
    fun choosesProxyAndHealthChecks() {
        assertTrue(commit(subUrl()))
        // The name carries the group and, in parentheses, the member it resolved to. The delay
        // starts at -1, before any health check.
        assertEquals("Auto(Hong Kong 01)" to -1, node())
        // After patchSelector succeeds, the node is reported by the member's bare name, with no
        // parenthesised part.
        assertTrue(run { withClash { patchSelector("Proxy", "Hong Kong 02") } })
        assertEquals("Hong Kong 02" to -1, node())

        run { withClash { healthCheck("Auto") } }
        val delays = run { withClash { queryProxyGroup("Auto", ProxySort.Default) } }.proxies.associate { it.name to it.delay }
        assertTrue(delays["Hong Kong 01"]!! >= 0)
        // After the check Hong Kong 01 has a delay of 0 or more while Hong Kong 02 keeps -1, so a
        // check does not give every member a delay.
        assertEquals(-1, delays["Hong Kong 02"])
        assertTrue(run { withClash { patchSelector("Proxy", "Singapore 01") } })
        assertEquals("Singapore 01", node().first)
        // Right after this switch the delay is 0 or more, unlike the -1 seen after the earlier
        // switch to Hong Kong 02.
        assertTrue(node().second >= 0)
    }

    @Test
    fun switchesMode() {
        assertTrue(commit(subUrl()))
        val switch = launch(MainActivity::class.java).findViewById<CompoundButton>(R.id.modeSwitch)
        // The click listener is attached after the view appears, so the test waits for it before
        // clicking.
        waitUntil { switch.hasOnClickListeners() }
        // Both the switch and the engine start out not global.
        assertFalse(switch.isChecked || run { isGlobal() })
        switch.performClick()
        // isGlobal is read through run on each wait step, because the mode change lands
        // asynchronously.
        waitUntil { run { isGlobal() } }
        assertEquals(app.getString(R.string.mode_switch_tips),
            ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        switch.performClick()
        waitUntil { !run { isGlobal() } }
    }

    @Test
    fun startsAndStopsService() {
        // Before VPN permission is granted, startClashService returns a non-null value and starts
        // nothing. With the prepare result set to null it returns null and starts TunService.
        assertNotNull(app.startClashService())
        assertNull(shadowOf(app).nextStartedService)
        ShadowVpnService.setPrepareResult(null)
        assertNull(app.startClashService())
        assertEquals(TunService::class.java.name, shadowOf(app).nextStartedService.component!!.className)

        // With enableVpn off the same call starts ClashService instead, and that intent is handed
        // to a built service.
        AppStore(app).enableVpn = false
        assertNull(app.startClashService())
        val intent = shadowOf(app).nextStartedService
        assertEquals(ClashService::class.java.name, intent.component!!.className)
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1. After that, both
        // status flags read true and the started broadcast has gone out.
        val service = Robolectric.buildService(ClashService::class.java, intent).create().startCommand(0, 1)
        assertTrue(StatusProvider.serviceRunning)
        assertTrue(StatusProvider.shouldStartClashOnBoot)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == Intents.ACTION_CLASH_STARTED })

        // The service stops itself in reply, but destroy still has to be driven on the controller.
        // The flags and the stopped broadcast are checked only after that.
        app.stopClashService()
        waitUntil { shadowOf(service.get()).isStoppedBySelf }
        service.destroy()
        assertFalse(StatusProvider.serviceRunning)
        assertFalse(StatusProvider.shouldStartClashOnBoot)
        assertTrue(shadowOf(app).broadcastIntents.any { it.action == Intents.ACTION_CLASH_STOPPED })
    }

    @Test
    fun restartsOnBootOnlyForHiddenAction() {
        AppStore(app).enableVpn = false
        val service = Robolectric.buildService(ClashService::class.java).create()
        val boot = Intent(Intent.ACTION_BOOT_COMPLETED)
        // The receiver is registered for the boot action, so what it ignores is decided in its own
        // onReceive.
        assertTrue(shadowOf(app).getReceiversForIntent(boot).any { it is RestartReceiver })
        // the actions it compares with are hidden strings (""), so a real boot starts nothing
        RestartReceiver().onReceive(app, boot)
        // Neither a boot nor a package replacement starts a service.
        RestartReceiver().onReceive(app, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertNull(shadowOf(app).nextStartedService)
        // The hidden action does start a service, and it is ClashService because enableVpn was
        // turned off at the top.
        RestartReceiver().onReceive(app, Intent(""))
        assertEquals(ClashService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        service.destroy()
    }
}
