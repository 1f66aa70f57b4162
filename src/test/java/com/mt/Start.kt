package com.mt

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import com.mt.ui.BootActivity
import java.io.File
import org.junit.Test
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The start: the app as a device runs it, against the stand-ins; prints the screen it reaches. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Start : AppTest() {

    @Test
    fun start() {
        var activity: Activity = launch(BootActivity::class.java)
        // start-up, up to 20 s of the app's clock: follow the screens it opens until one waits for the user
        runCatching {
            waitUntil(20000) {
                followNext()?.let { activity = it }
                ShadowDialog.getLatestDialog()?.isShowing == true
            }
        }
        val root = ShadowDialog.getLatestDialog()?.window?.decorView ?: activity.window.decorView
        println("Screen: ${activity.javaClass.name}\n" + texts(activity.window.decorView).joinToString("\n") +
            "\n" + (ShadowDialog.getLatestDialog()?.let { texts(it.window!!.decorView).joinToString("\n") } ?: ""))
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
