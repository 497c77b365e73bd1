/*
 * Drives the receipt flows end to end on Robolectric through the shared app driver, from the
 * Dashboard through CustomActivity screens. The helpers seed Room with two customers, one stock
 * item and fixed transactions. They step through bottom sheets found by fragment tag and dialogs
 * found as the latest shown dialog, waiting until each view exists. New receipts are built by
 * adding stock lines, free-typed lines and signed fees, and their shown totals and stored rows are
 * compared. Other tests cover the receipt view itself, and the edge cases of searches, quick taps,
 * locale and half-typed numbers.
 */
package org.obdador.decieptandroid

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.*
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.UserProfileChangeRequest
import com.google.gson.Gson
import java.io.File
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.entities.*
import org.obdador.decieptandroid.model.*
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** A tall screen, so that every row of the short lists here is laid out; real graphics, so images decode and draw. */
@Config(qualifiers = "w360dp-h1600dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReceiptJobsTest : AppDriver() {
    /**
     * Getters, so each access asks the app the driver has set up for the current test.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.share_pref), Context.MODE_PRIVATE)
    private val db get() = ObdadorDatabase.getDatabase(app)

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()
    private fun texts(root: View, vararg ids: Int) = ids.map { text(root, it) }
    private fun click(root: View, id: Int) { root.findViewById<View>(id).performClick(); settle() }
    private fun type(root: View, id: Int, s: String) = root.findViewById<EditText>(id).setText(s)
    private fun toast() = ShadowToast.getTextOfLatestToast()
    private fun str(id: Int) = app.getString(id)

    /** The latest dialog once it shows a view [id]. */
    private fun dialog(id: Int): View {
        // Waits until the newest dialog is showing and already contains the view, so an earlier
        // dialog still on record is never picked.
        waitUntil("dialog") { ShadowDialog.getLatestDialog()?.let { it.isShowing && it.findViewById<View>(id) != null } == true }
        // The decor view is returned so ids inside the dialog's content can be found by the text
        // and click helpers.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    private fun sheet(act: CustomActivity, tag: String): View {
        // A sheet with this tag exists before its view is created, so the wait is on the view, not
        // the fragment.
        waitUntil(tag) { (act.supportFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.view != null }
        return (act.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /** Taps row [i] once it is bound (rows bind in a coroutine). */
    private fun tapRow(list: RecyclerView, i: Int) {
        // A child can be laid out before its click listener is set; tapping too early would do
        // nothing.
        waitUntil("row $i") { list.childCount > i && list.getChildAt(i).hasOnClickListeners() }
        list.getChildAt(i).performClick(); settle()
    }

    /**
     * Insertion order fixes the ids: Ann is customer 1, Bo is customer 2, and Tea is item 1 with
     * 10 in stock.
     */
    private fun seed(vararg tx: Transactions) = runBlocking {
        db.customerDao().insertCustomer(Customers().apply { name = "Ann"; phone = "555"; address = "1 Road"; city = "Town" })
        db.customerDao().insertCustomer(Customers().apply { name = "Bo"; phone = "777"; city = "Ville" })
        db.inventoryItemDao().insertItem(InventoryItems().apply { name = "Tea"; price = 2.5; size = "M"; stock = 10; category = "Default" })
        tx.forEach { db.transactionsDao().insertTransaction(it) }
    }

    /**
     * Stored totals are fixed, not computed: 2 × 2.5 gives 5.0, tax 0.5 and the 2.0 delivery fee
     * make 7.5.
     */
    private fun tx(id: String, customer: Int, pay: String) = Transactions().apply {
        this.id = id; date = "01/02/2024"; customerID = customer; paymentType = pay
        subTotal = 5.0; tax = 0.5; total = 7.5; description = "Thanks"
        // Items and fees are stored as JSON strings, the same form the receipt screen reads.
        itemIDNumPair = Gson().toJson(listOf(SoldItemData().apply { itemID = 1; itemName = "Tea , M"; itemNum = 2; itemPrice = 2.5 }))
        otherFees = Gson().toJson(listOf(OtherFeesData().apply { title = "Delivery"; amount = 2.0; sign = "+" }))
    }

    /** Dashboard's New transaction button → the screen that makes a receipt. */
    private fun newReceipt(): Pair<CustomActivity, View> {
        // A null tab would fail here, because the Dashboard must be showing after startToHome.
        click(tab(startToHome())!!.requireView(), R.id.btnNewTransaction)
        return openCustomActivity().let { it to shown(it)!!.requireView() }
    }

    /** Dashboard's first transaction row → its receipt. */
    private fun openReceipt(main: MainActivity): Pair<CustomActivity, View> {
        // Taps row 0 of the Dashboard list, whichever transaction the list shows first.
        tapRow(tab(main)!!.requireView().findViewById(R.id.dashboardRecyclerView), 0)
        return openCustomActivity().let { it to (shown(it) as ReceiptFragment).requireView() }
    }

    /**
     * Each plus tap adds one to a starting quantity of 1: plus = 2 puts 3 on the line, plus = 0
     * puts 1.
     */
    private fun addStockItem(act: CustomActivity, root: View, plus: Int) {
        click(root, R.id.btnAddItem)
        click(sheet(act, "choose_order_type_bottom_sheet_fragment"), R.id.btnExisting)
        tapRow(sheet(act, "select_item_bottom_sheet_fragment").findViewById(R.id.itemRecyclerView), 0)
        // The quantity dialog opens after the item row is tapped, so it is awaited by its plus
        // button.
        val d = dialog(R.id.btnPlus)
        repeat(plus) { click(d, R.id.btnPlus) }
        click(d, R.id.btnAdd)
    }

    /** Add item → New → Bag at 1.5, twice. */
    private fun addEasyItem(act: CustomActivity, root: View) {
        // A new item is typed in, not taken from stock, so it changes no inventory.
        click(root, R.id.btnAddItem)
        click(sheet(act, "choose_order_type_bottom_sheet_fragment"), R.id.btnNew)
        val d = dialog(R.id.edtItemQuantity)
        type(d, R.id.edtItemName, "Bag"); type(d, R.id.edtItemPrice, "1.5"); type(d, R.id.edtItemQuantity, "2")
        click(d, R.id.btnAdd)
    }

    /**
     * A fee is added unless minus is set, which picks the subtract option before OK.
     */
    private fun addFee(root: View, title: String, amount: String, minus: Boolean) {
        click(root, R.id.btnAddOtherFees)
        val d = dialog(R.id.edtFeesTitle)
        type(d, R.id.edtFeesTitle, title); type(d, R.id.edtFeesAmount, amount)
        if (minus) click(d, R.id.rdoSubtract)
        click(d, R.id.btnOk)
    }

    /** Waits for the transaction rows "id customer" to be [want]. */
    private fun assertRows(l: RecyclerView, vararg want: String) = waitUntil("rows ${want.toList()}") {
        (0 until l.childCount).map { texts(l.getChildAt(it), R.id.tvTransactionID, R.id.tvCustomerName).joinToString(" ") } == want.toList()
    }

    /**
     * Subtotal, tax and total as shown, in that order.
     */
    private fun totals(root: View) = texts(root, R.id.tvSubtotalPrice, R.id.tvTaxPrice, R.id.tvTotalPrice)

    @Test
    fun newReceiptIsStoredLowersTheStockAndOpensTheReceipt() {
        // Seeds only customers and the Tea item; no transaction yet.
        seed()
        // Tax is stored as a percentage float: 10 means 10 %.
        prefs.edit().putFloat(str(R.string.shop_tax_key), 10f).commit()
        val (act, root) = newReceipt()
        click(root, R.id.btnCreate)
        // The customer is checked first: with nothing chosen, Create is refused.
        assertEquals(str(R.string.customer_empty), toast())

        click(root, R.id.cardCustomer)
        // Row 1 is Bo, the second customer seeded.
        tapRow(sheet(act, "select_customer_bottom_sheet_fragment").findViewById(R.id.customerRecyclerView), 1)
        waitUntil("customer") { text(root, R.id.tvCustomerName) == "Bo" }
        // The ID label comes from Bo's row id 2; Bo has no street, so only the city is shown.
        assertEquals(listOf("Customer ID - 2", "777", "Ville"), texts(root, R.id.tvCustomerID, R.id.tvCustomerPhone, R.id.tvCustomerAddress))
        click(root, R.id.btnCreate)
        assertEquals(str(R.string.order_item_empty), toast())

        // Tea is added with quantity 3.
        addStockItem(act, root, plus = 2)
        // Tea again, which the screen refuses, keeping the first line.
        addStockItem(act, root, plus = 0)
        // The duplicate was refused, so Tea stays a single line with quantity 3.
        assertEquals(str(R.string.item_already_added), toast())
        addEasyItem(act, root)
        addFee(root, "Delivery", "3", minus = false)
        addFee(root, "Discount", "1", minus = true)
        // Two lines: Tea, and the typed Bag; the refused duplicate added none.
        assertEquals(2, root.findViewById<ViewGroup>(R.id.orderItemsTableLayout).childCount)
        // 3 × 2.5 + 2 × 1.5 = 10.5; tax 10% = 1.05; + 3 − 1
        assertEquals(listOf("10.5", "1.05", "13.55"), totals(root))
        // Spinner index 1 is stored as the payment type "halfpaid".
        root.findViewById<Spinner>(R.id.paymentTypeSpinner).setSelection(1)
        val id = text(root, R.id.tvReceiptID)
        click(root, R.id.btnCreate)

        waitUntil("receipt") { shown(act) is ReceiptFragment }
        val t = runBlocking { db.transactionsDao().getSpecificTransaction(id) }
        // Stored values match the shown totals.
        assertEquals(listOf<Any?>(2, "halfpaid", 10.5, 1.05, 13.55), listOf(t.customerID, t.paymentType, t.subTotal, t.tax, t.total))
        val items = Gson().fromJson(t.itemIDNumPair, Array<SoldItemData>::class.java)
        // The stock line's name has its size appended after a comma; the typed line keeps its bare
        // name.
        assertEquals(listOf("Tea , M 3", "Bag 2"), items.map { "${it.itemName} ${it.itemNum}" })
        assertEquals(listOf("+3.0", "-1.0"), Gson().fromJson(t.otherFees, Array<OtherFeesData>::class.java).map { "${it.sign}${it.amount}" })
        // Creating the receipt lowered Tea's stock from 10 by the 3 sold.
        assertEquals(7, runBlocking { db.inventoryItemDao().getSpecificItem(1).stock })

        // A receipt just made offers Save; its payment status is not changed from here.
        val r = shown(act)!!.requireView()
        waitUntil("receipt view") { text(r, R.id.tvTotalPrice) == "13.55" }
        // A receipt just made can be saved, while the layout for saving later stays hidden.
        assertEquals(View.VISIBLE, r.findViewById<View>(R.id.btnSave).visibility)
        assertEquals(View.GONE, r.findViewById<View>(R.id.laterLayout).visibility)
        val lastDialog = ShadowDialog.getLatestDialog()
        click(r, R.id.tvTransactionType)
        // The latest dialog is unchanged, so tapping the payment status opened no new dialog.
        assertTrue(ShadowDialog.getLatestDialog() === lastDialog)
    }

    @Test
    fun linesAndFeesOfTheReceiptBeingMadeAreEditedAndRemoved() {
        seed()
        val (act, root) = newReceipt()
        addStockItem(act, root, plus = 0)
        addEasyItem(act, root)
        addFee(root, "Delivery", "3", minus = false)
        val rows = root.findViewById<ViewGroup>(R.id.orderItemsTableLayout)
        val fees = root.findViewById<ViewGroup>(R.id.otherFeesTableLayout)
        // 1 × 2.5 + 2 × 1.5 = 5.5; no tax is stored, so 0.0; plus the 3 fee gives 8.5.
        assertEquals(listOf("5.5", "0.0", "8.5"), totals(root))

        // Tapping a stock line opens its quantity dialog, with Add relabelled Update.
        rows.getChildAt(0).performClick()
        var d = dialog(R.id.btnPlus)
        waitUntil("update") { text(d, R.id.btnAdd) == str(R.string.update) }
        click(d, R.id.btnPlus); click(d, R.id.btnAdd)
        // Tea goes from 1 to 2.
        assertEquals("2x", text(rows.getChildAt(0), R.id.tvRowItemNum))
        rows.getChildAt(1).performClick()
        d = dialog(R.id.btnUpdate)
        // Bag's quantity becomes 4, so its line price becomes 4 × 1.5 = 6.0.
        type(d, R.id.edtItemQuantity, "4"); click(d, R.id.btnUpdate)
        assertEquals("6.0", text(rows.getChildAt(1), R.id.tvRowItemPrice))
        fees.getChildAt(0).performClick()
        d = dialog(R.id.btnUpdate)
        // The fee becomes 1 and is switched to subtract.
        type(d, R.id.edtFeesAmount, "1"); click(d, R.id.rdoSubtract); click(d, R.id.btnUpdate)
        assertEquals("-", text(fees.getChildAt(0), R.id.tvRowSign))
        // 5.0 + 6.0 = 11.0, minus the 1 fee gives 10.0.
        assertEquals(listOf("11.0", "0.0", "10.0"), totals(root))

        // Minus to 0 swaps Update for Remove.
        rows.getChildAt(0).performClick()
        d = dialog(R.id.btnRemove)
        waitUntil("update") { text(d, R.id.btnAdd) == str(R.string.update) }
        // Two minus taps take Tea from 2 to 0.
        click(d, R.id.btnMinus); click(d, R.id.btnMinus)
        // At quantity 0 the Remove button is shown.
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.btnRemove).visibility)
        click(d, R.id.btnRemove)
        // Removing Tea and deleting the fee leaves only Bag: 6.0 with nothing added or taken off.
        fees.getChildAt(0).performClick(); click(dialog(R.id.btnDelete), R.id.btnDelete)
        assertEquals(listOf("6.0", "0.0", "6.0"), totals(root))
        // A typed line's dialog is closed with Delete; afterwards no lines and no fees remain.
        rows.getChildAt(0).performClick(); click(dialog(R.id.btnUpdate), R.id.btnDelete)
        assertEquals(0, rows.childCount + fees.childCount)
        assertEquals(listOf("0.0", "0.0", "0.0"), totals(root))

        // A removed stock line may be added again.
        addStockItem(act, root, plus = 0)
        // Re-adding Tea works because its earlier removal also cleared it from the duplicate
        // check.
        assertEquals(1, rows.childCount)
        // Subtotal is just the single Tea at 2.5.
        assertEquals("2.5", text(root, R.id.tvSubtotalPrice))
    }

    @Test
    fun theReceiptShowsShopCustomerLinesAndTotalsInTheStoredTemplateAndColour() {
        // R100 belongs to Ann, customer 1.
        seed(tx("R100", 1, "halfpaid"))
        val logo = File(app.filesDir, "logo.png")
        // A 7 by 5 PNG, so the logo's width identifies it once it is shown.
        logo.outputStream().use { Bitmap.createBitmap(7, 5, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        prefs.edit().putString(str(R.string.shop_desc_key), "Fine tea").putString(str(R.string.shop_addr_key), "2 Street")
            .putString(str(R.string.shop_url_key), "tea.example").putString(str(R.string.shop_phones_key), "123")
            .putString(str(R.string.profile_img_key), logo.path).putInt(str(R.string.color_pref_key), R.color.color_5).commit()
        val main = startToHome()
        // The shop name shown on the receipt is the signed-in user's display name, set here after
        // sign-in.
        FirebaseAuth.getInstance().currentUser!!.updateProfile(UserProfileChangeRequest.Builder().setDisplayName("Tea Shop").build())
        val backgrounds = mapOf(1 to R.id.bg_color_layout1, 2 to R.id.bg_color_layout2, 3 to R.id.bg_color_layout3)
        // Each template from 1 to 3 paints its own background view, so that view is checked per
        // template.
        for ((template, bg) in backgrounds) {
            prefs.edit().putInt(str(R.string.receipt_design_pref_key), template).commit()
            val (act, r) = openReceipt(main)
            waitUntil("customer") { text(r, R.id.tvCustomerName) == "Ann" }
            assertEquals(listOf("555", "1 Road, Town", "Tea Shop", "Fine tea", "2 Street", "tea.example", "123", "R100", "01/02/2024"),
                texts(r, R.id.tvCustomerPhone, R.id.tvCustomerAddress, R.id.tvShopName, R.id.tvShopDesc, R.id.tvShopAddress,
                    R.id.tvShopURL, R.id.tvShopPhone, R.id.tvInvoiceNo, R.id.tvDate))
            assertEquals(listOf("5.0", "0.5", "7.5", "Thanks", str(R.string.half_paid)),
                texts(r, R.id.tvSubtotalPrice, R.id.tvTaxPrice, R.id.tvTotalPrice, R.id.tvTransactionDesc, R.id.tvTransactionType))
            // Only template 3 shows the total a second time.
            if (template == 3) assertEquals("7.5", text(r, R.id.tvTotalPrice2))
            val line = r.findViewById<ViewGroup>(R.id.invoiceTableLayout).getChildAt(0)
            assertEquals(listOf("2x", "Tea , M", "5.0"), texts(line, R.id.tvRowItemNum, R.id.tvRowItemName, R.id.tvRowItemPrice))
            val fee = r.findViewById<ViewGroup>(R.id.otherFeesTableLayout).getChildAt(0)
            assertEquals(listOf("+", "Delivery", "2.0"), texts(fee, R.id.tvRowSign, R.id.tvRowTitle, R.id.tvRowPrice))
            // Width 7 means the stored logo file was decoded and shown.
            assertEquals(7, r.findViewById<ImageView>(R.id.imgShopLogo).drawable.intrinsicWidth)
            // Every template's background takes the stored colour resource.
            assertEquals(ContextCompat.getColor(app, R.color.color_5), (r.findViewById<View>(bg).background as ColorDrawable).color)
            // A receipt opened from the list is already stored, so Save is hidden.
            assertEquals(View.GONE, r.findViewById<View>(R.id.btnSave).visibility)
            act.finish()
        }
    }

    @Test
    fun dashboardAndAllTransactionsListSearchAndOpenReceipts() {
        // R100 is Ann's and paid; QB200 is Bo's and unpaid.
        seed(tx("R100", 1, "paid"), tx("QB200", 2, "unpaid"))
        val main = startToHome()
        val dash = tab(main)!!.requireView()
        val list = dash.findViewById<RecyclerView>(R.id.dashboardRecyclerView)
        // Sets the query without submitting it and lets the list refilter.
        fun search(root: View, q: String) { root.findViewById<SearchView>(R.id.searchView).setQuery(q, false); settle() }
        waitUntil("list") { list.childCount == 2 }
        assertRows(list, "R100 Ann", "QB200 Bo")
        assertEquals(str(R.string.un_paid), text(list.getChildAt(1), R.id.tvTransactionType))
        search(dash, "R1")
        assertRows(list, "R100 Ann")
        // A cleared search matches every id and every name, yet lists each receipt once.
        search(dash, "")
        // Both receipts are back, once each.
        assertRows(list, "R100 Ann", "QB200 Bo")
        search(dash, "bO")
        assertRows(list, "QB200 Bo")
        // "B" matches QB200's id and, ignoring case, Bo's name: still one row.
        search(dash, "B")
        // Search matches the id or the customer name, ignoring case.
        assertRows(list, "QB200 Bo")
        // Row 0 is now QB200, the only row left by the search.
        val (_, r) = openReceipt(main)
        assertEquals("QB200", text(r, R.id.tvInvoiceNo))

        click(dash, R.id.btnSeeAll)
        val act = openCustomActivity()
        val all = (shown(act) as AllTransactionFragment).requireView()
        val allList = all.findViewById<RecyclerView>(R.id.transactionRecyclerView)
        waitUntil("all") { allList.childCount == 2 }
        assertRows(allList, "R100 Ann", "QB200 Bo")
        // "200" matches inside the id QB200.
        search(all, "200")
        assertRows(allList, "QB200 Bo")
        search(all, "ANN")
        assertRows(allList, "R100 Ann")
        // Row 0 of the filtered list is R100, so its receipt opens.
        tapRow(allList, 0)
        val receipt = openCustomActivity()
        assertEquals("R100", text((shown(receipt) as ReceiptFragment).requireView(), R.id.tvInvoiceNo))
        // Back finishes the all-transactions activity.
        click(all, R.id.btnBack)
        assertTrue(act.isFinishing)
    }

    @Test
    fun listsTakeASearchBeforeTheyLoadAndARowTappedAsTheAppClosesOpensNothing() {
        seed(tx("R100", 1, "paid"))
        // Launched without the driver's start to home, so the Dashboard can be caught before its
        // list loads.
        val main = launchMain()
        (screen(main) as WelcomeFragment).requireView().findViewById<View>(R.id.btnStart).performClick()
        // Steps only until the Dashboard view exists, so the query below is set before the list
        // has loaded.
        stepUntil { (tab(main) as? DashboardFragment)?.view != null }
        val dash = tab(main)!!.requireView()
        // The query is set before any rows arrive, yet the loaded list must honour it.
        dash.findViewById<SearchView>(R.id.searchView).setQuery("R1", false)
        val list = dash.findViewById<RecyclerView>(R.id.dashboardRecyclerView)
        assertRows(list, "R100 Ann")

        click(dash, R.id.btnSeeAll)
        // Created and started but not resumed, so the query below is set before the list loads.
        val all = Robolectric.buildActivity(CustomActivity::class.java, startedIntent(CustomActivity::class.java)).create().start()
        // The name search must hold once the list loads.
        shown(all.get())!!.requireView().findViewById<SearchView>(R.id.searchView).setQuery("Ann", false)
        // Resumes the activity, then checks the filtered list.
        assertRows(shown(all.resume().visible().get())!!.requireView().findViewById(R.id.transactionRecyclerView), "R100 Ann")

        // Waits for the row's listener, so the tap below really starts the open.
        waitUntil("row") { list.getChildAt(0)?.hasOnClickListeners() == true }
        list.getChildAt(0).performClick()
        // Main is destroyed right after the tap, before the open completes.
        mainController.pause().stop().destroy()
        settle()
        // No receipt screen starts for an activity that has gone.
        assertNull(startedIntent(CustomActivity::class.java))
    }

    @Test
    fun aSavedReceiptsPaymentStatusChangesAndTheReceiptIsDeleted() {
        seed(tx("R100", 1, "paid"))
        val (act, r) = openReceipt(startToHome())
        // A saved receipt's payment status opens a choice dialog.
        click(r, R.id.tvTransactionType)
        val d = dialog(R.id.rdoUnpaid)
        // The dialog starts on the stored status.
        assertTrue(d.findViewById<RadioButton>(R.id.rdoPaid).isChecked)
        click(d, R.id.rdoUnpaid)
        waitUntil("updated") { toast() == str(R.string.transaction_updated) }
        assertEquals(str(R.string.un_paid), text(r, R.id.tvTransactionType))
        assertEquals("unpaid", runBlocking { db.transactionsDao().getSpecificTransaction("R100").paymentType })

        click(r, R.id.btnDelete)
        // The confirm dialog's button reuses the btnSignOut id.
        click(dialog(R.id.btnSignOut), R.id.btnSignOut)
        waitUntil("deleted") { act.isFinishing }
        assertEquals(str(R.string.transaction_deleted), toast())
        // The delete removed the only transaction.
        assertEquals(0, runBlocking { db.transactionsDao().getAllTransactionsCount() })
    }

    @Test
    fun aReceiptIsSharedAsPngAndSavedToDocuments() {
        seed(tx("R100", 1, "paid"))
        val (act, r) = openReceipt(startToHome())
        click(r, R.id.btnShare)
        // Share starts a chooser wrapping the actual send intent.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The send intent carried inside the chooser.
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf(Intent.ACTION_SEND, "image/png"), listOf(send.action, send.type))
        assertTrue(send.hasExtra(Intent.EXTRA_STREAM))

        // Late save writes the receipt under the public Documents folder, in Obdador/Receipts,
        // named by the invoice number.
        click(r, R.id.btnLateSave)
        val png = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS), "Obdador/Receipts/R100.png")
        // These four bytes open the standard PNG signature.
        assertArrayEquals(byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte()), png.readBytes().copyOf(4))
        assertEquals(str(R.string.receipt_saved), toast())
        assertTrue(act.isFinishing)
    }

    @Test
    fun printingSendsTheReceiptImageOnlyWithTheBluetoothPermission() {
        seed(tx("R100", 1, "paid"))
        val (_, r) = openReceipt(startToHome())
        // The paired printer keeps its sent bytes, so growth of sentBytes is the output of a
        // print.
        val printer = BluetoothPrintersConnections.selectFirstPaired()
        // Only bytes sent after this point belong to this test's prints.
        val before = printer.sentBytes.size
        click(r, R.id.btnPrint)
        // Without the Bluetooth permission the print is refused and nothing is sent.
        assertEquals(str(R.string.bluetooth_permission_deny), toast())
        assertEquals(before, printer.sentBytes.size)

        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH)
        click(r, R.id.btnPrint)
        val sent = printer.sentBytes.copyOfRange(before, printer.sentBytes.size)
        // ESC a 1 (centre), GS v 0 raster: 47 bytes (376 dots) a row, the receipt's height scaled to that width.
        val frame = r.findViewById<View>(R.id.receiptFLayout)
        // For example a frame 720 px wide and 1000 px tall gives round(522.2) = 522 rows.
        val h = Math.round(frame.height * 376.0 / frame.width).toInt()
        // The height is split little-endian into low and high bytes: 522 gives 10 and 2.
        assertArrayEquals(byteArrayOf(0x1B, 0x61, 1, 0x1D, 0x76, 0x30, 0, 47, 0, h.toByte(), (h shr 8).toByte()), sent.copyOf(11))
        // 3 bytes of alignment, 8 of raster header, 47 per row, and one byte after the raster.
        assertEquals(3 + 8 + 47 * h + 1, sent.size)
        // At least one raster byte is non-zero, so the image actually has ink.
        assertTrue(h > 0 && sent.drop(11).any { it != 0.toByte() })
    }

    // The receipt jobs under plain input that used to crash them or show them wrong.

    @Test
    fun onADeviceWithACommaDecimalLocaleAReceiptIsMadeAndShownWithItsAmounts() {
        val deviceLocale = Locale.getDefault()
        // In a German locale numbers are written with a decimal comma.
        Locale.setDefault(Locale.GERMANY)
        try {
            seed()
            prefs.edit().putFloat(str(R.string.shop_tax_key), 10f).commit()
            val (act, root) = newReceipt()
            click(root, R.id.cardCustomer)
            tapRow(sheet(act, "select_customer_bottom_sheet_fragment").findViewById(R.id.customerRecyclerView), 0)
            addStockItem(act, root, plus = 0)
            addEasyItem(act, root)
            // 2.5 + 2 × 1.5 = 5.5; 10 % tax gives 0.55; total 6.05, all shown with a dot in spite
            // of the locale.
            assertEquals(listOf("5.5", "0.55", "6.05"), totals(root))
            click(root, R.id.btnCreate)
            waitUntil("receipt") { shown(act) is ReceiptFragment }
            val lines = shown(act)!!.requireView().findViewById<ViewGroup>(R.id.invoiceTableLayout)
            waitUntil("lines") { lines.childCount == 2 }
            // The stored lines read back with a dot: Tea 2.5 and Bag 3.0.
            assertEquals(listOf("2.5", "3.0"), (0..1).map { text(lines.getChildAt(it), R.id.tvRowItemPrice) })
        } finally {
            // Restores the locale even if an assertion failed, so later tests are not affected.
            Locale.setDefault(deviceLocale)
        }
    }

    /** Typed key by key, as the keyboard does, so the field's input type filters the keys. */
    private fun key(d: View, id: Int, s: String) = d.findViewById<EditText>(id).text.append(s)

    @Test
    fun halfTypedNumbersInTheItemAndFeeFormsNeitherCrashNorLeaveAStaleTotal() {
        seed()
        val (act, root) = newReceipt()
        click(root, R.id.btnAddItem)
        click(sheet(act, "choose_order_type_bottom_sheet_fragment"), R.id.btnNew)
        val d = dialog(R.id.edtItemQuantity)
        // A price of only "." counts as zero rather than failing.
        key(d, R.id.edtItemPrice, ".")
        // With no quantity typed, the line total stays 0.0.
        assertEquals("0.0", text(d, R.id.tvTotalAmount))
        key(d, R.id.edtItemPrice, "5"); key(d, R.id.edtItemQuantity, "4")
        // ".5" × 4 = 2.0.
        assertEquals("2.0", text(d, R.id.tvTotalAmount))
        d.findViewById<EditText>(R.id.edtItemQuantity).text.clear()
        // Clearing the quantity must reset the total, not leave 2.0.
        assertEquals("0.0", text(d, R.id.tvTotalAmount))
        // The added line is 2 × 0.5 = 1.0.
        key(d, R.id.edtItemName, "Pin"); key(d, R.id.edtItemQuantity, "2"); click(d, R.id.btnAdd)

        // A line being edited: a price of only "." is refused on Update.
        val rows = root.findViewById<ViewGroup>(R.id.orderItemsTableLayout)
        rows.getChildAt(0).performClick()
        val e = dialog(R.id.btnUpdate)
        // Clearing before typing, so the field holds only ".".
        e.findViewById<EditText>(R.id.edtItemPrice).text.clear()
        key(e, R.id.edtItemPrice, ".")
        click(e, R.id.btnUpdate)
        // The refused update keeps the line at 1.0.
        assertEquals("1.0", text(rows.getChildAt(0), R.id.tvRowItemPrice))

        // A fee amount of only "." is refused like an empty one.
        addFee(root, "Tip", ".", minus = false)
        // The same toast as for an empty price.
        assertEquals(str(R.string.price_empty), toast())
        assertEquals(0, root.findViewById<ViewGroup>(R.id.otherFeesTableLayout).childCount)
        // The refused fee leaves the totals at the single 1.0 line.
        assertEquals(listOf("1.0", "0.0", "1.0"), totals(root))
    }

    @Test
    fun typingInTheItemSearchAsTheSheetOpensThenFindsTheItems() {
        seed()
        val (act, root) = newReceipt()
        click(root, R.id.btnAddItem)
        sheet(act, "choose_order_type_bottom_sheet_fragment").findViewById<View>(R.id.btnExisting).performClick()
        // Only until the sheet shows: its item query has not come back yet.
        fun shownSheet() = (act.supportFragmentManager.findFragmentByTag("select_item_bottom_sheet_fragment") as? DialogFragment)?.view
        // Runs one main-looper task at a time, stopping the moment the sheet's view exists, before
        // its item query returns.
        while (shownSheet() == null) shadowOf(Looper.getMainLooper()).runOneTask()
        val search = shownSheet()!!.findViewById<SearchView>(R.id.searchItem)
        // "te" matches Tea once the items arrive.
        search.setQuery("te", false)
        val list = shownSheet()!!.findViewById<RecyclerView>(R.id.itemRecyclerView)
        waitUntil("items") { list.childCount == 1 }
        // "cup" matches nothing, so the list must empty.
        search.setQuery("cup", false); settle()
        // No rows remain, so the earlier query's result was not left showing.
        assertEquals(0, list.childCount)
    }

    @Test
    fun twoReceiptsOpenedByQuickTapsEachActOnTheirOwnTransaction() {
        // Both receipts are paid, so only their ids tell them apart.
        seed(tx("R100", 1, "paid"), tx("QB200", 2, "paid"))
        val main = startToHome()
        val (first, r) = openReceipt(main)
        val list = tab(main)!!.requireView().findViewById<RecyclerView>(R.id.dashboardRecyclerView)
        // A second receipt is opened while the first is still open.
        tapRow(list, 1)
        assertEquals("QB200", text((shown(openCustomActivity()) as ReceiptFragment).requireView(), R.id.tvInvoiceNo))
        // The second receipt's activity is closed completely before the first acts again.
        customController.pause().stop().destroy()

        // The first screen still shows its own receipt.
        assertEquals("R100", text(r, R.id.tvInvoiceNo))
        click(r, R.id.btnDelete)
        click(dialog(R.id.btnSignOut), R.id.btnSignOut)
        waitUntil("deleted") { first.isFinishing }
        // Only R100 was deleted; QB200 remains.
        assertEquals(listOf("QB200"), runBlocking { db.transactionsDao().getAllTransactions() }.map { it.id })
    }
}
