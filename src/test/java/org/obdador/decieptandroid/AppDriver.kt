package org.obdador.decieptandroid

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Drives the app from its start as a person would: the launcher activity, MainActivity, Welcome,
 * Home and its tabs, and the CustomActivity screens they open. Each test starts signed out with an
 * empty database.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppDriver {
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Runs both before and after, so a database or a sign-in left by one test never reaches the
     * next. With the singleton cleared, getDatabase builds a new one.
     */
    @Before
    @After
    fun reset() {
        ObdadorDatabase.obdadorDatabase?.close()
        ObdadorDatabase.obdadorDatabase = null
        FirebaseAuth.getInstance().signOut()
    }

    /** What no code caught on the main thread, where a device would end the app; a test fails on any. */
    private val crashes = mutableListOf<Throwable>()

    @Before
    fun catchCrashes() {
        // Robolectric runs the main looper on the test thread, so this handler sees what its tasks
        // throw.
        Thread.currentThread().setUncaughtExceptionHandler { _, e -> crashes += e }
    }

    @After
    fun noCrash() {
        // Only the first crash is reported, as the cause.
        crashes.firstOrNull()?.let { throw AssertionError("the app crashed", it) }
    }

    /** Runs the main looper one task at a time until [done], to act before the work those tasks post. */
    fun stepUntil(done: () -> Boolean) {
        // Gives up after 10 s.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            if (System.currentTimeMillis() > end) throw AssertionError("timed out stepping")
            // When the looper is idle it sleeps so other threads can post. Otherwise it runs a
            // single task and checks done again.
            if (shadowOf(Looper.getMainLooper()).isIdle) Thread.sleep(5) else shadowOf(Looper.getMainLooper()).runOneTask()
        }
    }

    /** Runs the main looper until [done] holds; Room and the coroutines finish on other threads. */
    fun waitUntil(what: String = "condition", done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // idle runs every queued task, along with what those tasks post meanwhile.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** Lets the main looper and the background work it waits on run for a moment. */
    fun settle() {
        // 20 rounds of 10 ms sleep, about 200 ms in all. Work that takes longer is not waited for.
        repeat(20) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(10) }
    }

    /** The launcher activity from the manifest, then, after its 400 ms, the activity it opens. */
    fun launchMain(): MainActivity {
        // The launcher comes from the manifest, so the test follows it and does not name a class.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        Robolectric.buildActivity(
            Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch
        ).setup()
        // Advances the looper clock 400 ms, so the launcher's delayed start fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // Takes the intent the launcher started. That removes it from the started queue.
        mainController = Robolectric.buildActivity(MainActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        settle()
        return mainController.get()
    }

    /** The last MainActivity launched, to turn (recreate) or destroy it as the system does. */
    lateinit var mainController: ActivityController<MainActivity>

    /** Back on MainActivity after a CustomActivity screen closes: it pauses and resumes. */
    fun backToMain() {
        mainController.pause().resume()
        settle()
    }

    /**
     * The primary navigation fragment is the current destination of the main graph.
     */
    fun screen(main: AppCompatActivity): Fragment? =
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .childFragmentManager.primaryNavigationFragment

    /** Start → Welcome's Start button (anonymous sign-in) → Home with its Dashboard. */
    fun startToHome(): MainActivity {
        val main = launchMain()
        val welcome = screen(main) as WelcomeFragment
        welcome.requireView().findViewById<android.view.View>(R.id.btnStart).performClick()
        // Home is shown before its tab container fills, so both are checked.
        waitUntil("home") { screen(main) is HomeFragment && tab(main) is DashboardFragment }
        return main
    }

    /** The fragment shown in Home's tab container. */
    fun tab(main: AppCompatActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.navHostFragmentHome)

    /** Taps a bottom-navigation item (R.id.menu_dashboard, MenuItems, MenuCustomers, MenuSettings). */
    fun <T : Fragment> openTab(main: AppCompatActivity, itemId: Int, type: Class<T>): T {
        // Setting the selected item runs the same listener as a tap.
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        waitUntil("tab ${type.simpleName}") { type.isInstance(tab(main)) }
        settle()
        return type.cast(tab(main))!!
    }

    /** The last activity the app asked to start whose class is [type]; the others are dropped. */
    fun startedIntent(type: Class<*>): Intent? {
        var found: Intent? = null
        while (true) {
            // Drains the whole started queue. It returns the last match, or null when there is
            // none.
            val next = shadowOf(app).nextStartedActivity ?: return found
            if (next.component?.className == type.name) found = next
        }
    }

    /** Opens the CustomActivity screen that the last tap asked for, as the system would. */
    fun openCustomActivity(): CustomActivity {
        val intent = startedIntent(CustomActivity::class.java) ?: throw AssertionError("no CustomActivity started")
        // Built from the intent the app asked for, so its extras reach the screen.
        customController = Robolectric.buildActivity(CustomActivity::class.java, intent).setup()
        settle()
        return customController.get()
    }

    /** The last CustomActivity opened, to finish and destroy it as the system does. */
    lateinit var customController: ActivityController<CustomActivity>

    fun shown(activity: AppCompatActivity): Fragment? = activity.supportFragmentManager.findFragmentById(R.id.custom_fragment_layout)
}
