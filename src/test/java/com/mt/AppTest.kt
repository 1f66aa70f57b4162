package com.mt

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.test.platform.app.InstrumentationRegistry
import com.mt.data.local.ConfigHelper
import com.mt.data.local.UserHelper
import com.mt.domain.http.RetrofitHelper
import com.mt.domain.repository.ApiRepository
import com.mt.domain.request.SignRequest
import com.mt.utils.ApplicationObserver
import java.time.Duration
import kotlinx.coroutines.runBlocking
import language.LanguageManager
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import panel.PanelServer

/** Shared set-up: the panel stand-in on this machine, the app's settings pointed at it. */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    companion object {
        /**
         * Port 0 lets the system pick a free port; the property is set as soon as the server
         * starts, on first use.
         */
        val panel: PanelServer by lazy {
            PanelServer.start(0).also { System.setProperty("mt.control.url", it.baseUrl) }
        }
    }

    @Before
    fun pointAppAtPanel() {
        // Every test starts from a fresh panel and a signed-out user. apiService is read only
        // after baseUrl points at the panel.
        panel.reset()
        UserHelper.logout()
        ConfigHelper.baseUrl(panel.baseUrl)
        RetrofitHelper.apiService
    }

    @After
    fun stopApp() {
        // the test's screens end as Android ends them: their work stops and their windows close,
        // so that none of it runs into the next test
        val instrumentation = InstrumentationRegistry.getInstrumentation()
        // Each destroy is wrapped so that one screen that throws does not keep the rest from
        // closing.
        ApplicationObserver.createdActivities.forEach { runCatching { instrumentation.callActivityOnDestroy(it) } }
        val windows = WindowManagerGlobal.getInstance()
        windows.viewRootNames.forEach { runCatching { windows.removeView(windows.getRootView(it), true) } }
        // Koin refuses a second start while one runs, so it is stopped here for the next test's
        // app to start it again.
        stopKoin()
        LanguageManager.application = null
    }

    /** Signs in through the app's own repository, which makes the account current on the panel. */
    fun signIn(email: String = "demo@example.com", password: String = "demo1234") = runBlocking {
        GlobalContext.get().get<ApiRepository>().signIn(SignRequest().apply { this.email = email; this.password = password })
    }

    fun <A : Activity> launch(cls: Class<A>): A = Robolectric.buildActivity(cls).setup().get()

    /** Runs the main looper, its clock going five times faster than real time, until [done] holds (background work runs on real threads). */
    fun waitUntil(timeoutMs: Long = 10000, done: () -> Boolean) {
        // The deadline is wall-clock time. Each pass moves the looper on 100 ms but sleeps only
        // about 20 ms, which gives the five-times speed. A condition that already holds still
        // costs one idle pass.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun nextActivity() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** Starts the activity that the app last asked for, as Android would. */
    @Suppress("UNCHECKED_CAST")
    fun followNext(): Activity? = nextActivity()?.let {
        // Expects an explicit intent; an implicit one has no component and throws here.
        Robolectric.buildActivity(Class.forName(it.component!!.className) as Class<Activity>, it).setup().get()
    }

    /** The text of every shown TextView under [view]. */
    fun texts(view: View): List<String> = when {
        // A hidden view hides all its children; blank texts are dropped.
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
