/*
 * Tests the customer screens end to end: the Customers tab list and its search, the add and edit
 * sheet with its checks and picture pick, the detail screen in CustomActivity, delete, and the
 * call and message buttons. Data goes straight into Room through the DAOs with runBlocking. The UI
 * is then driven by clicks and SearchView queries, and results are read from the views and back
 * from the database. Rows are read only after waitUntil sees the adapter's data and the bound
 * child views agree. Gallery picks are answered through Robolectric's activity shadow with a
 * MediaStore URI or a custom ContentProvider URI.
 */
package org.obdador.decieptandroid

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.obdador.decieptandroid.adapter.CustomerRecyclerAdapter
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.entities.Transactions
import org.obdador.decieptandroid.util.AddCustomerBottomSheetFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

class CustomerJobsTest : AppDriver() {
    /**
     * A getter, so each use calls getDatabase rather than holding an instance that AppDriver's
     * reset closed.
     */
    private val db get() = ObdadorDatabase.getDatabase(app)

    /** Ann (id 1, two receipts) and Bob (id 2, none). */
    private fun seed() = runBlocking {
        // Inserted first and second, so Ann gets ID 1 and Bob ID 2; the transactions and later
        // assertions depend on those IDs.
        db.customerDao().insertCustomer(Customers().apply { name = "Ann"; phone = "0911"; address = "1 Road"; city = "Yangon"; url = "https://ann.example" })
        db.customerDao().insertCustomer(Customers().apply { name = "Bob"; phone = "0922"; address = "2 Road"; city = "Mandalay" })
        // Both receipts point at customer 1, giving Ann a purchase count of 2 and Bob 0.
        db.transactionsDao().insertTransaction(Transactions().apply { id = "R1"; customerID = 1; date = "01/01/2024"; total = 5.0; paymentType = "paid" })
        db.transactionsDao().insertTransaction(Transactions().apply { id = "R2"; customerID = 1; date = "02/01/2024"; total = 7.0; paymentType = "unpaid" })
    }

    /**
     * Selects the Customers bottom-navigation item and waits until CustomerFragment is shown.
     */
    private fun customersTab(main: MainActivity) = openTab(main, R.id.MenuCustomers, CustomerFragment::class.java)

    private fun text(v: View, id: Int) = v.findViewById<TextView>(id).text.toString()

    /** The list's rows as "name|phone|city|purchased", once [n] rows are bound. */
    private fun rows(list: RecyclerView, n: Int): List<String> {
        waitUntil("$n rows") {
            // Measuring and laying out on each poll makes the RecyclerView create and bind child
            // views for its rows.
            list.measure(0, 0); list.layout(0, 0, 1080, 5000)
            val data = (list.adapter as CustomerRecyclerAdapter).arrayList
            // Matching each child's ID label against the data confirms the children show the
            // current data, not rows from before a search.
            data.size == n && list.childCount == n && (0 until n).all { text(list.getChildAt(it), R.id.tvCustomerID) == "Customer ID - ${data[it].id}" }
        }
        return (0 until list.childCount).map { list.getChildAt(it) }.map {
            // The third field is read from tvCustomerAddress, and the expected strings hold the
            // city there, e.g. "Ann|0911|Yangon|2".
            listOf(R.id.tvCustomerName, R.id.tvCustomerPhone, R.id.tvCustomerAddress, R.id.tvCustomerPurchased).joinToString("|") { id -> text(it, id) }
        }
    }

    /** Taps [button] and returns the customer sheet with the view its dialog shows. */
    private fun openSheet(activity: AppCompatActivity, button: View): Pair<AddCustomerBottomSheetFragment, View> {
        button.performClick()
        settle()
        // The sheet is found by its fragment-manager tag; the cast fails the test if the tag holds
        // another type.
        val sheet = activity.supportFragmentManager.findFragmentByTag("add_customer_bottom_sheet_fragment") as AddCustomerBottomSheetFragment
        assertTrue(sheet.requireDialog().isShowing)
        // The dialog's decor view contains the sheet's fields, so fill and findViewById work on
        // it.
        return sheet to sheet.requireDialog().window!!.decorView
    }

    /**
     * Sets each view's text directly from the id-to-value pairs.
     */
    private fun fill(sheet: View, vararg values: Pair<Int, String>) =
        values.forEach { (id, v) -> sheet.findViewById<TextView>(id).text = v }

    /** The detail screen of seeded customer [row], opened by tapping its row in the Customers tab. */
    private fun openDetail(main: MainActivity, row: Int): Pair<CustomActivity, View> {
        val list = customersTab(main).requireView().findViewById<RecyclerView>(R.id.customerRecyclerView)
        // Waits for both seeded rows before tapping, so index 0 is Ann and index 1 is Bob.
        rows(list, 2)
        list.getChildAt(row).performClick()
        val activity = openCustomActivity()
        val view = (shown(activity) as CustomerDetailFragment).requireView()
        // The ID label is filled once the customer is loaded, so the test waits for it before
        // reading fields.
        waitUntil("detail") { text(view, R.id.tvCustomerIDDetail).startsWith("Customer ID - ") }
        return activity to view
    }

    /**
     * Grants both storage permissions at once; without them the picture button shows a denial
     * toast instead of opening the gallery.
     */
    private fun grantStorage() = shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /** Answers the gallery pick that [activity] started with a new MediaStore picture; returns its file path. */
    private fun pickPicture(activity: Activity): String {
        // The pick was started for a result by the activity that holds the sheet or detail
        // fragment.
        val pick = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        val images = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        // Inserting into MediaStore gives a content URI whose DATA column holds a file path; the
        // tests expect that path to be saved as imgPath.
        val uri = app.contentResolver.insert(images, ContentValues().apply { put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "face.jpg") })!!
        val path = app.contentResolver.query(uri, null, null, null, null)!!.use {
            it.moveToFirst(); it.getString(it.getColumnIndex(MediaStore.Images.ImageColumns.DATA))
        }
        // Delivers the result as the gallery would, with the URI as the intent data.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, Intent().setData(uri))
        settle()
        return path
    }

    @Test
    fun customersTabListsTheCustomersWithCountAndPurchases() {
        seed()
        val tab = customersTab(startToHome()).requireView()
        val list = tab.findViewById<RecyclerView>(R.id.customerRecyclerView)
        // Rows follow insertion order; Ann's 2 comes from the two seeded receipts.
        assertEquals(listOf("Ann|0911|Yangon|2", "Bob|0922|Mandalay|0"), rows(list, 2))
        assertEquals("2 in total", text(tab, R.id.totalCustomers))
    }

    @Test
    fun searchFindsCustomersByNameIgnoringCase() {
        seed()
        val tab = customersTab(startToHome()).requireView()
        val list = tab.findViewById<RecyclerView>(R.id.customerRecyclerView)
        rows(list, 2)
        val search = tab.findViewById<SearchView>(R.id.searchCustomer)
        // With submit false, setQuery only changes the text; "bO" matches Bob because case is
        // ignored.
        search.setQuery("bO", false)
        assertEquals(listOf("Bob|0922|Mandalay|0"), rows(list, 1))
        search.setQuery("zz", false)
        // No name contains "zz", so the list empties.
        rows(list, 0)
        search.setQuery("", false)
        // An empty query restores both rows.
        rows(list, 2)
    }

    @Test
    fun addCustomerSavesItWithPictureAndListsIt() {
        val main = startToHome()
        val tab = customersTab(main).requireView()
        val (sheet, v) = openSheet(main, tab.findViewById(R.id.btnAddCustomer))
        // In add mode the sheet's button shows the add string; the edit test expects update
        // instead.
        assertEquals(app.getString(R.string.add), text(v, R.id.btnAddItem))
        grantStorage()
        v.findViewById<View>(R.id.btnChangeImage).performClick()
        val picture = pickPicture(main)
        fill(v, R.id.edtCustomerName to "Cara", R.id.edtCustomerPhone to "0933", R.id.edtCustomerAddress to "3 Road",
            R.id.edtCustomerCity to "Bago", R.id.edtCustomerDescription to "regular")
        // The URL is left empty, and the empty value is accepted and saved as "".
        v.findViewById<View>(R.id.btnAddItem).performClick()
        val list = tab.findViewById<RecyclerView>(R.id.customerRecyclerView)
        assertEquals(listOf("Cara|0933|Bago|0"), rows(list, 1))
        assertEquals("1 in total", text(tab, R.id.totalCustomers))
        // The sheet removes itself after saving.
        assertTrue(!sheet.isAdded)
        val saved = runBlocking { db.customerDao().getAllCustomers() }.single()
        // Address, URL, description and picture path are checked on the stored row, because the
        // list row shows none of them.
        assertEquals(listOf("3 Road", "", "regular", picture), listOf(saved.address, saved.url, saved.description, saved.imgPath))
    }

    @Test
    fun addCustomerRefusesAMissingRequiredFieldABadUrlAndAPictureWithoutPermission() {
        val main = startToHome()
        val tab = customersTab(main).requireView()
        val v = openSheet(main, tab.findViewById(R.id.btnAddCustomer)).second
        val add = v.findViewById<View>(R.id.btnAddItem)
        // A city of two spaces counts as missing, so the add is refused with edt_missing.
        fill(v, R.id.edtCustomerName to "Dan", R.id.edtCustomerPhone to "0944", R.id.edtCustomerAddress to "4 Road", R.id.edtCustomerCity to "  ")
        add.performClick()
        assertEquals(app.getString(R.string.edt_missing), ShadowToast.getTextOfLatestToast())
        // With the city fixed, a URL containing a space is refused as invalid_url.
        fill(v, R.id.edtCustomerCity to "Pyay", R.id.edtCustomerURL to "dan site")
        add.performClick()
        assertEquals(app.getString(R.string.invalid_url), ShadowToast.getTextOfLatestToast())
        // settle gives any save time to run before checking that neither refused add stored a
        // customer.
        settle()
        assertEquals(0, runBlocking { db.customerDao().getAllCustomerCount() })

        // Storage was never granted here, so the button toasts the denial and requests both
        // permissions instead of starting a pick.
        v.findViewById<View>(R.id.btnChangeImage).performClick()
        assertEquals(app.getString(R.string.storage_permission_deny), ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
            shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
        // Passes whether nothing was started or some other intent was; only an ACTION_PICK would
        // fail it.
        assertNull(shadowOf(main).nextStartedActivityForResult?.intent?.action?.takeIf { it == Intent.ACTION_PICK })

        // A well-formed URL lets the same filled fields save, producing one row.
        fill(v, R.id.edtCustomerURL to "https://dan.example")
        add.performClick()
        rows(tab.findViewById(R.id.customerRecyclerView), 1)
    }

    @Test
    fun aPictureWhoseProviderGivesNoPathIsShownAndSavedWithoutOne() {
        Robolectric.setupContentProvider(NoPathPictures::class.java, "pictures")
        val picture = Uri.parse("content://pictures/1")
        val main = startToHome()
        val tab = customersTab(main).requireView()
        val v = openSheet(main, tab.findViewById(R.id.btnAddCustomer)).second
        grantStorage()
        v.findViewById<View>(R.id.btnChangeImage).performClick()
        // The picture result arrives before the fields are filled, as it could for a user.
        shadowOf(main).receiveResult(shadowOf(main).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        fill(v, R.id.edtCustomerName to "Cara", R.id.edtCustomerPhone to "0933", R.id.edtCustomerAddress to "3 Road", R.id.edtCustomerCity to "Bago")
        v.findViewById<View>(R.id.btnAddItem).performClick()
        rows(tab.findViewById(R.id.customerRecyclerView), 1)
        // With no DATA column, the add sheet stores "" as the path.
        assertEquals("", runBlocking { db.customerDao().getSpecificCustomer(1)!!.imgPath })

        tab.findViewById<RecyclerView>(R.id.customerRecyclerView).getChildAt(0).performClick()
        val detail = openCustomActivity()
        (shown(detail) as CustomerDetailFragment).requireView().findViewById<View>(R.id.btnChangeImage).performClick()
        shadowOf(detail).receiveResult(shadowOf(detail).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(picture))
        settle()
        // For the same URI, the detail screen's picture change stores null, unlike the add sheet's
        // "".
        assertNull(runBlocking { db.customerDao().getSpecificCustomer(1)!!.imgPath })
    }

    /** A gallery whose pictures have a name but no file path. */
    class NoPathPictures : ContentProvider() {
        override fun onCreate() = true
        /**
         * Returns one row holding only DISPLAY_NAME whatever the query asks, so any lookup of the
         * DATA column finds none.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME)).apply { addRow(arrayOf("face.jpg")) }
        override fun getType(uri: Uri) = "image/jpeg"
        /**
         * Writes do nothing here: insert returns null, and delete and update report 0 rows.
         */
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    /**
     * Native graphics mode lets the PNG really encode and decode into a drawable.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aRowOfACustomerWithoutAPictureShowsNoneAfterAnotherCustomersPicture() {
        val face = File(app.filesDir, "ann.png")
        // A 4 by 4 PNG in the app's files gives Ann a loadable picture path; Bob gets none.
        face.outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        runBlocking {
            db.customerDao().insertCustomer(Customers().apply { name = "Ann"; phone = "0911"; city = "Yangon"; imgPath = face.path })
            db.customerDao().insertCustomer(Customers().apply { name = "Bob"; phone = "0922"; city = "Mandalay" })
        }
        val tab = customersTab(startToHome()).requireView()
        val list = tab.findViewById<RecyclerView>(R.id.customerRecyclerView)
        rows(list, 2)
        // Ann's row is first and shows her picture.
        assertNotNull(list.getChildAt(0).findViewById<ImageView>(R.id.imgCustomer).drawable)
        tab.findViewById<SearchView>(R.id.searchCustomer).setQuery("bo", false)
        rows(list, 1)
        // After the search, Bob's row can be a recycled view that showed Ann's picture; it must
        // hold no drawable.
        assertNull(list.getChildAt(0).findViewById<ImageView>(R.id.imgCustomer).drawable)
    }

    @Test
    fun detailShowsTransactionsAndEditAndPictureChangeShowNewValues() {
        seed()
        val main = startToHome()
        val (activity, view) = openDetail(main, 0)
        // The seven fields are the ID label, name, phone, address, city, URL and purchase count.
        assertEquals(listOf("Customer ID - 1", "Ann", "0911", "1 Road", "Yangon", "https://ann.example", "2"),
            listOf(R.id.tvCustomerIDDetail, R.id.tvCustomerNameDetail, R.id.tvCustomerPhone, R.id.tvCustomerAddress,
                R.id.tvCustomerCity, R.id.tvCustomerURL, R.id.tvCustomerPurchased).map { text(view, it) })
        val txs = view.findViewById<RecyclerView>(R.id.customerTransactionRecyclerView)
        waitUntil("transactions") {
            txs.measure(0, 0); txs.layout(0, 0, 1080, 5000)
            // Transaction rows show the customer's name, so seeing "Ann" in both confirms they are
            // bound.
            txs.childCount == 2 && (0 until 2).all { text(txs.getChildAt(it), R.id.tvCustomerName) == "Ann" }
        }
        // Compared as a set, so row order does not matter.
        assertEquals(setOf("R1", "R2"), (0 until 2).map { text(txs.getChildAt(it), R.id.tvTransactionID) }.toSet())

        val v = openSheet(activity, view.findViewById(R.id.btnEdit)).second
        // The edit sheet's fields fill once the customer is read, so the test waits before
        // editing.
        waitUntil("prefill") { text(v, R.id.edtCustomerName) == "Ann" }
        assertEquals(listOf(app.getString(R.string.update), "Customer ID - 1", "Yangon"),
            listOf(text(v, R.id.btnAddItem), text(v, R.id.tvCustomerID), text(v, R.id.edtCustomerCity)))
        fill(v, R.id.edtCustomerName to "Anne", R.id.edtCustomerCity to "Bago")
        v.findViewById<View>(R.id.btnAddItem).performClick()
        // The detail view refreshes with the saved edit.
        waitUntil("edited") { text(view, R.id.tvCustomerNameDetail) == "Anne" }
        assertEquals("Bago", text(view, R.id.tvCustomerCity))

        // Permission is not yet granted, so this first tap only toasts the denial.
        view.findViewById<View>(R.id.btnChangeImage).performClick()
        assertEquals(app.getString(R.string.storage_permission_deny), ShadowToast.getTextOfLatestToast())
        grantStorage()
        view.findViewById<View>(R.id.btnChangeImage).performClick()
        val picture = pickPicture(activity)
        waitUntil("picture saved") { runBlocking { db.customerDao().getSpecificCustomer(1)!!.imgPath } == picture }
        // Saving the picture keeps the earlier edit.
        assertEquals("Anne", runBlocking { db.customerDao().getSpecificCustomer(1)!!.name })

        val list = customersTab(main).requireView().findViewById<RecyclerView>(R.id.customerRecyclerView)
        // Back on the Customers tab, the edit shows, and purchases stay at 2.
        assertEquals("Anne|0911|Bago|2", rows(list, 2)[0])
    }

    @Test
    fun deleteRemovesTheCustomerAndTheirTransactionsFromTabAndDashboard() {
        seed()
        val main = startToHome()
        val (activity, view) = openDetail(main, 0)
        view.findViewById<View>(R.id.btnDelete).performClick()
        // Delete finishes the detail activity.
        waitUntil("closed") { activity.isFinishing }
        val dash = openTab(main, R.id.menu_dashboard, DashboardFragment::class.java).requireView()
        // The dashboard drops to one customer and zero transactions, so Ann's two receipts were
        // removed with her.
        waitUntil("counts") { text(dash, R.id.tvCustomersNum) == "1" }
        assertEquals("0", text(dash, R.id.tvTransactionNum))
        val tab = customersTab(main).requireView()
        assertEquals(listOf("Bob|0922|Mandalay|0"), rows(tab.findViewById(R.id.customerRecyclerView), 1))
        assertEquals("1 in total", text(tab, R.id.totalCustomers))
    }

    @Test
    fun callAndMessageCarryThePhoneNumber() {
        seed()
        // Row 1 is Bob, so both intents carry 0922.
        val (_, view) = openDetail(startToHome(), 1)
        view.findViewById<View>(R.id.btnPhone).performClick()
        val dial = shadowOf(app).nextStartedActivity
        // ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:0922"), dial.action to dial.data)
        view.findViewById<View>(R.id.btnMessage).performClick()
        val sms = shadowOf(app).nextStartedActivity
        // SENDTO with an smsto: URI opens a messaging app addressed to the number.
        assertEquals(Intent.ACTION_SENDTO to Uri.parse("smsto:0922"), sms.action to sms.data)
    }
}
