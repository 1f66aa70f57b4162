/*
 * Checks several objects under Robolectric by calling them directly: the chat Message builder's
 * JSON, the plugin list and theme of the object returned by im.crisp.client.internal.B.a.a, what
 * Oooo000_2 gives for the numbers passed to it, and the settings screen's version check against
 * the stub panel. Only the version check drives a screen and waits on the main looper. Every
 * Oooo000_2 case gets its behaviour solely from the constructor number, so each number is tied to
 * one expected result.
 */
package com.mt

import android.database.MatrixCursor
import android.graphics.Color
import android.os.Bundle
import android.util.Base64
import android.view.View
import android.widget.TextView
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.firebase.messaging.Oooo000_2
import com.google.gson.internal.LinkedTreeMap
import com.mt.data.local.ConfigHelper
import com.mt.domain.bean.ApiBean
import com.mt.ui.screen.profile.SettingsActivity
import im.crisp.client.external.data.message.Message
import im.crisp.client.external.data.message.User
import im.crisp.client.external.data.message.content.Content
import im.crisp.client.external.data.message.content.TextContent
import java.io.IOException
import java.util.ArrayDeque
import java.util.TreeSet
import java.util.concurrent.CancellationException
import org.json.JSONObject
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import tasks.SimpleTask
import transport.BackendContext

class FragmentsTest : AppTest() {

    /**
     * Fixed ids, the number 7L and timestamp 1000, so each test varies only the content. fromType
     * gives null for URN, which is why the CHAT origin needs !!.
     */
    private fun message(content: Content) = Message.Builder("site", "session", 7L, Message.From.USER,
        Message.Origin.fromType(Message.Origin.Type.CHAT)!!, content, 1000L, User())

    @Test
    fun textMessageGivesJsonWithAnnotatedNames() {
        // The output is parsed back so field names are checked as the JSON spells them, such as
        // website_id and session_id, with type and from in lower case.
        val json = JSONObject(message(TextContent("hi")).build().toJSON())
        assertEquals("site", json.getString("website_id"))
        assertEquals("session", json.getString("session_id"))
        assertEquals("text", json.getString("type"))
        assertEquals("user", json.getString("from"))
        assertEquals("hi", json.getJSONObject("content").getString("text"))
        assertEquals(1000L, json.getLong("timestamp"))
        // read comes out false even though the builder is never given it.
        assertFalse(json.getBoolean("read"))
        try {
            // A Content subclass the builder does not know must throw IllegalArgumentException;
            // reaching fail() means it did not.
            message(object : Content() {})
            fail()
        } catch (e: IllegalArgumentException) {
        }
        assertNull(Message.Origin.fromType(Message.Origin.Type.URN))
    }

    @Test
    fun markdownRendererAssemblesPluginsInRegistryOrder() {
        val context = RuntimeEnvironment.getApplication()
        // The cast fails the test if the returned object has any other type.
        val renderer = im.crisp.client.internal.B.a.a(context, View(context), Color.RED, Color.BLACK) as o000O0oo.OooOO0O_2
        // Classes are compared as an ordered list, so a reordered or extra entry fails even when
        // every expected class is present.
        assertEquals(listOf(im.crisp.client.internal.I.d::class, im.crisp.client.internal.F.c::class,
            im.crisp.client.internal.E.b::class, o000O.OooO0OO_2::class, o000OOo0.OooO0OO_2::class,
            im.crisp.client.internal.B.b::class, o000OOoO.OooO0O0_2::class, o000OO0o.OooO0o_2::class),
            renderer.OooO0OO.map { it::class })
        // Two values derived from the eighth entry: OooO0OO is density plus 0.5, truncated (1.0
        // gives 1, 1.5 gives 2), and OooO0o0 is the red passed in at alpha 38.
        val theme = (renderer.OooO0OO[7] as o000OO0o.OooO0o_2).OooO00o
        val density = context.resources.displayMetrics.density
        assertEquals((density + 0.5f).toInt(), theme.OooO0OO)
        assertEquals(Color.argb(38, 255, 0, 0), theme.OooO0o0)
    }

    @Test
    fun objectConstructorsAndCursorMapping() {
        // Each constructor number selects what construct returns: 3, 10 and 2 give LinkedTreeMap,
        // TreeSet and ArrayDeque.
        assertTrue(Oooo000_2(3).construct() is LinkedTreeMap<*, *>)
        assertTrue(Oooo000_2(10).construct() is TreeSet<*>)
        assertTrue(Oooo000_2(2).construct() is ArrayDeque<*>)
        // Rows give the backend name, priority as an int and extras as Base64. The second row has
        // null extras.
        val cursor = MatrixCursor(arrayOf("_id", "backend_name", "priority", "extras")).apply {
            // Flag 0 is Base64.DEFAULT, so decoding gives back the bytes 1 and 2.
            addRow(arrayOf(1, "cct", 2, Base64.encodeToString(byteArrayOf(1, 2), 0)))
            addRow(arrayOf(2, "fl", 0, null))
        }
        @Suppress("UNCHECKED_CAST")
        val contexts = Oooo000_2(19).apply(cursor) as List<BackendContext>
        assertEquals(listOf("cct", "fl"), contexts.map { it.backendName })
        // Priority ints 2 and 0 come back as HIGHEST and DEFAULT.
        assertEquals(listOf(priority.PriorityCodes.HIGHEST, priority.PriorityCodes.DEFAULT), contexts.map { it.priority })
        assertEquals(listOf<Byte>(1, 2), contexts[0].extras.toList())
        // A null extras column stays null; it does not become an empty array.
        assertNull(contexts[1].extras)
        // With number 1, apply gives false for a cursor without rows and true for the two-row
        // cursor.
        assertEquals(false, Oooo000_2(1).apply(MatrixCursor(arrayOf("_id"))))
        assertEquals(true, Oooo000_2(1).apply(cursor))
    }

    @Test
    fun taskResultsAndErrors() {
        // result builds a completed SimpleTask, lets setup set its state and passes it to then.
        // failure expects that call to throw and returns the exception.
        fun result(setup: SimpleTask.() -> Unit) = Oooo000_2(1).then(SimpleTask().apply { complete = true; setup() })
        fun failure(setup: SimpleTask.() -> Unit) = runCatching { result(setup) }.exceptionOrNull()!!
        // A task that is not marked complete makes then throw IllegalStateException.
        assertTrue(runCatching { Oooo000_2(1).then(SimpleTask()) }.exceptionOrNull() is IllegalStateException)
        assertTrue(failure { canceled = true } is CancellationException)
        // The outcome depends on the task state. Cancelled gives CancellationException. An
        // IOException's message comes through. Any other exception is wrapped in
        // RuntimeExecutionException. A registration_id in the result Bundle is returned. This
        // error entry maps to INSTANCE_ID_RESET, and a task with no result maps to
        // SERVICE_NOT_AVAILABLE.
        assertEquals("down", failure { exception = IOException("down") }.message)
        assertTrue(failure { exception = IllegalStateException("bad") } is RuntimeExecutionException)
        assertEquals("token", result { this.result = Bundle().apply { putString("registration_id", "token") } })
        assertEquals("INSTANCE_ID_RESET", failure { this.result = Bundle().apply { putString("error", "") } }.message)
        assertEquals("SERVICE_NOT_AVAILABLE", failure { }.message)
    }

    @Test
    fun versionCheckDownloadsNewerReleaseOrSaysUpToDate() {
        signIn()
        val activity = launch(SettingsActivity::class.java)
        // the screen's config load writes the one MMKV key too: let it land first
        waitUntil { "Fast and private connections" in texts(activity.window.decorView) }
        // The cast to the generated Impl class reaches checkVersionItem.
        val item = (activity.binding as com.mt.databinding.ActivitySettingsBindingImpl).checkVersionItem
        // The reset lets the wait below see only a toast raised by this click.
        ShadowToast.reset()
        item.performClick()
        waitUntil { ShadowToast.getLatestToast() != null }
        assertEquals("", ShadowToast.getLatestToast().view!!.findViewById<TextView>(android.R.id.message).text.toString())
        // With the release first stored, the click only shows a toast and writes no .apk into the
        // cache.
        assertTrue(activity.cacheDir.listFiles()!!.none { it.name.endsWith(".apk") })

        val release = panel.db["release"] as Map<*, *>
        // Replaces the stored release with version 205 and the panel's own url, with jump false,
        // so the next click downloads instead.
        ConfigHelper.apiData(ApiBean(release = ApiBean.ReleaseBean(version = "205", url = release["url"] as String, jump = false)))
        item.performClick()
        var apk: java.io.File? = null
        // The file name is not known in advance, so the wait condition also captures the first
        // .apk it finds.
        waitUntil { apk = activity.cacheDir.listFiles()!!.firstOrNull { it.name.endsWith(".apk") }; apk != null }
        // A byte-for-byte match with the stub panel's app.apk shows the whole body was written.
        assertArrayEquals(java.io.File("stubs/panel/app.apk").readBytes(), apk!!.readBytes())
    }
}
