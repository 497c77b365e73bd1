/*
 * Shows a saved transaction as a receipt and lets the user print it over Bluetooth, share it, save
 * it as a PNG, change its payment type or delete it. onCreate reads the transaction and the
 * createReceipt flag from the arguments that newInstance packs. onViewCreated then inflates a
 * template into receiptFLayout, colors it, and fills it in this order: shop details from shared
 * preferences, the customer from the database, and item and fee rows decoded from JSON strings on
 * the transaction. Print, share and save all capture receiptFLayout as a bitmap through
 * getBitmapFromView, so they output whatever the template currently shows. The transaction field
 * is shared state: the payment dialog changes it and writes it back, and delete uses its id.
 */
package org.obdador.decieptandroid

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.inflate
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TableLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment

import com.dantsu.escposprinter.EscPosPrinter
import com.dantsu.escposprinter.connection.bluetooth.BluetoothPrintersConnections
import com.dantsu.escposprinter.textparser.PrinterTextParserImg
import com.google.android.gms.ads.AdRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentReceiptBinding
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.entities.Transactions
import org.obdador.decieptandroid.model.OtherFeesData
import org.obdador.decieptandroid.model.SoldItemData

/** This class shows invoice after creating new transaction also it provides functionality to print,
 * save to storage or share invoice to different platforms
 */
class ReceiptFragment : Fragment() {
    // Views
    private lateinit var binding: FragmentReceiptBinding
    /**
     * Starts as a blank View created in onViewCreated and is replaced by the inflated receipt
     * layout in loadReceiptDesignView. Every receipt field lookup goes through it, so it must be
     * set before those lookups run.
     */
    private lateinit var templateView: View
    /**
     * Root of the binding. It is inflated once in onCreate and returned from onCreateView, so the
     * layout exists before the view callbacks run.
     */
    private lateinit var rootView: ViewGroup
    /**
     * Holds the shop details, the logo file path, the template number and the color resource id
     * shown on the receipt.
     */
    private lateinit var sharedPreferences: SharedPreferences

    // Variables
    private var selectedTemplate = 0

    // Firebase
    private lateinit var currentUser: FirebaseUser
    /**
     * Its currentUser supplies the shop name shown on the receipt.
     */
    private lateinit var auth: FirebaseAuth

    // Data model
    private var transaction: Transactions = Transactions()
    /**
     * Stays true when no arguments are given. It chooses between the save button and the later
     * layout, and the payment label opens the change dialog only when it is false.
     */
    private var createReceipt = true
    /**
     * Kept as a field because the payment dialog reads its current text to preselect a radio
     * button and rewrites it when the type changes.
     */
    private lateinit var tvType: AppCompatTextView
    /**
     * Request code sent with the storage permission request in saveImage.
     */
    private val WRITE_REQUEST_CODE = 103
    /**
     * Request code sent with the Bluetooth permission request from the print button.
     */
    private val BLUETOOTH_REQUEST_CODE = 105
    /**
     * Joined by string concatenation after the public Documents directory and before "/Receipts",
     * so the leading slash acts as the separator.
     */
    private val IMAGE_DIRECTORY = "/Obdador"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentReceiptBinding.inflate(layoutInflater)
        rootView = binding.root
        sharedPreferences =
            requireContext().getSharedPreferences(getString(R.string.share_pref), AppCompatActivity.MODE_PRIVATE)
        auth = FirebaseAuth.getInstance()
        // The !! requires a signed-in user; without one, creating the fragment throws.
        currentUser = auth.currentUser!!
        // The arguments come from newInstance. The cast throws if "transaction" is missing or of
        // another type, and a missing "createReceipt" reads as false.
        arguments?.let {
            transaction = it.getSerializable("transaction") as Transactions
            createReceipt = it.getBoolean("createReceipt")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns the view already inflated in onCreate; the inflater and container are not used.
        return rootView
    }

    /** [createReceipt] is set to true when receipt is created recently after adding transaction to db
     * otherwise set to false
     * If [createReceipt] set to true, show save button and hide later layout
     * otherwise hide save button and show only later layout
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.receiptViewBannerAdView.loadAd(adRequest)
        // Blank placeholder that remains only when the stored template number has no matching
        // layout.
        templateView = View(requireContext())
        if (createReceipt) {
            binding.btnSave.visibility = View.VISIBLE
            binding.laterLayout.visibility = View.GONE
        } else {
            binding.btnSave.visibility = View.GONE
            binding.laterLayout.visibility = View.VISIBLE
        }
        // Load selected template layout into fragment layout
        loadReceiptDesignView()
        // Must run after loadReceiptDesignView, because it depends on the selectedTemplate and
        // templateView values set there.
        loadColor()
        // Initialize views, GUI, data
        templateView.findViewById<AppCompatTextView>(R.id.tvDate).text = transaction.date.toString()
        templateView.findViewById<AppCompatTextView>(R.id.tvInvoiceNo).text = transaction.id
        val shopDesc = sharedPreferences.getString(getString(R.string.shop_desc_key), "")
        templateView.findViewById<AppCompatTextView>(R.id.tvShopName).text = currentUser.displayName
        templateView.findViewById<AppCompatTextView>(R.id.tvShopDesc).apply {
            // An empty or missing description hides the row, so no blank line takes space on the
            // receipt.
            if (shopDesc.isNullOrEmpty()) {
                text = ""
                visibility = View.GONE
            } else {
                text = shopDesc
                visibility = View.VISIBLE
            }
        }
        try {
            // The stored value is a file path. The logo is replaced only when that file exists;
            // otherwise the layout's own image stays.
            val imagePath: String = sharedPreferences.getString(getString(R.string.profile_img_key), "")!!
            val file: File = File(imagePath)
            if (file.exists()) templateView.findViewById<RoundedImageView>(R.id.imgShopLogo)
                .setImageURI(Uri.fromFile(file))
        } catch (e: Exception) {
            // Shop logo is optional, receipt is shown without it
        }
        // Address, URL and phones are shown exactly as stored, and an empty string is used when a
        // key is missing.
        templateView.findViewById<AppCompatTextView>(R.id.tvShopAddress).text =
            sharedPreferences.getString(getString(R.string.shop_addr_key), "")
        templateView.findViewById<AppCompatTextView>(R.id.tvShopURL).text =
            sharedPreferences.getString(getString(R.string.shop_url_key), "")
        templateView.findViewById<AppCompatTextView>(R.id.tvShopPhone).text =
            sharedPreferences.getString(getString(R.string.shop_phones_key), "")
        /** Get all information about the customer to show in receipt
         */
        GlobalScope.launch(Dispatchers.Main) {
            // The coroutine runs on the main dispatcher, so the customer fields fill in after the
            // rest of the receipt is set. The !! throws if the transaction has no customer id.
            // When no customer is found, the launch returns early and these views keep the
            // layout's text.
            val customer: Customers = ObdadorDatabase.getDatabase(requireContext()).customerDao()
                .getSpecificCustomer(transaction.customerID!!) ?: return@launch
            templateView.findViewById<AppCompatTextView>(R.id.tvCustomerName).text = customer.name
            templateView.findViewById<AppCompatTextView>(R.id.tvCustomerPhone).text = customer.phone
            // The ", " separator is always added, even when address or city is empty.
            templateView.findViewById<AppCompatTextView>(R.id.tvCustomerAddress).text =
                customer.address + ", " + customer.city
        }
        // Totals are shown with toString, not with the two-decimal formatting used for item rows.
        templateView.findViewById<AppCompatTextView>(R.id.tvSubtotalPrice).text =
            transaction.subTotal.toString()
        templateView.findViewById<AppCompatTextView>(R.id.tvTaxPrice).text = transaction.tax.toString()
        templateView.findViewById<AppCompatTextView>(R.id.tvTotalPrice).text = transaction.total.toString()
        templateView.findViewById<AppCompatTextView>(R.id.tvTransactionDesc).apply {
            if (transaction.description.isNullOrEmpty()) visibility = View.GONE
            else {
                visibility = View.VISIBLE
                text = transaction.description
            }
        }
        // Third receipt layout shows the total a second time
        if (selectedTemplate == 3) {
            // Only template 3 sets this second total view.
            templateView.findViewById<AppCompatTextView>(R.id.tvTotalPrice2).text =
                transaction.total.toString()
        }
        // Set the payment type label and background
        tvType = templateView.findViewById(R.id.tvTransactionType)
        // These three strings match the values the payment dialog writes. Any other value leaves
        // the label with the layout's own text and background.
        when (transaction.paymentType) {
            "paid" -> {
                tvType.text = getString(R.string.paid)
                tvType.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.paid_border_background)
            }
            "halfpaid" -> {
                tvType.text = getString(R.string.half_paid)
                tvType.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.halfpaid_border_background)
            }
            "unpaid" -> {
                tvType.text = getString(R.string.un_paid)
                tvType.background =
                    ContextCompat.getDrawable(requireActivity(), R.drawable.unpaid_border_background)
            }

        }
        // Add Item details to receipt from the data
        val tl = templateView.findViewById<TableLayout>(R.id.invoiceTableLayout)
        val otherFeesTL = templateView.findViewById<TableLayout>(R.id.otherFeesTableLayout)
        try {
            // itemIDNumPair holds a JSON array of SoldItemData. Malformed JSON, a null string or a
            // null field throws into the catch below, which stops adding rows but keeps the rows
            // already added.
            val itemData: ArrayList<SoldItemData> = Gson().fromJson(
                transaction.itemIDNumPair,
                object : TypeToken<ArrayList<SoldItemData>>() {}.type
            )
            for (item in itemData) {
                val tr: View =
                    layoutInflater.inflate(R.layout.receipt_table_row_layout, tl, false)
                // The row layout includes an edit button, which is hidden because the receipt is
                // read-only.
                tr.findViewById<AppCompatTextView>(R.id.btnRowEdit).visibility = View.GONE
                tr.findViewById<AppCompatTextView>(R.id.tvRowItemName).text = item.itemName
                tr.findViewById<AppCompatTextView>(R.id.tvRowItemNum).text =
                    item.itemNum.toString() + "x"
                tr.findViewById<AppCompatTextView>(R.id.tvRowItemPrice).text =
                    (String.format(Locale.US, "%.2f", (item.itemPrice?.times(item.itemNum!!))).toDouble()).toString()
                tl.addView(tr)
            }
            // Other fees are decoded the same way. Each row shows the sign, title and amount as
            // stored, with no arithmetic here.
            val otherFees: ArrayList<OtherFeesData> = Gson().fromJson(
                transaction.otherFees,
                object : TypeToken<ArrayList<OtherFeesData>>() {}.type
            )
            for (item in otherFees) {
                val tr: View =
                    layoutInflater.inflate(R.layout.other_fees_table_row_layout, otherFeesTL, false)
                tr.findViewById<AppCompatTextView>(R.id.tvRowSign).text = item.sign
                tr.findViewById<AppCompatTextView>(R.id.tvRowTitle).text = item.title
                tr.findViewById<AppCompatTextView>(R.id.tvRowPrice).text = item.amount.toString()
                otherFeesTL.addView(tr)
            }
        } catch (e: Exception) {
            // One toast covers failures in both the item and the fee decoding.
            Toast.makeText(requireContext(), getString(R.string.error_loading_items), Toast.LENGTH_LONG)
                .show()
            Log.d("TAG", e.stackTrace.toString())
            Log.d("TAG", "JSON: \n ${transaction.itemIDNumPair}")
        }
        /** Click listener for print button
         * When the click on the print button print button check for bluetooth permission
         * and request one if not given
         * If permission already given, get bitmap from fragment layout
         * also select first printer paired to that device
         * to print items
         */
        binding.btnPrint.setOnClickListener {
            // Only the BLUETOOTH permission is checked. When it is missing, a toast is shown and
            // the permission is requested, so the user must tap print again after granting it.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.BLUETOOTH
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.bluetooth_permission_deny),
                    Toast.LENGTH_LONG
                ).show()
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.BLUETOOTH),
                    BLUETOOTH_REQUEST_CODE
                )
            } else {
                /** Transfer receipt image to the printer*/
                val loadBitmap = getBitmapFromView(binding.receiptFLayout)
                // Uses the first paired Bluetooth printer. By the library's constructor order the
                // settings are 203 dpi, a 48 mm printing width and 32 characters per line.
                val printer: EscPosPrinter =
                    EscPosPrinter(BluetoothPrintersConnections.selectFirstPaired(), 203, 48f, 32)
                // In the library's formatted-text syntax, "[C]" centers the line and the <img> tag
                // carries the bitmap encoded as hexadecimal text.
                printer.printFormattedText(
                    "[C]<img>" + PrinterTextParserImg.bitmapToHexadecimalString(
                        printer,
                        loadBitmap
                    ) + "</img>"
                )
            }
        }
        binding.btnShare.setOnClickListener {
            val loadBitmap = getBitmapFromView(binding.receiptFLayout)
            val bytes = ByteArrayOutputStream()
            loadBitmap.compress(Bitmap.CompressFormat.PNG, 95, bytes)
            // Inserts the captured bitmap into the MediaStore, titled with the transaction id. The
            // returned content URI string is what gets shared.
            val path = MediaStore.Images.Media.insertImage(
                context?.contentResolver, loadBitmap, transaction.id,
                null
            )
            // insertImage returns null when insertion fails; then only a toast is shown and
            // nothing is shared.
            if (path == null) {
                Toast.makeText(requireContext(), getString(R.string.storage_permission_deny), Toast.LENGTH_LONG).show()
                return@setOnClickListener
            }
            val uri = Uri.parse(path)
            val intent = Intent()
            intent.action = Intent.ACTION_SEND
            intent.putExtra(Intent.EXTRA_STREAM, uri)

            // Set its MIME Type.
            intent.type = "image/png"

            // Now set our desired target to our intent
            startActivity(Intent.createChooser(intent, "send to"))

        }
        // The payment type can be changed only for an existing receipt (createReceipt false); a
        // newly created one ignores taps.
        tvType.setOnClickListener {
            if (!createReceipt)
                showPaymentTypeDialog(requireContext())
        }
        binding.btnBack.setOnClickListener {
            // Back closes the whole hosting activity, not only this fragment.
            requireActivity().finish()
        }
        binding.btnLateSave.setOnClickListener {
            val loadBitmap = getBitmapFromView(binding.receiptFLayout)
            // saveImage finishes the activity when the write succeeds, so this screen closes after
            // a successful save.
            saveImage(loadBitmap)
        }
        binding.btnDelete.setOnClickListener {
            showDeleteConfirmDialog(
                requireContext(), getString(R.string.delete_transaction_dialog_title),
                getString(R.string.delete_transaction_dialog_desc)
            )
        }
        // Same capture-and-save path as the later-save button; which button is visible depends on
        // createReceipt.
        binding.btnSave.setOnClickListener {
            val loadBitmap = getBitmapFromView(binding.receiptFLayout)
            saveImage(loadBitmap)
        }

    }

    /**
     * Reuses the language selector layout, hiding its language group and showing the payment
     * group. Each radio click updates the label text and background and the transaction field,
     * then hands off to updateTransactionToDB, which writes the change and dismisses the dialog.
     */
    private fun showPaymentTypeDialog(context: Context) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.language_selector_layout, null)
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setView(view)
        view.findViewById<RadioGroup>(R.id.rdoGroup).visibility = View.GONE
        view.findViewById<RadioGroup>(R.id.rdoPaymentTypeGroup).visibility = View.VISIBLE
        view.findViewById<AppCompatTextView>(R.id.tvDialogTitle).text =
            getString(R.string.update_payment_title)
        view.findViewById<AppCompatTextView>(R.id.tvDialogDesc).text =
            getString(R.string.update_payment_subtitle)
        val paid: AppCompatRadioButton = view.findViewById<AppCompatRadioButton>(R.id.rdoPaid)
        val halfpaid: AppCompatRadioButton = view.findViewById<AppCompatRadioButton>(R.id.rdoHalfPaid)
        val unpaid: AppCompatRadioButton = view.findViewById<AppCompatRadioButton>(R.id.rdoUnpaid)
        // Preselection compares the label's localized text. When the label matches none of the
        // three strings, no radio button starts checked.
        val paymentType = tvType.text.toString()
        if (paymentType == getString(R.string.paid)) {
            paid.isChecked = true
        } else if (paymentType == getString(R.string.half_paid)) {
            halfpaid.isChecked = true
        } else if (paymentType == getString(R.string.un_paid)) {
            unpaid.isChecked = true
        }
        paid.setOnClickListener {
            tvType.text = getString(R.string.paid)
            // Changes this receipt's transaction in place before it is written, so the new value
            // persists even if the db update fails.
            transaction.paymentType = "paid"
            tvType.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.paid_border_background)
            updateTransactionToDB(transaction, alertDialog)
        }
        halfpaid.setOnClickListener {
            tvType.text = getString(R.string.half_paid)
            transaction.paymentType = "halfpaid"
            tvType.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.halfpaid_border_background)
            updateTransactionToDB(transaction, alertDialog)
        }
        unpaid.setOnClickListener {
            tvType.text = getString(R.string.un_paid)
            transaction.paymentType = "unpaid"
            tvType.background =
                ContextCompat.getDrawable(requireActivity(), R.drawable.unpaid_border_background)
            updateTransactionToDB(transaction, alertDialog)
        }
        // Tapping outside closes the dialog without changing anything.
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }

    /** [updateTransactionToDB] updates information of transaction like payment type to db
     *
     */
    private fun updateTransactionToDB(transaction: Transactions, alertDialog: AlertDialog) {
        // Runs on the main dispatcher; the dismiss and the toast follow once updateTransaction
        // returns. context!! throws if the fragment is detached when the coroutine starts.
        GlobalScope.launch(Dispatchers.Main) {
            ObdadorDatabase.getDatabase(context!!).transactionsDao().updateTransaction(transaction)
            alertDialog.dismiss()
            Toast.makeText(requireContext(), getString(R.string.transaction_updated), Toast.LENGTH_LONG)
                .show()
        }
    }

    /** Get bitmap from layout by getting view of layout
     * Creating new bitmap from the view
     * when creating new bitmap using [Bitmap.createBitmap] provide view height and width
     * The canvas allows us to communicate
     * with a graphical surface, in this case, our Bitmap.
     * get view background to draw background on view
     * also draw view on the canvas
     */
    private fun getBitmapFromView(v: View): Bitmap {
        // The bitmap takes the view's current size, so the view must already be laid out; a zero
        // width or height makes createBitmap throw IllegalArgumentException.
        val viewBitmap = Bitmap.createBitmap(v.width, v.height, Bitmap.Config.ARGB_8888)
        val canvas: Canvas = Canvas(viewBitmap)
        // The background is drawn first so the image includes it. Without a background, the area
        // behind the content stays transparent.
        val bgDrawable = v.background
        if (bgDrawable != null) {
            bgDrawable.draw(canvas)
        } else {
            canvas.drawColor(Color.TRANSPARENT)
        }
        // The save and restore around draw keep any canvas state changes made by the view from
        // leaking out.
        canvas.save()
        v.draw(canvas)
        canvas.restore()
        return viewBitmap
    }

    /**
     * create new directory at user storage if needed
     * write receipt image as PNG to that directory
     * scan file so it shows up in the media store, then close the activity
     */
    @Throws(IOException::class)
    fun saveImage(bitmap: Bitmap): String {
        val bytes = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 95 is ignored by the encoder.
        bitmap.compress(Bitmap.CompressFormat.PNG, 95, bytes)

        /* Make Dirs for file save */
        val receiptsDirectory = File(
            Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOCUMENTS
            ).toString() + IMAGE_DIRECTORY + "/Receipts"
        )

        // have the object build the directory structure, if needed.
        if (!receiptsDirectory.exists()) {
            // A failure here only shows a toast and requests storage permission; execution still
            // continues to the write attempt below.
            try {
                receiptsDirectory.mkdirs()
                receiptsDirectory.createNewFile()
            } catch (e: Exception) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.storage_permission_deny), Toast.LENGTH_LONG
                )
                    .show()
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    WRITE_REQUEST_CODE
                )
            }
        }
        try {
            // The file is named by the transaction id, so saving the same receipt again targets
            // the same file. createNewFile leaves an existing file alone, and the stream then
            // overwrites its contents.
            val f = File(
                receiptsDirectory, transaction.id + ".png"
            )
            f.createNewFile()
            FileOutputStream(f).use { it.write(bytes.toByteArray()) }
            // Scanning registers the PNG with the media store so it shows up in gallery apps.
            MediaScannerConnection.scanFile(requireContext(), arrayOf(f.getPath()), arrayOf("image/png"), null)
            Toast.makeText(requireContext(), getString(R.string.receipt_saved), Toast.LENGTH_LONG).show()
            requireActivity().finish()
            // The path is returned only on success; every failure path falls through to the empty
            // string at the end. The callers here ignore the result.
            return f.absolutePath
        } catch (e1: IOException) {
            e1.printStackTrace()
            // An IOException from creating or writing the file is reported as a storage permission
            // problem, and permission is requested again.
            Toast.makeText(
                requireContext(),
                getString(R.string.storage_permission_deny), Toast.LENGTH_LONG
            )
                .show()
            ActivityCompat.requestPermissions(
                requireActivity(),
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                WRITE_REQUEST_CODE
            )
        }

        return ""
    }

    /**
     * Reuses a confirm dialog layout whose confirm button has the id btnSignOut; it is relabelled
     * and given the error background for deletion.
     */
    private fun showDeleteConfirmDialog(context: Context, title: String, desc: String) {
        val view: View = LayoutInflater.from(context).inflate(R.layout.confirm_dialog_layout, null)
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setView(view)
        view.findViewById<AppCompatTextView>(R.id.tvDialogTitle).text = title
        view.findViewById<AppCompatTextView>(R.id.tvDialogDesc).text = desc
        view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            alertDialog.dismiss()
        }
        val btnConfirm = view.findViewById<AppCompatButton>(R.id.btnSignOut)
        btnConfirm.text = getString(R.string.delete)
        view.findViewById<RelativeLayout>(R.id.r_layout_color)
            .setBackgroundResource(R.drawable.error_background)
        btnConfirm.setOnClickListener {
            // Dispatchers.Main posts this block, so the dismiss and popBackStack below run before
            // the deletion starts. The activity is finished once deleteSpecificTransaction
            // returns.
            GlobalScope.launch(Dispatchers.Main) {
                ObdadorDatabase.getDatabase(requireContext()).transactionsDao()
                    .deleteSpecificTransaction(transaction.id)
                requireActivity().finish()
                Toast.makeText(requireContext(), getString(R.string.transaction_deleted), Toast.LENGTH_LONG)
                    .show()
            }
            alertDialog.dismiss()
            requireActivity().supportFragmentManager.popBackStack()
        }
        // Outside taps are ignored, so only Cancel or the confirm button closes the dialog.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()

    }

    /** Load different layout views according to selected id from shared preferences
     * If id not found the blank placeholder view is added
     */
    private fun loadReceiptDesignView() {
        // Values other than 0 to 3 fall through the when without inflating, so the blank View
        // created in onViewCreated is added instead. With none saved, template 1 is used, the
        // default MainActivity stores.
        selectedTemplate =
            sharedPreferences.getInt(getString(R.string.receipt_design_pref_key), 1)
        // The chosen view becomes the content of receiptFLayout, which is the frame captured for
        // print, share and save.
        when (selectedTemplate) {
            0 -> {}
            1 -> templateView = inflate(requireContext(), R.layout.receipt_layout, null)
            2 -> templateView = inflate(requireContext(), R.layout.receipt_layout_2, null)
            3 -> templateView = inflate(requireContext(), R.layout.receipt_layout_3, null)
        }
        binding.receiptFLayout.addView(templateView)
    }

    /** Load color to specified layout
     * Check which layout is loaded by fetching [selectedTemplate]
     */
    private fun loadColor() {
        // The stored value is passed to ContextCompat.getColor as a color resource id, so it must
        // hold an R.color id; with none saved, color_1 is used, the default MainActivity stores.
        val color = sharedPreferences.getInt(getString(R.string.color_pref_key), R.color.color_1)
        // Each template has its own background view id and view type, and template 3 also tints
        // its date image. Any other template number leaves the colors unchanged.
        when (selectedTemplate) {
            0 -> {}
            1 -> {
                templateView.findViewById<RelativeLayout>(R.id.bg_color_layout1)
                    .setBackground(ColorDrawable(ContextCompat.getColor(requireContext(), color)))
            }
            2 -> {
                templateView.findViewById<RelativeLayout>(R.id.bg_color_layout2)
                    .setBackground(ColorDrawable(ContextCompat.getColor(requireContext(), color)))
            }
            3 -> {
                templateView.findViewById<LinearLayout>(R.id.bg_color_layout3)
                    .setBackground(ColorDrawable(ContextCompat.getColor(requireContext(), color)))
                templateView.findViewById<RoundedImageView>(R.id.date_img_color)
                    .setImageDrawable(ColorDrawable(ContextCompat.getColor(requireContext(), color)))
            }
        }
    }

    /**
     * The factory is how callers pass the transaction and flag that onCreate reads back.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param tran transaction data which is to show at receipt
         * @param createRec used to show/hide save/later buttons
         * @return A new instance of fragment ReceiptFragment.
         */
        @JvmStatic
        fun newInstance(tran: Transactions, createRec: Boolean) =
            ReceiptFragment().apply {
                // The keys must equal those read in onCreate. putSerializable requires
                // Transactions to be Serializable.
                arguments = Bundle().apply {
                    putSerializable("transaction", tran)
                    putBoolean("createReceipt", createRec)
                }
            }
    }
}
