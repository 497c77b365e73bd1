/*
 * Robolectric tests that drive the settings tab and the screens it opens, using helpers inherited
 * from AppDriver to start the app, switch tabs and find the fragment a CustomActivity shows. Each
 * step clicks a view, lets the main looper run, and then checks what the app left behind: shared
 * preferences, the latest toast or dialog, started intents, Firebase user data or view contents.
 * Several tests follow a value from where settings writes it to where another screen reads it. The
 * shop logo, template, colour, shop info and tax all go from settings into the dashboard,
 * new-receipt and receipt screens.
 */
package org.obdador.decieptandroid

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.google.firebase.auth.FirebaseAuth
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.entities.Transactions
import org.obdador.decieptandroid.util.ContactBottomSheetFragment
import org.obdador.decieptandroid.util.EditInvoiceInfoBottomSheetFragment
import org.obdador.decieptandroid.util.SelectTemplateBottomSheetFragment
import org.obdador.decieptandroid.util.WebViewBottomSheetFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.fakes.RoboCursor
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class SettingsJobsTest : AppDriver() {
    /**
     * A getter rather than a stored value, so every read opens the preference file again by its
     * resource name. Values the app commits during a test are therefore seen.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.share_pref), Context.MODE_PRIVATE)
    /**
     * Resolves a string resource to the preference key text, so the tests read the same keys the
     * app writes rather than repeating literals.
     */
    private fun key(id: Int) = app.getString(id)
    /**
     * Generic findViewById on any view root, with the view type taken from the caller's type
     * argument. A missing id gives null, which shows up as a failure at the first use.
     */
    private fun <T : View> View.v(id: Int): T = findViewById(id)
    /**
     * Every click also waits through later(), so a click on the invoice design already includes
     * its delayed template refresh.
     */
    private fun click(root: View, id: Int) { root.findViewById<View>(id).performClick(); later() }
    /** settle(), then the 100 ms after which the invoice design shows its template. */
    private fun later() { settle(); shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)) }
    /**
     * The text of the most recent toast in the whole test, not only the one from the last click.
     * It is null if no toast has been shown.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /**
     * Returns the hosting activity as well, because tests that start activities for result or
     * switch tabs need it.
     */
    private fun openSettings(): Pair<MainActivity, SettingsFragment> {
        val main = startToHome()
        return main to openTab(main, R.id.MenuSettings, SettingsFragment::class.java)
    }

    @Test
    fun settingsShowsAndEditsTheShopNameAndRefusesAnEmptyOne() {
        val (_, settings) = openSettings()
        val view = settings.requireView()
        // A fresh user has no display name, so the label starts out empty.
        assertEquals("", view.v<TextView>(R.id.tvShopName).text.toString())

        click(view, R.id.btnEditShopName)
        val dialog = ShadowDialog.getLatestDialog()
        // Input made only of spaces counts as empty. The dialog shows the edt_missing toast and
        // stays open.
        dialog.findViewById<EditText>(R.id.edtInput).setText("   ")
        // The action button belongs to the dialog's own window, so its decor view is the root that
        // click() searches.
        click(dialog.window!!.decorView, R.id.btnAction)
        assertEquals(app.getString(R.string.edt_missing), toast())
        assertTrue(dialog.isShowing)

        // The surrounding spaces are trimmed before saving: " Tea House " becomes "Tea House" both
        // in the Firebase profile and on the label.
        dialog.findViewById<EditText>(R.id.edtInput).setText(" Tea House ")
        click(dialog.window!!.decorView, R.id.btnAction)
        assertEquals(app.getString(R.string.shop_name_changed), toast())
        assertFalse(dialog.isShowing)
        assertEquals("Tea House", FirebaseAuth.getInstance().currentUser!!.displayName)
        assertEquals("Tea House", view.v<TextView>(R.id.tvShopName).text.toString())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the logo is shown with setImageURI, which decodes the file
    fun changingTheLogoFromTheGallerySavesItAndShowsItOnSettingsDashboardAndReceipt() {
        val (main, settings) = openSettings()
        // No logo has been chosen yet, so the image view starts without a drawable.
        assertNull(settings.requireView().v<ImageView>(R.id.imgShopImage).drawable)
        click(settings.requireView(), R.id.btnChangeImg)
        // Without storage permissions the click shows the denial toast and starts an activity for
        // result, which the test expects to carry request code 102.
        assertEquals(app.getString(R.string.storage_permission_deny), toast())
        assertEquals(102, shadowOf(main).nextStartedActivityForResult.requestCode)

        // Once both permissions are granted, the same button starts the gallery pick instead.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(settings.requireView(), R.id.btnChangeImg)
        val pick = shadowOf(main).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)

        val picture = File(app.cacheDir, "logo.png")
        // A real 8×8 PNG is written to disk, so the app's copy has content and the decoded image
        // gives a drawable.
        FileOutputStream(picture).use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val uri = Uri.parse("content://gallery.example/images/7")
        // The content resolver answers this uri with a single DATA column holding the file path.
        // The app reads that column to find the picked file.
        shadowOf(main.contentResolver).setCursor(uri, RoboCursor().apply {
            setColumnNames(listOf(MediaStore.Images.ImageColumns.DATA))
            setResults(arrayOf(arrayOf<Any>(picture.absolutePath)))
        })
        // The pick intent is answered as if the user chose the uri, and the result goes back to
        // the activity that asked for it.
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()

        val saved = prefs.getString(key(R.string.profile_img_key), null)!!
        // The copy goes under Documents/Obdador with a numeric prefix before the fixed file name.
        // The path itself is the failure message.
        assertTrue(saved, Regex(".*/Documents/Obdador/\\d+ObdadorShopLogo\\.png").matches(saved))
        assertTrue(File(saved).length() > 0)
        assertNotNull(settings.requireView().v<ImageView>(R.id.imgShopImage).drawable)

        // The same saved path is used by the dashboard and, below, by the receipt, so the logo
        // shows on both.
        val dashboard = openTab(main, R.id.menu_dashboard, DashboardFragment::class.java)
        assertNotNull(dashboard.requireView().v<ImageView>(R.id.imgShopImage).drawable)

        val receipt = openReceipt(seedTransaction())
        assertNotNull(receipt.requireView().v<ImageView>(R.id.imgShopLogo).drawable)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // decodeFile reads the picked file for real
    fun aPickedLogoThatCannotBeReadIsLeftAndWithOnlyReadGrantedWriteIsAskedToo() {
        val (main, settings) = openSettings()
        val firstRun = shadowOf(main).nextStartedActivityForResult // Home's request, answered with a denial
        // Reading the pending request removes it from the queue, so the read after the click below
        // returns the gallery pick.
        shadowOf(main).receiveResult(firstRun.intent, Activity.RESULT_CANCELED, null)
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(settings.requireView(), R.id.btnChangeImg)
        val pick = shadowOf(main).nextStartedActivityForResult
        val uri = Uri.parse("content://gallery.example/images/8")
        shadowOf(main.contentResolver).setCursor(uri, RoboCursor().apply {
            setColumnNames(listOf(MediaStore.Images.ImageColumns.DATA))
            // The path names a file that was never written, so nothing can be decoded. No
            // preference is stored and the image stays empty.
            setResults(arrayOf(arrayOf<Any>(File(app.cacheDir, "gone.png").absolutePath)))
        })
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(uri))
        settle()
        assertNull(prefs.getString(key(R.string.profile_img_key), null))
        assertNull(settings.requireView().v<ImageView>(R.id.imgShopImage).drawable)

        // Only write is taken back while read stays granted, and the click still asks for write in
        // its permission request.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        click(settings.requireView(), R.id.btnChangeImg)
        val asked = shadowOf(main).nextStartedActivityForResult.intent
        // This extra is where the framework's permission-request intent lists the permissions it
        // asks for.
        assertTrue(asked.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
            .contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
    }

    /**
     * runBlocking makes the DAO calls finish before the receipt opens. The transaction is read
     * back by id so the receipt gets the stored row.
     */
    private fun seedTransaction(): Transactions = runBlocking {
        val db = ObdadorDatabase.getDatabase(app)
        db.customerDao().insertCustomer(Customers().apply { name = "Ann"; city = "Yangon" })
        val t = Transactions().apply {
            // A subtotal of 20.0 with the 7.5% tax set later gives 1.5, and 20.0 + 1.5 = 21.5.
            id = "R7"; date = "01/02/2024"; customerID = 1; tax = 1.5; subTotal = 20.0; total = 21.5
            paymentType = "paid"; itemIDNumPair = "[]"; otherFees = "[]"
        }
        db.transactionsDao().insertTransaction(t)
        db.transactionsDao().getSpecificTransaction("R7")
    }

    private fun openReceipt(t: Transactions): ReceiptFragment {
        // CustomActivity chooses which fragment to show from the "fragment_name" extra and gets
        // the row to display from "transaction".
        val intent = Intent(app, CustomActivity::class.java).putExtra("fragment_name", "receipt_fragment").putExtra("transaction", t)
        // setup() takes the activity through create, start and resume, so the fragment's view
        // exists before it is looked up.
        val activity = Robolectric.buildActivity(CustomActivity::class.java, intent).setup().get()
        settle()
        return shown(activity) as ReceiptFragment
    }

    @Test
    fun changingTheLanguageStoresItAndRestartsMainWhileTheSameOneOnlyShowsItsMessage() {
        val (main, settings) = openSettings()
        // Called once before the change and its result dropped, so the checks below look only at
        // starts that follow the language choice.
        startedIntent(MainActivity::class.java)
        click(settings.requireView(), R.id.cardLanguage)
        // Tapping the radio button applies the language at once; there is no confirm step.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rdoThai).performClick()
        settle()
        assertEquals("th", prefs.getString(key(R.string.language_pref_key), null))
        assertEquals("th", main.resources.configuration.locales[0].language)
        assertEquals("Thai selected!", toast())
        // The new language also changes the locale of the running activity, and MainActivity is
        // started again with the language code as an extra.
        assertEquals("th", startedIntent(MainActivity::class.java)!!.getStringExtra(""))

        click(settings.requireView(), R.id.cardLanguage)
        val dialog = ShadowDialog.getLatestDialog()
        // The dialog opens with the stored language already checked.
        assertTrue(dialog.findViewById<android.widget.RadioButton>(R.id.rdoThai).isChecked)
        dialog.findViewById<View>(R.id.rdoThai).performClick()
        settle()
        // Choosing the current language again only shows a message. No restart intent follows and
        // the stored value is unchanged.
        assertTrue(ShadowToast.showedToast("Language, , already, , selected)!"))
        assertNull(startedIntent(MainActivity::class.java))
        assertEquals("th", prefs.getString(key(R.string.language_pref_key), null))
    }

    @Test
    fun invoiceDesignPicksTemplateColourAndShopInfoThatTheReceiptsThenUse() {
        val (main, settings) = openSettings()
        click(settings.requireView(), R.id.cardInvoice)
        val activity = openCustomActivity()
        val design = shown(activity) as InvoiceDesignFragment
        later()
        val view = design.requireView()
        val container = view.v<ViewGroup>(R.id.fLayoutContainer)
        // Before any choice, the container holds the first template layout and colour 1 shows its
        // tick.
        assertNotNull(container.getChildAt(0).findViewById(R.id.bg_color_layout1))
        assertNotNull(view.v<ImageView>(R.id.imgTick1).drawable)

        click(view, R.id.btnTemplate)
        val sheet = activity.supportFragmentManager.findFragmentByTag("select_receipt_template_bottom_sheet_fragment") as SelectTemplateBottomSheetFragment
        val pager = sheet.requireView().v<ViewPager2>(R.id.viewPagerLayout)
        // ViewPager2's first child is its internal RecyclerView. A page's holder exists only once
        // laid out, which is why the pager is moved to page 1 and settled before reading it.
        fun page(i: Int) = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(i)!!.itemView
        // The current template's page labels its button as selected.
        assertEquals(app.getString(R.string.selected_txt), page(0).v<TextView>(R.id.btnSelect).text.toString())
        pager.setCurrentItem(1, false)
        settle()
        val page = page(1)
        click(page, R.id.btnSelect)
        // Pages are counted from 0 but the stored template number from 1: page 1 stores 2 and the
        // toast says "- 2". The sheet then closes and the container switches to layout 2.
        assertEquals(2, prefs.getInt(key(R.string.receipt_design_pref_key), 0))
        assertEquals("${app.getString(R.string.template)} - 2", toast())
        assertFalse(sheet.isAdded)
        assertNotNull(container.getChildAt(0).findViewById(R.id.bg_color_layout2))

        click(view, R.id.fColor5)
        // The stored value is the colour resource id itself, not the resolved colour int.
        assertEquals(R.color.color_5, prefs.getInt(key(R.string.color_pref_key), 0))
        assertNotNull(view.v<ImageView>(R.id.imgTick5).drawable)
        assertNull(view.v<ImageView>(R.id.imgTick1).drawable)
        val color5 = ContextCompat.getColor(app, R.color.color_5)
        // The shown template's background is painted with the colour resolved from that resource.
        assertEquals(color5, (container.getChildAt(0).findViewById<View>(R.id.bg_color_layout2).background as ColorDrawable).color)

        click(view, R.id.btnEdit)
        val info = (activity.supportFragmentManager.findFragmentByTag("edit_invoice_info_bottom_sheet_fragment") as EditInvoiceInfoBottomSheetFragment).requireView()
        info.v<EditText>(R.id.edtShopAddress).setText("1 Main St")
        info.v<EditText>(R.id.edtShopDesc).setText("Tea and cakes")
        info.v<EditText>(R.id.edtShopPhone).setText("555-0101")
        info.v<EditText>(R.id.edtShopURL).setText("https://tea.example")
        info.v<EditText>(R.id.edtShopTax).setText("7.5")
        click(info, R.id.btnSave)
        assertEquals("1 Main St", prefs.getString(key(R.string.shop_addr_key), null))
        // The tax is stored as a float, 7.5 here.
        assertEquals(7.5f, prefs.getFloat(key(R.string.shop_tax_key), 0f))

        // A new receipt takes the tax; an existing one shows the template, colour and info.
        click(openTab(main, R.id.menu_dashboard, DashboardFragment::class.java).requireView(), R.id.btnNewTransaction)
        val create = shown(openCustomActivity()) as CreateReceiptFragment
        // The broadcast adds a line for 2 × 10.0 = 20.0, and the saved 7.5% tax gives 1.5 on the
        // new receipt.
        LocalBroadcastManager.getInstance(app).sendBroadcast(Intent("select_customer_bottom_sheet_action")
            .putExtra("action", "add_new_item_easy").putExtra("name", "Tea").putExtra("price", 10.0).putExtra("quantity", 2))
        settle()
        assertEquals("1.5", create.requireView().v<TextView>(R.id.tvTaxPrice).text.toString())

        val receipt = openReceipt(seedTransaction()).requireView()
        // The existing receipt uses template 2, colour 5 and the edited shop info. Its tax of 1.5
        // comes from the stored row.
        assertNotNull(receipt.findViewById(R.id.bg_color_layout2))
        assertEquals(color5, (receipt.findViewById<View>(R.id.bg_color_layout2).background as ColorDrawable).color)
        assertEquals("1 Main St", receipt.v<TextView>(R.id.tvShopAddress).text.toString())
        assertEquals("Tea and cakes", receipt.v<TextView>(R.id.tvShopDesc).text.toString())
        assertEquals("555-0101", receipt.v<TextView>(R.id.tvShopPhone).text.toString())
        assertEquals("https://tea.example", receipt.v<TextView>(R.id.tvShopURL).text.toString())
        assertEquals("1.5", receipt.v<TextView>(R.id.tvTaxPrice).text.toString())
    }

    @Test
    fun invoiceDesignOpenedAgainAfterTheFirstIsDestroyedStillTakesATemplate() {
        val (_, settings) = openSettings()
        click(settings.requireView(), R.id.cardInvoice)
        // Back finishes the design activity, and the controller is then driven through destroy so
        // the first fragment is fully gone before the second opens.
        click(shown(openCustomActivity())!!.requireView(), R.id.btnBack)
        assertTrue(customController.get().isFinishing)
        customController.pause().stop().destroy()
        backToMain()

        click(settings.requireView(), R.id.cardInvoice)
        val activity = openCustomActivity()
        val view = shown(activity)!!.requireView()
        click(view, R.id.btnTemplate)
        val sheet = activity.supportFragmentManager.findFragmentByTag("select_receipt_template_bottom_sheet_fragment") as SelectTemplateBottomSheetFragment
        val pager = sheet.requireView().v<ViewPager2>(R.id.viewPagerLayout)
        pager.setCurrentItem(1, false)
        settle()
        click((pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(1)!!.itemView, R.id.btnSelect)
        assertEquals(2, prefs.getInt(key(R.string.receipt_design_pref_key), 0))
        // The reopened fragment reacts to the template choice: the preference and its own
        // container both change.
        assertNotNull(view.v<ViewGroup>(R.id.fLayoutContainer).getChildAt(0).findViewById(R.id.bg_color_layout2))
    }

    @Test
    fun aboutOpensTermsPrivacyAndContactAndItsLinks() {
        val (_, settings) = openSettings()
        click(settings.requireView(), R.id.cardAbout)
        val activity = openCustomActivity()
        val view = (shown(activity) as AboutFragment).requireView()
        // The sheet is looked up again on each call, because each card shows the web sheet again.
        fun web(): String {
            val sheet = activity.supportFragmentManager.findFragmentByTag("web_view_bottom_sheet_fragment_dialog") as WebViewBottomSheetFragment
            return shadowOf(sheet.requireView().v<android.webkit.WebView>(R.id.webView)).lastLoadedUrl
        }
        click(view, R.id.cardTerms)
        assertEquals("https://app-site.example/terms.html", web())
        click(view, R.id.cardPrivacy)
        assertEquals("https://app-site.example/privacy.html", web())
        val privacy = activity.supportFragmentManager.findFragmentByTag("web_view_bottom_sheet_fragment_dialog")!!.requireView()
        // Empties the queue of started activities, so the read after the click gets only the
        // intent from btnMore.
        while (shadowOf(app).nextStartedActivity != null) Unit
        // btnMore hands the same privacy page to an outside activity.
        click(privacy, R.id.btnMore)
        assertEquals("https://app-site.example/privacy.html", shadowOf(app).nextStartedActivity.dataString)

        click(view, R.id.cardContact)
        val contact = (activity.supportFragmentManager.findFragmentByTag("contact_bottom_sheet_fragment") as ContactBottomSheetFragment).requireView()
        // Each contact button starts exactly one intent, and next() takes them off the queue in
        // click order.
        fun next() = shadowOf(app).nextStartedActivity
        click(contact, R.id.btnEmail)
        next().let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("contact@app-site.example", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0]) }
        click(contact, R.id.btnPhone)
        next().let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:+10000000000", it.dataString) }
        click(contact, R.id.btnWebsite)
        assertEquals("https://app-site.example", next().dataString)
        click(contact, R.id.btnFacebook)
        assertEquals("https://app-site.example/facebook", next().dataString)

        click(view, R.id.tvMyEmail)
        // The about page's email link sends to a bare "mailto:" uri and puts the address in
        // EXTRA_EMAIL.
        next().let { assertEquals(Intent.ACTION_SENDTO, it.action); assertEquals("mailto:", it.dataString)
            assertEquals("contact@app-site.example", it.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0]) }
        click(view, R.id.tvMyMessenger)
        next().let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://app-site.example/messenger", it.dataString) }
    }

    @Test
    fun subscriptionShowsItsMessage() {
        val (_, settings) = openSettings()
        click(settings.requireView(), R.id.cardSubscription)
        assertEquals(app.getString(R.string.not_subscribe_to_plan), toast())
        // Subscription only shows a message, and the sign-out card is hidden in this state.
        assertEquals(View.GONE, settings.requireView().v<View>(R.id.cardSignOut).visibility)
    }
}
