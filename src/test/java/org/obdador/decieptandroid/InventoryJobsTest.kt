/*
 * Drives the Inventory tab end to end on Robolectric through the shared app driver, checking that
 * the screen and the Room table agree. Each test seeds categories as a JSON array in shared
 * preferences and items straight through the DAO. It then opens the tab and acts on views: the
 * add-item bottom sheet, the category dialog, the See all and product detail screens in
 * CustomActivity. Because rows bind asynchronously, every check of shown rows waits with
 * waitUntil, and every tap that opens a fragment or dialog is followed by settle before the new
 * view is looked up.
 */
package org.obdador.decieptandroid

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.entities.InventoryItems
import org.obdador.decieptandroid.util.AddInventoryItemBottomSheetFragment
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** A tall screen, so that every category row of the tab is laid out at once. */
@Config(qualifiers = "h1200dp")
class InventoryJobsTest : AppDriver() {
    /**
     * A getter rather than a stored value, so each access asks the app again after the driver has
     * set it up.
     */
    private val prefs get() = app.getSharedPreferences(app.getString(R.string.share_pref), Context.MODE_PRIVATE)
    private val dao get() = ObdadorDatabase.getDatabase(app).inventoryItemDao()
    /**
     * Raw JSON of the category list, or null when nothing has been stored under the key.
     */
    private fun storedCategories() = prefs.getString(app.getString(R.string.category_key), null)
    /**
     * Writes the names as a JSON array. Because of commit the write has finished before the tab is
     * opened and reads it.
     */
    private fun categories(vararg names: String) =
        prefs.edit().putString(app.getString(R.string.category_key), Gson().toJson(names)).commit()
    /**
     * Inserts one item synchronously with size fixed to "M", so it is in Room before any screen
     * queries it.
     */
    private fun item(name: String, cat: String, price: Double = 2.5, stock: Int = 10, img: String? = null) = runBlocking {
        dao.insertItem(InventoryItems().apply { this.name = name; category = cat; this.price = price; this.stock = stock; size = "M"; imgPath = img })
    }
    private fun items() = runBlocking { dao.getAllItems() }
    private fun s(id: Int) = app.getString(id)
    /**
     * Passes once the most recent toast shows that string resource; an older toast with the same
     * text also satisfies it.
     */
    private fun toastIs(id: Int) = waitUntil(s(id)) { ShadowToast.getTextOfLatestToast() == s(id) }

    /**
     * Only children the RecyclerView has laid out, which is why the class asks for a tall screen.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    private fun <T : View> Dialog.v(id: Int): T = findViewById(id)

    /** The Inventory tab as "category -> product names", read from the shown rows. */
    private fun shownTab(inv: InventoryFragment) = rows(inv.requireView().findViewById(R.id.particularCategoryRecyclerView))
        .associate { row -> row.text(R.id.tvCategoryTitle) to rows(row.findViewById(R.id.productItemRecyclerView)).map { it.text(R.id.tvProductName) } }

    /**
     * The total-items label, for example "3 in total" after three items are seeded.
     */
    private fun totalText(inv: InventoryFragment) = inv.requireView().text(R.id.tvTotalItems)

    /**
     * Starts the app at its home screen, then switches to the Inventory tab and returns the
     * activity and the tab's fragment.
     */
    private fun inventory(): Pair<MainActivity, InventoryFragment> {
        val main = startToHome()
        return main to openTab(main, R.id.MenuItems, InventoryFragment::class.java)
    }

    /** Taps the tab's Add button; the item sheet's dialog. */
    private fun openSheet(main: MainActivity, inv: InventoryFragment): Dialog {
        inv.requireView().findViewById<View>(R.id.btnAdd).performClick()
        settle()
        // The sheet is found by its tag, so this cast fails if the Add button opened anything
        // else.
        val sheet = main.supportFragmentManager.findFragmentByTag("add_item_bottom_sheet_fragment") as AddInventoryItemBottomSheetFragment
        return sheet.requireDialog()
    }

    /**
     * Overwrites all five fields, so a second call replaces what an earlier call typed.
     */
    private fun fill(d: Dialog, name: String, price: String, size: String, stock: String, desc: String) {
        d.v<EditText>(R.id.edtItemName).setText(name)
        d.v<EditText>(R.id.edtItemPrice).setText(price)
        d.v<EditText>(R.id.edtItemSize).setText(size)
        d.v<EditText>(R.id.edtItemStock).setText(stock)
        d.v<EditText>(R.id.edtItemDescription).setText(desc)
    }

    @Test
    fun tabListsEachCategoryWithItsItemsAndTheTotal() {
        categories("Default", "Drinks")
        // Cola's category is stored in lower case, yet below it is listed under "Drinks", so items
        // are matched to categories regardless of case.
        item("Tea", "Default"); item("Cola", "drinks"); item("Bun", "Default")
        val (_, inv) = inventory()
        waitUntil("rows") { shownTab(inv).size == 2 }
        // Items keep their insertion order within a category: Tea before Bun.
        assertEquals(mapOf("Default" to listOf("Tea", "Bun"), "Drinks" to listOf("Cola")), shownTab(inv))
        // shownTab builds an ordered map, so its key order is the row order and must follow the
        // stored category order.
        assertEquals(listOf("Default", "Drinks"), shownTab(inv).keys.toList())
        // The total counts items across every category: 2 in Default plus 1 in Drinks.
        assertEquals("3 in total", totalText(inv))
    }

    @Test
    fun addItemSavesItToRoomAndTheTabShowsItAndAnEmptyFieldIsRefused() {
        categories("Default", "Drinks")
        val (main, inv) = inventory()
        val d = openSheet(main, inv)
        // The sheet shows the item form, not the customer form.
        assertNull(d.findViewById<View>(R.id.edtCustomerName))

        // Only the name is left empty; that alone must block the save.
        fill(d, "", "1.5", "L", "4", "cold")
        d.v<View>(R.id.btnAdd).performClick()
        toastIs(R.string.edt_missing)
        // Refusal means nothing reaches Room, not just a toast.
        assertTrue(items().isEmpty())

        fill(d, "Lemonade", "1.5", "L", "4", "cold")
        // Index 1 of the spinner is the second stored category, "Drinks".
        d.v<Spinner>(R.id.categorySpinner).setSelection(1)
        d.v<View>(R.id.btnAdd).performClick()
        waitUntil("saved") { items().size == 1 }
        val saved = items()[0]
        assertEquals(listOf("Lemonade", 1.5, "L", 4, "cold", "Drinks"),
            listOf(saved.name, saved.price, saved.size, saved.stock, saved.description, saved.category))
        toastIs(R.string.data_inserted_success)
        waitUntil("shown") { shownTab(inv)["Drinks"] == listOf("Lemonade") }
        assertEquals("1 in total", totalText(inv))
        // The sheet dismisses itself after a successful save.
        assertTrue(!d.isShowing)
    }

    /**
     * Drains every activity started for a result and keeps the pick intents, so each call sees
     * only picks made since the previous call.
     */
    private fun picks(main: MainActivity) = generateSequence { shadowOf(main).nextStartedActivityForResult }
        .map { it.intent }.filter { it.action == Intent.ACTION_PICK }.toList()

    @Test
    fun pictureFromTheGalleryIsStoredOnTheItem() {
        val (main, inv) = inventory()
        val d = openSheet(main, inv)
        // Storage permissions have not been granted yet, so the tap must show a toast and open no
        // picker.
        d.v<View>(R.id.btnChangeImage).performClick()
        toastIs(R.string.storage_permission_deny)
        assertTrue(picks(main).isEmpty())

        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        d.v<View>(R.id.btnChangeImage).performClick()
        // single() also checks that the granted tap opens exactly one picker.
        val pick = picks(main).single()
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.data)

        // The gallery's picture: a row of the media store, whose DATA column holds its file path.
        val picked = app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Images.ImageColumns.DISPLAY_NAME, "tea.jpg"); put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg")
        })!!
        // The stored path is read back from the media store row, so the item's imgPath can be
        // compared to it.
        val path = app.contentResolver.query(picked, null, null, null, null)!!
            .use { it.moveToFirst(); it.getString(it.getColumnIndexOrThrow(MediaStore.Images.ImageColumns.DATA)) }
        assertTrue(path, path.contains("/Pictures/tea"))
        // Hands the picker's result back to the activity, as if the user had chosen this image.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(picked))
        fill(d, "Tea", "2", "S", "3", "")
        d.v<View>(R.id.btnAdd).performClick()
        waitUntil("saved") { items().size == 1 }
        // The item stores the file path resolved from the content URI, not the URI itself.
        assertEquals(path, items()[0].imgPath)
    }

    @Test
    fun addCategoryIsSavedAndListedAndAnEmptyOrExistingNameIsRefused() {
        val (main, inv) = inventory()
        val sheet = openSheet(main, inv)
        // A plain click on New opens the add-category dialog; a long click opens the delete
        // dialog.
        sheet.v<View>(R.id.btnNew).performClick()
        val d = ShadowDialog.getLatestDialog()
        // The input is still empty, so this first Action must be refused.
        d.v<View>(R.id.btnAction).performClick()
        toastIs(R.string.edt_missing)
        d.v<EditText>(R.id.edtInput).setText("Default")
        d.v<View>(R.id.btnAction).performClick()
        toastIs(R.string.category_already_exist)
        // After both refusals the stored list still holds only Default.
        assertEquals("[\"Default\"]", storedCategories())

        d.v<EditText>(R.id.edtInput).setText("Drinks")
        d.v<View>(R.id.btnAction).performClick()
        toastIs(R.string.category_added)
        assertEquals("[\"Default\",\"Drinks\"]", storedCategories())
        assertTrue(!d.isShowing)
        // A newly added category also becomes the sheet's selected category.
        assertEquals("Drinks", sheet.v<Spinner>(R.id.categorySpinner).selectedItem)
        waitUntil("listed") { shownTab(inv).keys.toList() == listOf("Default", "Drinks") }
    }

    @Test
    fun deleteCategoryRemovesItButRefusesDefaultAndACategoryInUse() {
        categories("Default", "Drinks", "Snacks")
        item("Chips", "Snacks")
        val (main, inv) = inventory()
        // The long click opens the same category dialog in delete mode, with a spinner of the
        // stored categories.
        openSheet(main, inv).v<View>(R.id.btnNew).performLongClick()
        val d = ShadowDialog.getLatestDialog()
        val spinner = d.v<Spinner>(R.id.categorySpinner)
        assertEquals(View.VISIBLE, spinner.visibility)

        // Index 0 is Default, which can never be deleted.
        spinner.setSelection(0)
        d.v<View>(R.id.btnAction).performClick()
        toastIs(R.string.error_delete_category)
        // Index 2 is Snacks, refused because Chips still uses it.
        spinner.setSelection(2)
        d.v<View>(R.id.btnAction).performClick()
        toastIs(R.string.category_in_use)
        assertEquals("[\"Default\",\"Drinks\",\"Snacks\"]", storedCategories())

        // Index 1 is Drinks; it is unused, so it is removed and the list closes up around it.
        spinner.setSelection(1)
        d.v<View>(R.id.btnAction).performClick()
        toastIs(R.string.category_deleted)
        assertEquals("[\"Default\",\"Snacks\"]", storedCategories())
        waitUntil("listed") { shownTab(inv).keys.toList() == listOf("Default", "Snacks") }
    }

    @Test
    fun seeAllListsTheCategorysItemsAndSearchesThemByName() {
        categories("Default", "Drinks")
        item("Tea", "Default"); item("Coffee", "Default"); item("Cola", "Drinks")
        val (_, inv) = inventory()
        waitUntil("rows") { shownTab(inv).size == 2 }
        val rv = inv.requireView().findViewById<RecyclerView>(R.id.particularCategoryRecyclerView)
        // Picks the row by its title, not its position, so the test does not depend on row order.
        rows(rv).first { it.text(R.id.tvCategoryTitle) == "Default" }.findViewById<View>(R.id.btnSeeAll).performClick()
        // See all starts CustomActivity, which hosts AllCategoriesFragment for that one category.
        val activity = openCustomActivity()
        val all = shown(activity) as AllCategoriesFragment
        val view = all.requireView()
        val list = view.findViewById<RecyclerView>(R.id.categoryRecyclerView)
        assertEquals("Default", view.text(R.id.tvCategoryName))
        waitUntil("items") { rows(list).map { it.text(R.id.tvProductName) } == listOf("Tea", "Coffee") }

        // "COF" must find "Coffee", so the search ignores case.
        view.findViewById<SearchView>(R.id.searchView).setQuery("COF", false)
        waitUntil("search") { rows(list).map { it.text(R.id.tvProductName) } == listOf("Coffee") }
        view.findViewById<View>(R.id.btnBack).performClick()
        // Back finishes the CustomActivity instead of popping a fragment.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun productDetailShowsEditsAndDeletesTheItem() {
        item("Tea", "Default", price = 2.5, stock = 10)
        val (main, inv) = inventory()
        waitUntil("rows") { shownTab(inv)["Default"] == listOf("Tea") }
        val products = rows(inv.requireView().findViewById(R.id.particularCategoryRecyclerView))[0]
            .findViewById<RecyclerView>(R.id.productItemRecyclerView)
        // Tapping a product opens its detail in a new CustomActivity.
        rows(products)[0].performClick()
        val activity = openCustomActivity()
        val detail = shown(activity) as ProductDetailFragment
        val view = detail.requireView()
        waitUntil("detail") { view.text(R.id.tvProductName) == "Tea" }
        assertEquals(listOf("2.5", "10", "Default"),
            listOf(view.text(R.id.tvProductPrice), view.text(R.id.tvProductStock), view.text(R.id.tvProductCategory)))

        view.findViewById<View>(R.id.btnEdit).performClick()
        settle()
        // Edit reuses the add-item sheet under the same tag, now hosted by CustomActivity.
        val sheet = (activity.supportFragmentManager.findFragmentByTag("add_item_bottom_sheet_fragment")
            as AddInventoryItemBottomSheetFragment).requireDialog()
        waitUntil("prefilled") { sheet.v<EditText>(R.id.edtItemName).text.toString() == "Tea" }
        // When editing, the Add button is relabelled with the Update string.
        assertEquals(s(R.string.update), sheet.v<TextView>(R.id.btnAdd).text.toString())
        sheet.v<EditText>(R.id.edtItemName).setText("Green tea")
        sheet.v<EditText>(R.id.edtItemPrice).setText("3.0")
        sheet.v<View>(R.id.btnAdd).performClick()
        // The detail screen refreshes itself after the sheet saves the edit.
        waitUntil("edited") { view.text(R.id.tvProductName) == "Green tea" }
        assertEquals("3.0", view.text(R.id.tvProductPrice))
        assertEquals(listOf("Green tea"), items().map { it.name })
        waitUntil("edited in tab") { shownTab(inv)["Default"] == listOf("Green tea") }

        view.findViewById<View>(R.id.btnDelete).performClick()
        // Delete both removes the row from Room and closes the detail screen.
        waitUntil("deleted") { items().isEmpty() && activity.isFinishing }
        backToMain()
        // Default still has a row after its last item goes; it simply lists no products.
        waitUntil("gone from tab") { shownTab(inv)["Default"] == emptyList<String>() }
        assertEquals("0 in total", totalText(inv))
    }

    @Test
    fun addItemRefusesAPriceOrStockThatIsNoNumber() {
        val (main, inv) = inventory()
        val d = openSheet(main, inv)
        // "." parses as no number, and 99999999999 is above Int's maximum of 2147483647, so both
        // pairs must be refused.
        for ((price, stock) in listOf("." to "4", "1.5" to "99999999999")) {
            fill(d, "Lemonade", price, "L", stock, "")
            d.v<View>(R.id.btnAdd).performClick()
            toastIs(R.string.edt_missing)
            // Clears the recorded toasts, so the next toastIs cannot pass on this round's toast.
            ShadowToast.reset()
        }
        // Neither attempt reached Room.
        assertTrue(items().isEmpty())
    }

    @Test
    fun galleryOpensOnceTheAskedPermissionsAreGrantedAndAPictureWithoutFileIsNoPick() {
        val (main, inv) = inventory()
        val d = openSheet(main, inv)
        d.v<View>(R.id.btnChangeImage).performClick()
        toastIs(R.string.storage_permission_deny)
        // The user grants what the app asks for.
        shadowOf(app).grantPermissions(*shadowOf(main).lastRequestedPermission!!.requestedPermissions)
        // With the asked permissions granted, this second tap opens the picker.
        d.v<View>(R.id.btnChangeImage).performClick()
        val pick = picks(main).single()

        // A picture from a photos app whose provider answers the query with no cursor, so no file path.
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.parse("content://org.example.photos/tea.jpg")))
        // An empty description is accepted; only the earlier fields are required here.
        fill(d, "Tea", "2", "S", "3", "")
        d.v<View>(R.id.btnAdd).performClick()
        waitUntil("saved") { items().size == 1 }
        // With no file path to resolve, the item is saved with no picture.
        assertNull(items()[0].imgPath)
    }

    /**
     * Writes an 8 by 8 PNG into the app's files directory and returns its path, so setImageURI has
     * a real file to decode.
     */
    private fun picture(name: String) = File(app.filesDir, name).apply {
        outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * Maps each shown product name to its drawable; null means the row shows no picture.
     */
    private fun images(rv: RecyclerView) = rows(rv).associate { it.text(R.id.tvProductName) to it.findViewById<ImageView>(R.id.imgProduct).drawable }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are shown with setImageURI, which decodes the file
    fun seeAllSearchIsKeptWhenTheScreenIsRecreatedAndRowsWithoutPictureShowNone() {
        // Three cases: Tea has a real file, Coffee has no path, and Cocoa's path names a file that
        // does not exist.
        item("Tea", "Default", img = picture("tea.png")); item("Coffee", "Default"); item("Cocoa", "Default", img = "/gone/cocoa.png")
        val (_, inv) = inventory()
        waitUntil("rows") { shownTab(inv)["Default"]?.size == 3 }
        rows(inv.requireView().findViewById(R.id.particularCategoryRecyclerView))[0].findViewById<View>(R.id.btnSeeAll).performClick()
        // Looks the view up again on each call, because recreate replaces the activity and its
        // fragment.
        fun view() = shown(customController.get())!!.requireView()
        fun list() = view().findViewById<RecyclerView>(R.id.categoryRecyclerView)
        openCustomActivity()
        waitUntil("all") { rows(list()).size == 3 }
        // Only Tea's picture decodes; Tea is checked first so a recycled row later has a picture
        // to lose.
        assertNotNull(images(list())["Tea"])

        // Tea's row is reused for the found items, which have no picture.
        view().findViewById<SearchView>(R.id.searchView).setQuery("CO", false)
        waitUntil("found") { images(list()).keys == setOf("Coffee", "Cocoa") }
        // Neither Coffee, with no path, nor Cocoa, with a missing file, may show the picture left
        // behind by the reused row.
        assertEquals(listOf(null, null), images(list()).values.toList())

        // A turn of the device restores the search before the list has loaded again.
        customController.recreate()
        // Lets the recreated screen restore its state before the query is read.
        settle()
        assertEquals("CO", view().findViewById<SearchView>(R.id.searchView).query.toString())
        // The restored query filters the reloaded list, so only the two matches come back.
        waitUntil("found again") { rows(list()).map { it.text(R.id.tvProductName) } == listOf("Coffee", "Cocoa") }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // pictures are shown with setImageURI, which decodes the file
    fun tabRowsOfItemsWithoutPictureShowNoneWhenScrolledTo() {
        // Tea is the only item with a picture; the seven buns that follow have none.
        item("Tea", "Default", img = picture("tea.png"))
        // Seven more items make the horizontal list longer than the screen, so rows must be
        // recycled while scrolling.
        for (i in 1..7) item("Bun $i", "Default")
        val (_, inv) = inventory()
        waitUntil("rows") { shownTab(inv)["Default"]?.isNotEmpty() == true }
        val products = rows(inv.requireView().findViewById(R.id.particularCategoryRecyclerView))[0]
            .findViewById<RecyclerView>(R.id.productItemRecyclerView)
        assertNotNull(images(products)["Tea"])
        // Ten scrolls of 100 px each, with settle after every one so rows rebind before the next
        // scroll.
        repeat(10) { products.scrollBy(100, 0); settle() }
        // Reaching Bun 7 shows the list has scrolled to its end.
        assertTrue(images(products).keys.contains("Bun 7"))
        // Tea has scrolled away, so no visible row, including any recycled from Tea's, may show a
        // picture.
        assertTrue(images(products).values.all { it == null })
    }

    @Test
    fun seeAllOfACategoryKeepsItWhenAnotherCategorysScreenOpensAboveIt() {
        categories("Default", "Drinks")
        item("Tea", "Default"); item("Cola", "Drinks")
        val (_, inv) = inventory()
        waitUntil("rows") { shownTab(inv).size == 2 }
        val rv = inv.requireView().findViewById<RecyclerView>(R.id.particularCategoryRecyclerView)
        // A quick second tap opens Drinks' screen over Default's.
        rows(rv)[0].findViewById<View>(R.id.btnSeeAll).performClick()
        // Captures Default's intent before the second tap starts another activity.
        val defaults = startedIntent(CustomActivity::class.java)
        // The second tap happens before Default's activity is built, as a quick double tap would.
        rows(rv)[1].findViewById<View>(R.id.btnSeeAll).performClick()
        // Builds the first screen from Default's own intent, so its category comes from that
        // intent alone.
        val first = Robolectric.buildActivity(CustomActivity::class.java, defaults).setup()
        settle()
        // Paused, as the first screen would be while Drinks' screen opens above it.
        first.pause()
        assertEquals("Drinks", openCustomActivity().findViewById<TextView>(R.id.tvCategoryName).text.toString())
        // Closes Drinks' screen completely before returning to Default's.
        customController.pause().stop().destroy()
        // Resuming must not pick up Drinks, the category opened most recently.
        first.resume()
        settle()
        // Checks both the title and the items, because the list reloads separately from the title.
        fun showsDefault() {
            val view = shown(first.get())!!.requireView()
            assertEquals("Default", view.text(R.id.tvCategoryName))
            waitUntil("Default's items") { rows(view.findViewById(R.id.categoryRecyclerView)).map { it.text(R.id.tvProductName) } == listOf("Tea") }
        }
        showsDefault()
        // Recreated as after a turn of the device or a restored process.
        first.recreate()
        // Lets the recreated activity restore state and reload its list before checking.
        settle()
        showsDefault()
    }
}
