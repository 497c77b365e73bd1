/*
 * Launches the manifest's launcher activity with Robolectric's native graphics, then lets the main
 * looper run 400 ms of time so that activity can start the next one. The intent it started is
 * built into a second activity by hand. The test then prints the fragment shown by that activity's
 * NavHostFragment and draws the whole window into a PNG.
 */
package org.obdador.decieptandroid

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.fragment.NavHostFragment
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

/**
 * Starts the program in its host, as the README's start command does: the manifest's launcher
 * activity, then whatever it opens; prints the screen that shows and writes it to
 * app/target/start-screen.png. Not part of the test run (see app/pom.xml).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! throws a NullPointerException if the manifest declares no launcher activity for
        // this package.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val launcher = Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup().get()
        println("Launcher: ${launcher.javaClass.simpleName}")
        // This moves the main looper's clock forward 400 ms, so work the launcher posted with a
        // delay up to that long runs before the started intent is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Robolectric only records started intents and does not create the activity, so it is
        // built below; the !! throws if the launcher started nothing.
        val next = shadowOf(app).nextStartedActivity!!
        val main = Robolectric.buildActivity(
            Class.forName(next.component!!.className).asSubclass(AppCompatActivity::class.java), next
        ).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // first() throws if the started activity holds no NavHostFragment at top level.
        val host = main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
        // This can be null when no destination is set, hence the safe calls below.
        val screen = host.childFragmentManager.primaryNavigationFragment
        println("Showing: ${main.javaClass.simpleName} > ${screen?.javaClass?.simpleName}")

        val root = main.window.decorView
        // The size comes from the layout done by setup(); createBitmap throws if either size is
        // zero.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // A relative path, so it resolves against the process's working directory.
        val file = File("target/start-screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen written to ${file.absolutePath}")
    }
}
