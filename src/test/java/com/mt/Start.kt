package com.mt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File
import java.net.ServerSocket
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The start: the app as a device runs it (its Application and launcher activity) against the stand-ins. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {

    @Suppress("UNCHECKED_CAST")
    @Test
    fun start() {
        // the stored base URL points at the panel stand-in; the core's control address at a free local port where
        // nothing listens, so that Boot's control step fails and start-up goes on through the stored server
        val port = ServerSocket(0).use { it.localPort }
        // Set before the launcher activity is built, so Boot's control step sees this address.
        System.setProperty("mt.control.url", "http://127.0.0.1:$port/")
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(
            Class.forName(launcher.component!!.className) as Class<Activity>, launcher).setup().get()
        // start-up, up to 20 s of the app's clock: follow the screens it opens until one waits for the user
        runCatching {
            // runCatching makes a timeout non-fatal; whatever screen was reached is still printed
            // and drawn.
            waitUntil(20000) {
                // Each newly started screen replaces activity, so the last one reached is the one
                // captured.
                followNext()?.let { activity = it }
                ShadowDialog.getLatestDialog()?.isShowing == true
            }
        }
        val screen = activity.window.decorView
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView
        println("Screen: ${activity.javaClass.name}\n" + (texts(screen) + (dialog?.let { texts(it) } ?: emptyList())).joinToString("\n"))
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        screen.draw(canvas)
        dialog?.let {
            // Translucent black dims the screen; the dialog is then drawn centered over it.
            canvas.drawColor(0x99000000.toInt())
            canvas.translate((screen.width - it.width) / 2f, (screen.height - it.height) / 2f)
            it.draw(canvas)
        }
        // The picture is written to target/start.png, creating the folder if needed.
        File("target").mkdirs()
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
