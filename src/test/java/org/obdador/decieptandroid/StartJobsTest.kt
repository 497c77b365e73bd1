/*
 * Drives the app through AppDriver's helpers from a fresh first start. The tests cover the seeded
 * settings and the one-time language dialog, the Welcome buttons, and the dashboard counts read
 * from the Room database. Each test reads shared preferences and the FirebaseAuth singleton, so
 * its assertions depend on what earlier steps in the same test wrote there.
 */
package org.obdador.decieptandroid

import android.content.Context
import android.widget.TextView
import com.google.firebase.auth.FirebaseAuth
import java.text.SimpleDateFormat
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.entities.InventoryItems
import org.obdador.decieptandroid.entities.Transactions
import org.obdador.decieptandroid.util.WebViewBottomSheetFragment
import org.robolectric.shadows.ShadowDialog

class StartJobsTest : AppDriver() {
    /**
     * A getter, so each use fetches the preferences again under the name held in
     * R.string.share_pref and sees the latest writes.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.share_pref), Context.MODE_PRIVATE)

    @Test
    fun firstStartSeedsSettingsAndAsksForTheLanguageOnce() {
        val main = launchMain()
        assertTrue(screen(main) is WelcomeFragment)
        // Categories are stored as a JSON-style array string, seeded with the single entry
        // "Default".
        assertEquals("[\"Default\"]", prefs.getString(app.getString(R.string.category_key), null))
        // The preference holds the color resource id itself rather than a color value; 0 is
        // returned only if nothing was stored.
        assertEquals(R.color.color_1, prefs.getInt(app.getString(R.string.color_pref_key), 0))
        assertEquals(1, prefs.getInt(app.getString(R.string.receipt_design_pref_key), 0))
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        assertNotNull(dialog.findViewById(R.id.rdoEnglish))

        // A second launch in the same test must open no new dialog, so the latest dialog is still
        // this dismissed one.
        dialog.dismiss()
        launchMain()
        assertTrue(ShadowDialog.getLatestDialog() === dialog)
    }

    @Test
    fun welcomeSavesTheLanguageStartsSignedInAndShowsTheTerms() {
        val main = launchMain()
        val welcome = screen(main) as WelcomeFragment
        welcome.requireView().findViewById<android.view.View>(R.id.btnTerms).performClick()
        // The bottom sheet is looked up by its tag only after settle(), once the click's work has
        // run.
        settle()
        val sheet = main.supportFragmentManager.findFragmentByTag("web_view_bottom_sheet_fragment_dialog") as WebViewBottomSheetFragment
        assertEquals("https://app-terms.example/terms.html",
            sheet.requireView().findViewById<TextView>(R.id.tvURLLink).text.toString())

        welcome.requireView().findViewById<android.view.View>(R.id.btnChangeLanguage).performClick()
        // Clicking the Thai radio button alone must store "th", with no confirm step in between.
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.rdoThai).performClick()
        assertEquals("th", prefs.getString(app.getString(R.string.language_pref_key), null))

        // The stub's FirebaseAuth starts with no user, so a non-null user afterwards shows that
        // starting the app signed someone in.
        assertEquals(null, FirebaseAuth.getInstance().currentUser)
        startToHome()
        assertNotNull(FirebaseAuth.getInstance().currentUser)
    }

    @Test
    fun homeShowsTheDashboardCountsAndSwitchesTabs() {
        // The rows are written before the app starts, so the dashboard sees 2 customers, 1 item
        // and 1 transaction when it loads.
        runBlocking {
            val db = ObdadorDatabase.getDatabase(app)
            db.customerDao().insertCustomer(Customers().apply { name = "Ann" })
            db.customerDao().insertCustomer(Customers().apply { name = "Bo" })
            db.inventoryItemDao().insertItem(InventoryItems().apply { name = "Tea"; category = "Default" })
            db.transactionsDao().insertTransaction(Transactions().apply { id = "R1"; customerID = 1; total = 2.0 })
        }
        val main = startToHome()
        val dashboard = tab(main) as DashboardFragment
        val view = dashboard.requireView()
        // The counts fill in later, so the test waits for the customer count before reading the
        // other two fields directly.
        waitUntil("counts") { view.findViewById<TextView>(R.id.tvCustomersNum).text.toString() == "2" }
        assertEquals("1", view.findViewById<TextView>(R.id.tvItemsNum).text.toString())
        assertEquals("1", view.findViewById<TextView>(R.id.tvTransactionNum).text.toString())
        assertEquals(SimpleDateFormat("MMMM dd yyyy").format(Date()), view.findViewById<TextView>(R.id.tvDate).text.toString())

        // Each call selects a bottom-menu id and expects that fragment class. Ending back on the
        // dashboard with the activity not finishing shows that switching tabs never closes it.
        openTab(main, R.id.MenuItems, InventoryFragment::class.java)
        openTab(main, R.id.MenuCustomers, CustomerFragment::class.java)
        openTab(main, R.id.MenuSettings, SettingsFragment::class.java)
        openTab(main, R.id.menu_dashboard, DashboardFragment::class.java)
        assertFalse(main.isFinishing)
    }

    @Test
    fun theScreenTurnedBeforeTheSignInAnswersKeepsWelcomeAndStartStillLeadsHome() {
        val main = launchMain()
        ShadowDialog.getLatestDialog().dismiss() // the first run's language dialog
        (screen(main) as WelcomeFragment).requireView().findViewById<android.view.View>(R.id.btnStart).performClick()
        // Recreation replaces the activity, so from here on mainController.get() must be used
        // instead of the stale main.
        mainController.recreate()
        settle()
        val welcome = screen(mainController.get()) as WelcomeFragment
        welcome.requireView().findViewById<android.view.View>(R.id.btnStart).performClick()
        // Polls until Home shows, proving that Start still works on the rebuilt activity.
        waitUntil("home") { screen(mainController.get()) is HomeFragment }
    }
}
