/*
 * Launches the app under Robolectric the way Android would and reports what appears. It finds the
 * launcher activity through the package manager and runs the main looper for 10 s of virtual time.
 * If that activity started another one, it follows that one once. It then prints the shown texts
 * of the activity and of any showing dialog and paints both into one PNG. Both servers start first
 * and are always stopped in the finally block.
 */
package com.galnofen.openwif

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubs.server.CollectServer
import stubs.server.ConfigServer
import java.io.File
import java.time.Duration

/**
 * The README's start command (kept out of the normal test run): starts the config-server and analytics
 * stand-ins on loopback, launches the manifest's launcher activity as Android would, lets the main looper run, prints
 * the visible texts of the screen that shows and writes a PNG of it to target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val server = ConfigServer(ConfigServer.DEFAULT_PORT)
        val collector = CollectServer(CollectServer.DEFAULT_PORT)
        try {
            val app = RuntimeEnvironment.getApplication()
            // The launch intent comes from the manifest, so the test follows whichever activity
            // the manifest marks as launcher rather than a fixed class.
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val launcher = Class.forName(launch.component!!.className) as Class<out Activity>
            var activity: Activity = Robolectric.buildActivity(launcher, launch).setup().get()
            // Twenty rounds of 500 ms virtual time plus a 100 ms real sleep give 10 s on the
            // looper's clock and about 2 s of wall time for server replies to arrive.
            repeat(20) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                Thread.sleep(100)
            }
            // Only the next started activity is followed, and only once; any further launch it
            // makes is not built.
            shadowOf(app).nextStartedActivity?.let { next ->
                @Suppress("UNCHECKED_CAST")
                activity = Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next)
                    .setup().get()
                shadowOf(Looper.getMainLooper()).idle()
            }
            val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
            // listOfNotNull drops the dialog's decor view when no showing dialog exists.
            val roots = listOfNotNull(activity.window.decorView, dialog?.window?.decorView)
            println("Application: ${app.javaClass.name}")
            println("Screen: ${activity.javaClass.simpleName}" + if (dialog != null) " with a dialog" else "")
            roots.forEach { printTexts(it) }
            val root = activity.window.decorView
            // coerceAtLeast(1) keeps createBitmap from getting a zero size when the decor view was
            // never laid out.
            val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            roots.forEach { view ->
                canvas.save()
                // Each root is centred on the activity's size. A 1080x2340 decor view and a
                // 900x600 dialog give an offset of (90, 870), so the dialog is painted over the
                // middle of the screen; the activity itself gets (0, 0).
                canvas.translate(((root.width - view.width) / 2).toFloat(), ((root.height - view.height) / 2).toFloat())
                view.draw(canvas)
                canvas.restore()
            }
            val png = File("target/start.png")
            // mkdirs creates target/ when it does not exist; parentFile is non-null because the
            // path has a directory part.
            png.parentFile.mkdirs()
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("Picture: ${png.absolutePath}")
        } finally {
            server.stop()
            collector.stop()
        }
    }

    private fun printTexts(view: View) {
        // Hidden views are skipped together with their whole subtree, and blank texts are not
        // printed.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printTexts(view.getChildAt(i))
    }
}
