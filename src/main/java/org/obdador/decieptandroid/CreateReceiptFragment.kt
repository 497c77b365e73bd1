/*
 * Builds a sales receipt on screen and saves it as a transaction. The layout holds a customer
 * card, an order items table, an other fees table, tax and total views, and a payment type
 * spinner. Bottom sheets send the chosen customer and items back as local broadcasts to
 * broadcastReceiver, which adds table rows and keeps orderItems in step with them. Every change to
 * items or fees goes through updateSubtotalAndTotal, which rewrites the money views, and the
 * create button later parses those same views back into numbers. On create, the customer, both
 * lists as JSON, a payment key and the amounts are copied into transaction, and a coroutine saves
 * it.
 */
package org.obdador.decieptandroid

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.AdRequest
import com.google.android.material.button.MaterialButton
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File
import java.lang.reflect.Type
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.apache.commons.lang3.RandomStringUtils
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentCreateReceiptBinding
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.entities.Transactions
import org.obdador.decieptandroid.model.OtherFeesData
import org.obdador.decieptandroid.model.SoldItemData
import org.obdador.decieptandroid.util.ChooseOrderTypeBottomSheetFragment
import org.obdador.decieptandroid.util.SelectCustomerBottomSheetFragment
import org.obdador.decieptandroid.util.SelectItemBottomSheetFragment

/**
 * Keeps the whole receipt draft in memory. The customer, the transaction and the item and fee
 * lists are fields of this instance, and the table rows are the only place they are shown.
 */
class CreateReceiptFragment : Fragment() {
    companion object {
        @JvmStatic
        fun newInstance() = CreateReceiptFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    /**
     * Inflated once in onCreate, and onCreateView returns its root through rootView. Every handler
     * below reads and writes the screen through this binding.
     */
    lateinit var binding: FragmentCreateReceiptBinding
    private lateinit var rootView: ViewGroup
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var prefEditor: SharedPreferences.Editor
    /**
     * The chosen customer. The create button treats a null id as no customer chosen, and the id is
     * copied into transaction.customerID.
     */
    var customer = Customers()
    /**
     * Filled field by field only when the create button passes both checks, then saved by
     * saveTransactionAndOpenReceipt.
     */
    var transaction = Transactions()
    /**
     * Item IDs of products picked from the item list, used only to refuse picking the same product
     * twice. Items added through the quick entry path are never recorded here.
     */
    var orderItemsID = arrayListOf<Int>()
    /**
     * Every line on the receipt, picked products and quick entry items alike, in the order their
     * rows were added. It drives the subtotal and is stored as JSON in transaction.itemIDNumPair.
     */
    var orderItems = arrayListOf<SoldItemData>()
    /**
     * Extra charges or discounts. Each entry's sign decides whether its amount is added to the
     * total or taken from it, and the list is stored as JSON in transaction.otherFees.
     */
    private var otherFees = arrayListOf<OtherFeesData>()
    /**
     * Shop tax as a percentage, so 7.5 means 7.5 percent of the subtotal. A value of 0 turns off
     * the tax step in updateSubtotalAndTotal.
     */
    private var taxPercent: Double = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCreateReceiptBinding.inflate(layoutInflater)
        rootView = binding.root
        // Preferences file named by R.string.share_pref. onViewCreated reads the shop tax rate
        // from it.
        sharedPreferences =
            requireContext().getSharedPreferences(
                getString(R.string.share_pref),
                Context.MODE_PRIVATE
            )
        prefEditor = sharedPreferences.edit()
        arguments?.let {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The banner ad loads with a default request as soon as the view exists.
        val adRequest = AdRequest.Builder().build()

        binding.createReceiptBannerAdView.loadAd(adRequest)

        // Listens for customer selection broadcasts. The same receiver is later also registered
        // for the item list's action, and onDestroy removes all of its registrations at once.
        val localBroadCastManager = LocalBroadcastManager.getInstance(requireContext())
        localBroadCastManager.registerReceiver(
            broadcastReceiver,
            IntentFilter("select_customer_bottom_sheet_action")
        )
        // Stored as a Float, so it is widened to Double here. A missing key gives 0, which means
        // no tax.
        taxPercent = sharedPreferences.getFloat(getString(R.string.shop_tax_key), 0F).toDouble()
        // Both formatters use the device's default locale and format the same Date. The first
        // gives month name, day and year for display; the second gives the day/month/year text
        // stored on the transaction.
        val displayDateFormat = SimpleDateFormat("MMMM dd yyyy")
        val transactionDateFormat = SimpleDateFormat("dd/MM/yyyy")
        val today = Date()
        val currentDate = displayDateFormat.format(today)
        val currentDateTransaction = transactionDateFormat.format(today)
        binding.tvDate.text = currentDate
        // Ten random letters and digits shown as the receipt number. The same value becomes
        // transaction.id on create, so it stays fixed for the life of this screen.
        val randomReceiptID = RandomStringUtils.random(10, true, true)
        binding.tvReceiptID.text = randomReceiptID
        // Spinner labels come from string resources, so they follow the app language. The create
        // handler maps them back to fixed keys.
        val arrayList = ArrayList<String>()
        arrayList.add(getString(R.string.paid))
        arrayList.add(getString(R.string.half_paid))
        arrayList.add(getString(R.string.un_paid))
        // The spinner shows the three labels in this order, so position 0 is the paid label.
        val adapter =
            ArrayAdapter(requireContext(), android.R.layout.simple_spinner_item, arrayList)
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.paymentTypeSpinner.apply {
            this.adapter = adapter
        }
        // Preselects the first entry, the paid label.
        binding.paymentTypeSpinner.setSelection(0)

        // Closing ends the host activity, which throws away the unsaved draft.
        binding.btnClose.setOnClickListener {
            requireActivity().finish()
        }

        // A chosen customer is applied to the screen only in broadcastReceiver's selected_customer
        // branch, not here.
        binding.cardCustomer.setOnClickListener {
            SelectCustomerBottomSheetFragment.newInstance()
                .show(
                    requireActivity().supportFragmentManager,
                    "select_customer_bottom_sheet_fragment"
                )
        }

        // Items reach the receipt only through broadcastReceiver's add_new_item_easy and
        // select_item branches, not through this handler.
        binding.btnAddItem.setOnClickListener {
            //add new receipt item
            ChooseOrderTypeBottomSheetFragment.newInstance().show(
                requireActivity().supportFragmentManager,
                "choose_order_type_bottom_sheet_fragment"
            )
        }

        // Opens the fee dialog in add mode. The placeholder View is never attached: the add path
        // inflates its own row, and tr is used only by the update and delete buttons, which stay
        // hidden in add mode.
        binding.btnAddOtherFees.setOnClickListener {
            showAddOtherFeesDialog(
                OtherFeesData(),
                View(requireContext())
            )
        }

        // Creation needs two checks to pass: a customer must be chosen, and the displayed subtotal
        // must be above zero.
        binding.btnCreate.setOnClickListener {
            //create receipt
            if (customer.id == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.customer_empty),
                    Toast.LENGTH_LONG
                ).show()
            } else {
                // The subtotal is read back from tvSubtotalPrice, which updateSubtotalAndTotal
                // writes as a plain number such as "25.5". An empty order shows "0.0", so this
                // check refuses an empty order and also one whose items all cost nothing.
                if (binding.tvSubtotalPrice.text.toString().toDouble() <= 0) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.order_item_empty),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // Uses the receipt ID shown on screen and the date worked out when the view
                    // was created, not the moment of the click.
                    transaction.id = randomReceiptID
                    transaction.date = currentDateTransaction
                    transaction.description = binding.edtTransactionDesc.text.toString()
                    transaction.customerID = customer.id
                    // Tax is taken from the tax view's text, and a zero or negative reading is
                    // stored as 0.0.
                    transaction.tax = if (binding.tvTaxPrice.text.toString()
                            .toDouble() > 0
                    ) binding.tvTaxPrice.text.toString().toDouble() else 0.0
                    // selectedItem is the label string from the adapter above.
                    val paymentType = binding.paymentTypeSpinner.selectedItem.toString()
                    var formatPaymentType = paymentType
                    // Maps the localized label to a key that does not depend on language; for
                    // example, the paid label becomes "paid". A label that matches none of the
                    // three would be stored exactly as shown.
                    if (paymentType == getString(R.string.paid)) {
                        formatPaymentType = "paid"
                    }else if (paymentType == getString(R.string.half_paid)) {
                        formatPaymentType = "halfpaid"
                    }else if (paymentType == getString(R.string.un_paid)) {
                        formatPaymentType = "unpaid"
                    }
                    transaction.paymentType = formatPaymentType
                    //add retrieved order items to transaction
                    val listType: Type = object :
                        TypeToken<ArrayList<SoldItemData>>() {}.type
                    // Gson writes the whole orderItems list as one JSON array into itemIDNumPair,
                    // including the quick entry items with their random IDs.
                    val itemIDNumPair = Gson().toJson(orderItems, listType)
                    transaction.itemIDNumPair = itemIDNumPair
                    val listOfOtherFeesType: Type = object :
                        TypeToken<ArrayList<OtherFeesData>>() {}.type
                    // The fee list is stored the same way, and an empty list becomes "[]".
                    val otherFeesJson = Gson().toJson(otherFees, listOfOtherFeesType)
                    transaction.otherFees = otherFeesJson
                    // Subtotal and total are parsed from the views rather than recomputed, so they
                    // keep the two decimal rounding done in updateSubtotalAndTotal.
                    transaction.subTotal = binding.tvSubtotalPrice.text.toString().toDouble()
                    transaction.total = binding.tvTotalPrice.text.toString().toDouble()

                    //now proceed to save receipt
                    GlobalScope.launch {
                        // The save runs in a GlobalScope coroutine on the default dispatcher, so
                        // the click handler returns at once. requireContext is called inside the
                        // coroutine.
                        saveTransactionAndOpenReceipt(requireContext())
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout was already inflated in onCreate
        return rootView
    }

    /**
     * One receiver handles every message, choosing the branch by the "action" extra. It is
     * registered first for the customer sheet's intent action and, after add_new_item, also for
     * the item list's action, so all these messages arrive in this when block. Intents without an
     * action extra are ignored.
     */
    private val broadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent == null)
                return
            val action = intent.getStringExtra("action") ?: return
            when (action) {
                "selected_customer" -> {
                    // A missing extra gives customer ID 0. Loading the customer and filling the
                    // card happen in reloadCustomerAndUpdate on the main thread.
                    val customerID = intent.getIntExtra("customerID", 0)
                    //populate view with the selected customer data
                    GlobalScope.launch(Dispatchers.Main) {
                        reloadCustomerAndUpdate(
                            context,
                            customerID
                        )
                    }
                }
                "add_new_item" -> {
                    //show the add order product screen
                    GlobalScope.launch(Dispatchers.Main) {
                        // Registers this receiver for select_product_list_bottom_sheet_action
                        // before the picker opens, so a product selection can reach the
                        // select_item branch below. Each add_new_item message adds this
                        // registration again, and onDestroy clears all of them.
                        val localBroadCastManager = LocalBroadcastManager.getInstance(requireContext())
                        localBroadCastManager.registerReceiver(
                            broadcastReceiver,
                            IntentFilter("select_product_list_bottom_sheet_action")
                        )
                        // The picker is shown on the activity's fragment manager, like the other
                        // bottom sheets here.
                        val addOrderProductFragment = SelectItemBottomSheetFragment.newInstance()

                        addOrderProductFragment.show(
                            requireActivity().supportFragmentManager,
                            "add_order_product_bottom_sheet"
                        )
                    }
                }
                "add_new_item_easy" -> {
                    //get the item details from the intent extra
                    val itemName = intent.getStringExtra("name")
                    // If the extras are absent, the price defaults to 0.0 and the quantity to 0,
                    // and the name can be null.
                    val itemPrice = intent.getDoubleExtra("price", 0.0)
                    val itemQuantity = intent.getIntExtra("quantity", 0)

                    //create item object to hold the new item
                    val soldItem = SoldItemData()
                    // Quick entry items have no inventory record, so each gets a random four digit
                    // ID. toInt drops leading zeros, so "0427" becomes 427, and the ID is not
                    // added to orderItemsID.
                    val randomItemID = RandomStringUtils.random(4, false, true)
                    soldItem.itemID = randomItemID.toInt()
                    soldItem.itemPrice = itemPrice
                    soldItem.itemNum = itemQuantity
                    soldItem.itemName = itemName
                    // The item is added to orderItems before its row exists. The row's click
                    // closure keeps this same object, so edits in showAddItemDialog change it in
                    // place.
                    orderItems.add(soldItem)
                    // The row is inflated against the table to get its layout params, but it is
                    // attached only by the addView call below.
                    val trItemListData =
                        layoutInflater.inflate(
                            R.layout.receipt_table_row_layout,
                            binding.orderItemsTableLayout,
                            false
                        )
                    val tvItemNum: AppCompatTextView =
                        trItemListData.findViewById(R.id.tvRowItemNum)
                    val tvItemName: AppCompatTextView =
                        trItemListData.findViewById(R.id.tvRowItemName)
                    val tvItemPrice: AppCompatTextView =
                        trItemListData.findViewById(R.id.tvRowItemPrice)
                    // The count column reads like "3x".
                    tvItemNum.text = "${itemQuantity}x"
                    tvItemName.text = itemName
                    // The line total is rounded to two decimals, then printed through BigDecimal
                    // so large values avoid exponent form. For example, 1000000 × 10 gives "1.0E7"
                    // from toString but "10000000" from toPlainString, and 2.5 × 3 shows "7.5".
                    val priceFormat = "%.2f".format(Locale.US, (itemPrice * itemQuantity))
                    tvItemPrice.text =
                        BigDecimal(priceFormat.toDouble().toString()).toPlainString()
                    //add inflated element to the table layout
                    binding.orderItemsTableLayout.addView(trItemListData)
                    // Clicking a quick entry row opens the editable dialog, which can change the
                    // item's name, price or quantity, or delete it.
                    trItemListData.setOnClickListener {
                        //show an alert dialog to edit the selected item
                        //or remove it from the list
                        showAddItemDialog(
                            context = requireContext(),
                            soldItem = soldItem,
                            trItemListData
                        )
                    }
                    //update the subtotal and the cost
                    updateSubtotalAndTotal()
                }
                "select_item" -> {
                    //get the product object from the intent
                    val product: SoldItemData = intent.getSerializableExtra("item_obj") as SoldItemData
                    //check to ensure it has not been added already
                    if (orderItemsID.contains(product.itemID)) {
                        // Duplicates are found by itemID only. A product already on the receipt is
                        // refused, with a toast telling the user.
                        Toast.makeText(context, getString(R.string.item_already_added), Toast.LENGTH_LONG).show()
                    }else {
                        //get the item and add it to the pair
                        orderItemsID.add(product.itemID!!)
                        // The ID goes into orderItemsID and the object into orderItems together,
                        // which keeps the duplicate check in step with the list. The !! above
                        // needs the product to carry an itemID.
                        orderItems.add(product)
                        //produce the informative view
                        val trItemListData =
                            layoutInflater.inflate(
                                R.layout.receipt_table_row_layout,
                                binding.orderItemsTableLayout,
                                false
                            )
                        val tvItemNum: AppCompatTextView =
                            trItemListData.findViewById(R.id.tvRowItemNum)
                        val tvItemName: AppCompatTextView =
                            trItemListData.findViewById(R.id.tvRowItemName)
                        val tvItemPrice: AppCompatTextView =
                            trItemListData.findViewById(R.id.tvRowItemPrice)
                        // Count, name and price come from the SoldItemData sent by the picker, not
                        // from the inventory record.
                        tvItemNum.text = "${product.itemNum}x"
                        tvItemName.text = product.itemName
                        tvItemPrice.text =
                            String.format(Locale.US, "%.2f", (product.itemPrice!! * product.itemNum!!)).toDouble().toString()
                        //add inflated element to the table layout
                        binding.orderItemsTableLayout.addView(trItemListData)

                        // Picked product rows open the product detail dialog, which can only
                        // change the quantity or remove the item.
                        trItemListData.setOnClickListener {
                            //show an alert dialog to display the selected product details
                            //and a button to remove it from the list
                            //get the product with the passed id
                            showDialog(requireContext(), product, trItemListData)
                        }
                    }
                    //update the subtotal and the cost
                    updateSubtotalAndTotal()
                }
            }
        }
    }

    /**
     * Unregisters every filter this receiver holds, including the item list's action added by
     * add_new_item.
     */
    override fun onDestroy() {
        val localBroadCastManager = LocalBroadcastManager.getInstance(requireContext())
        localBroadCastManager.unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    /**
     * Fills the customer card. The image is set only when imgPath names an existing file. A null
     * path makes the !! throw, the empty catch swallows it, and the card image stays as it was.
     */
    fun getDataAndUpdateUI(customer: Customers) {
        binding.tvCustomerID.text = "Customer ID - ${customer.id}"
        binding.tvCustomerAddress.text = customer.city
        binding.tvCustomerName.text = customer.name
        binding.tvCustomerPhone.text = customer.phone
        try {
            val imgFile = File(customer.imgPath!!)
            if (imgFile.exists()) {
                binding.imgCustomerProfile.setImageURI(Uri.fromFile(imgFile))
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Shows the inventory detail layout as a quantity editor for a picked product. The inventory
     * record is loaded by soldItem.itemID in a coroutine on the main dispatcher, so the fields and
     * button handlers are set only after alertDialog.show at the end has run. Category,
     * description, size, stock and image come from the record; ID, name, price and quantity come
     * from the receipt's copy.
     */
    fun showDialog(
        context: Context,
        soldItem: SoldItemData,
        tr: View
    ) {
        // Inflated with no parent, since the AlertDialog provides the container.
        val view = LayoutInflater.from(context).inflate(R.layout.fragment_product_detail, null)
        val alertDialog = AlertDialog.Builder(context).create().apply {
            setView(view)
        }

        // Edit and delete belong to the inventory screen, so they are hidden here and the cart
        // button row is shown instead.
        view.findViewById<MaterialButton>(R.id.btnEdit).visibility = View.GONE

        view.findViewById<AppCompatButton>(R.id.btnDelete).visibility = View.GONE

        val btnClose = view.findViewById<MaterialButton>(R.id.btnBack)
        //show the button layout for adding to cart
        val btnLayout = view.findViewById<LinearLayoutCompat>(R.id.button_layout)
        btnLayout.visibility = View.VISIBLE

        //get product and set the details to the view
        GlobalScope.launch(Dispatchers.Main) {
            // getSpecificItem's result is used without a null check, so the item must exist in the
            // inventory table.
            val product = ObdadorDatabase.getDatabase(
                requireContext()
            ).inventoryItemDao()
                .getSpecificItem(soldItem.itemID!!)
            view.findViewById<AppCompatTextView>(R.id.tvProductID).text =
                soldItem.itemID.toString()
            view.findViewById<AppCompatTextView>(R.id.tvProductName).text =
                soldItem.itemName
            view.findViewById<AppCompatTextView>(R.id.tvProductCategory).text =
                product.category
            view.findViewById<AppCompatTextView>(R.id.tvProductDesc).text =
                product.description
            view.findViewById<AppCompatTextView>(R.id.tvProductPrice).text =
                soldItem.itemPrice.toString()
            view.findViewById<AppCompatTextView>(R.id.tvProductSize).text = product.size.toString()
            view.findViewById<AppCompatTextView>(R.id.tvProductStock).text =
                "${product.stock} In Stock"

            // tvNumber starts at the quantity on the receipt and follows currentNumber as the
            // buttons change it.
            val number = view.findViewById<AppCompatTextView>(R.id.tvNumber).apply {
                text = soldItem.itemNum.toString()
            }
            //set product photo
            try {
                // A null or missing image path leaves the layout's default image, because the
                // catch swallows the !! failure.
                val imgFile = File(product.imgPath!!)
                if (imgFile.exists()) {
                    view.findViewById<RoundedImageView>(R.id.imgProduct)
                        .setImageURI(Uri.fromFile(imgFile))
                }
            } catch (e: Exception) {

            }

            //selected item in this cart is returned
            //proceed to monitor plus and minus buttons to
            //update the item quantity
            var currentNumber: Int? = soldItem.itemNum
            // currentNumber is a working copy. soldItem.itemNum changes only when Update is
            // pressed, so closing the dialog throws the new count away.
            val btnMinus = view.findViewById<MaterialButton>(R.id.btnMinus)
            val btnPlus = view.findViewById<MaterialButton>(R.id.btnPlus)
            //add to cart functionality
            val btnAdd = view.findViewById<AppCompatButton>(R.id.btnAdd)
            val btnRemove = view.findViewById<AppCompatButton>(R.id.btnRemove)

            // Minus stops at 0. At 0 the Update button is replaced by Remove: with quantity 1, one
            // tap on minus gives 0 and only Remove is offered, while any higher count shows
            // Update.
            btnMinus.setOnClickListener {
                if (currentNumber != null && currentNumber!! > 0) {
                    currentNumber = currentNumber!! - 1
                }
                if (currentNumber == 0) {
                    btnAdd.visibility = View.GONE
                    btnRemove.visibility = View.VISIBLE
                } else {
                    btnAdd.visibility = View.VISIBLE
                    btnRemove.visibility = View.GONE
                }
                number.text = currentNumber.toString()
            }

            // Plus is wired only when the item had a quantity. With a null itemNum, the plus
            // button does nothing.
            if (currentNumber != null) {
                btnPlus.setOnClickListener {
                    currentNumber = currentNumber!! + 1

                    number.text = currentNumber.toString()
                    if (currentNumber != 0) {
                        btnAdd.visibility = View.VISIBLE
                        btnRemove.visibility = View.GONE
                    } else {
                        btnAdd.visibility = View.GONE
                        btnRemove.visibility = View.VISIBLE
                    }
                }
            }

            // The back button is given a close icon, since here it only dismisses the dialog.
            btnClose.setIcon(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ic_close_20,
                    null
                )
            )
            btnClose.setOnClickListener {
                alertDialog.dismiss()
            }

            // The add button is relabelled Update. It writes currentNumber back to soldItem,
            // refreshes the row's count and two decimal price, then recomputes the totals.
            btnAdd.text = getString(R.string.update)
            btnAdd.setOnClickListener {
                //update soldItemData
                soldItem.itemNum = currentNumber
                //update the list of items
                orderItems[orderItems.indexOf(soldItem)] = soldItem

                //redo the view
                tr.findViewById<AppCompatTextView>(R.id.tvRowItemNum).text = "${soldItem.itemNum}x"
                tr.findViewById<AppCompatTextView>(R.id.tvRowItemPrice).text =
                    String.format(Locale.US, "%.2f", (soldItem.itemPrice!! * soldItem.itemNum!!))
                        .toDouble()
                        .toString()
                //update subtotal and total
                updateSubtotalAndTotal()
                alertDialog.dismiss()
            }

            // Removal drops product.id from orderItemsID, the object from orderItems and the row
            // from the table, then recomputes the totals.
            btnRemove.setOnClickListener {
                //remove the selected product
                orderItemsID.remove(product.id)
                orderItems.remove(soldItem)
                binding.orderItemsTableLayout.removeView(tr)
                binding.orderItemsTableLayout.invalidate()
                updateSubtotalAndTotal()
                alertDialog.dismiss()
            }
        }
        // Tapping outside closes this dialog, unlike the fee dialog and the quick item dialog.
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }

    fun updateSubtotalAndTotal() {
        //check if the other fees has any data in it
        //if it does add up all the positive numbers and subtract all the
        //negative number to get the overall total for other fees
        //that will be added to the main to get the actual total
        var otherFeesTotal: Double = 0.0
        // Any sign other than "+" subtracts, and a null amount throws through !!.
        if (otherFees.isNotEmpty()) {
            otherFees.forEach {
                if (it.sign == "+") {
                    otherFeesTotal += it.amount!!
                }else {
                    otherFeesTotal -= it.amount!!
                }
            }
        }
        //check if the order items is empty
        if (orderItems.isEmpty()) {
            //set all cost of the transaction to 0.0
            binding.tvSubtotalPrice.text = "0.0"
            // With no items, subtotal and tax show "0.0" and the total is only the fee net. Fees
            // +3 and -1 give "2.0", and a list of discounts alone can make the total negative.
            binding.tvTaxPrice.text = "0.0"
            val total = "%.2f".format(Locale.US, 0.0 + otherFeesTotal)
            binding.tvTotalPrice.text = total.toDouble().toString()
        } else {
            // taxPrice stays 0.0 when taxPercent is 0. In that case this branch never writes
            // tvTaxPrice, so it keeps its previous text.
            var subTotal: Double = 0.0
            var taxPrice: Double = 0.0
            //calculate the subtotal here
            orderItems.forEach {
                // The views are rewritten on every pass, so after the last item they hold the
                // values for the whole order. Tax is taken on the running subtotal, not item by
                // item.
                subTotal += ((it.itemPrice!! * it.itemNum!!))
                val subTotalPrice = "%.2f".format(Locale.US, subTotal)
                binding.tvSubtotalPrice.text = subTotalPrice.toDouble().toString()
                //add the tax using the shop tax percentage
                if (taxPercent > 0) {
                    // Tax is worked out from the unrounded subtotal. The total adds the unrounded
                    // subtotal, tax and fees, and rounds once.
                    val tax = (taxPercent / 100) * subTotal
                    taxPrice = tax
                    val taxPriceFormatted = "%.2f".format(Locale.US, tax)
                    binding.tvTaxPrice.text = taxPriceFormatted.toDouble().toString()
                }
                //get the total
                val total = "%.2f".format(Locale.US, subTotal + taxPrice + otherFeesTotal)
                binding.tvTotalPrice.text = total.toDouble().toString()
            }
        }
    }

    /**
     * One dialog handles both adding and editing a fee. A null otherFeesData.title gives add mode,
     * where only OK is shown. Otherwise the fields are prefilled, and Update and Delete act on the
     * given object and on tr, the row it was drawn in.
     */
    private fun showAddOtherFeesDialog(otherFeesData: OtherFeesData, tr: View) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.add_other_fees_dialog_layout, null)
        val alertDialog = AlertDialog.Builder(requireContext()).create()
        alertDialog.setView(view)

        val btnClose = view.findViewById<MaterialButton>(R.id.btnClose)
        val edtFeesTitle = view.findViewById<AppCompatEditText>(R.id.edtFeesTitle)
        val edtFeesAmount = view.findViewById<AppCompatEditText>(R.id.edtFeesAmount)
        val btnOk = view.findViewById<AppCompatButton>(R.id.btnOk)
        val btnDelete = view.findViewById<AppCompatButton>(R.id.btnDelete)
        val btnUpdate = view.findViewById<AppCompatButton>(R.id.btnUpdate)
        val rdoAdd = view.findViewById<AppCompatRadioButton>(R.id.rdoAdd)
        val rdoSubtract = view.findViewById<AppCompatRadioButton>(R.id.rdoSubtract)
        // The default sign. OK and Update both work it out again from the radio buttons before
        // using it.
        var calSign = "+"
        edtFeesTitle.requestFocus()

        // Edit mode restores the sign from the stored fee, and any sign other than "+" checks the
        // subtract button.
        if (otherFeesData.title != null) {
            view.findViewById<LinearLayout>(R.id.btn_layout).visibility = View.VISIBLE
            btnOk.visibility = View.GONE
            edtFeesTitle.setText(otherFeesData.title)
            edtFeesAmount.setText(otherFeesData.amount.toString())
            if (otherFeesData.sign == "+") {
                rdoAdd.isChecked = true
                rdoSubtract.isChecked = false
            }else {
                rdoAdd.isChecked = false
                rdoSubtract.isChecked = true
            }
        } else {
            view.findViewById<LinearLayout>(R.id.btn_layout).visibility = View.GONE
            btnOk.visibility = View.VISIBLE
        }

        btnOk.setOnClickListener {
            // OK and Update both need a non-empty title and an amount that parses as a Double.
            // Otherwise a toast is shown and the dialog stays open.
            if (edtFeesTitle.text.isNullOrEmpty() || edtFeesAmount.text.toString().toDoubleOrNull() == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.price_empty),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                calSign = if (rdoAdd.isChecked) {
                    "+"
                } else {
                    "-"
                }
                // Shows the chosen sign in a toast.
                Toast.makeText(
                    requireContext(),
                    calSign,
                    Toast.LENGTH_LONG
                ).show()
                // The row shows the amount exactly as typed, for example "3", while the stored
                // amount is its Double, 3.0.
                val title = edtFeesTitle.text.toString().trim()
                val amount = edtFeesAmount.text.toString()
                val trRowData = layoutInflater.inflate(
                    R.layout.other_fees_table_row_layout,
                    binding.otherFeesTableLayout,
                    false
                )
                val tvRowSign: AppCompatTextView =
                    trRowData.findViewById(R.id.tvRowSign)
                val tvRowTitle: AppCompatTextView =
                    trRowData.findViewById(R.id.tvRowTitle)
                val tvRowPrice: AppCompatTextView =
                    trRowData.findViewById(R.id.tvRowPrice)
                tvRowSign.text = calSign
                tvRowTitle.text = title
                tvRowPrice.text = amount
                //add the view to the table layout
                binding.otherFeesTableLayout.addView(trRowData)
                // This local hides the otherFees field, so the list is reached as this.otherFees a
                // few lines below.
                val otherFees = OtherFeesData()
                otherFees.title = title
                otherFees.amount = amount.toDouble()
                otherFees.sign = calSign
                this.otherFees.add(otherFees)
                // Clicking the row reopens this same dialog for the new fee and its row. Its title
                // is now set, so the dialog opens in edit mode with Update and Delete.
                trRowData.setOnClickListener {
                    showAddOtherFeesDialog(otherFees, trRowData)
                }
                //update subtotal and total prices
                updateSubtotalAndTotal()
                alertDialog.dismiss()
            }
        }

        btnUpdate.setOnClickListener {
            if (edtFeesTitle.text.isNullOrEmpty() || edtFeesAmount.text.toString().toDoubleOrNull() == null) {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.price_empty),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                calSign = if (rdoAdd.isChecked) {
                    "+"
                } else {
                    "-"
                }
                Toast.makeText(
                    requireContext(),
                    calSign,
                    Toast.LENGTH_LONG
                ).show()
                val title = edtFeesTitle.text.toString().trim()
                val amount = edtFeesAmount.text.toString()
                //produce the view
                val tvRowSign: AppCompatTextView =
                    tr.findViewById(R.id.tvRowSign)
                val tvRowTitle: AppCompatTextView =
                    tr.findViewById(R.id.tvRowTitle)
                val tvRowPrice: AppCompatTextView =
                    tr.findViewById(R.id.tvRowPrice)
                tvRowSign.text = calSign
                tvRowTitle.text = title
                tvRowPrice.text = amount
                // The fee object is changed in place, then put back at its own index, so the list
                // entry and the row's click closure keep sharing it.
                otherFeesData.title = title
                otherFeesData.amount = amount.toDouble()
                otherFeesData.sign = calSign
                otherFees[otherFees.indexOf(otherFeesData)] = otherFeesData
                //update subtotal and total prices
                updateSubtotalAndTotal()
                alertDialog.dismiss()
            }
        }

        // Removes the row and the fee object, then recomputes the total without that fee.
        btnDelete.setOnClickListener {
            binding.otherFeesTableLayout.removeView(tr)
            binding.otherFeesTableLayout.invalidate()
            otherFees.remove(otherFeesData)
            updateSubtotalAndTotal()
            alertDialog.dismiss()
        }

        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }

        // Outside taps do not close this dialog; only the close button or a finished action does.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }

    /**
     * Edits a quick entry item. The dialog always opens in edit mode, prefilled from soldItem,
     * with a live line total. Update writes back to the same object and row, and Delete removes
     * both.
     */
    private fun showAddItemDialog(context: Context, soldItem: SoldItemData, tr: View) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.add_easy_item_dialog_layout, null)
        val alertDialog = AlertDialog.Builder(requireContext()).create().apply {
            setView(view)
        }
        val btnClose = view.findViewById<MaterialButton>(R.id.btnClose)
        val edtItemName = view.findViewById<AppCompatEditText>(R.id.edtItemName)
        val edtItemPrice = view.findViewById<AppCompatEditText>(R.id.edtItemPrice)
        val edtItemQuantity = view.findViewById<AppCompatEditText>(R.id.edtItemQuantity)
        val btnAdd = view.findViewById<AppCompatButton>(R.id.btnAdd)
        val tvTotalAmount = view.findViewById<AppCompatTextView>(R.id.tvTotalAmount)
        edtItemName.requestFocus()
        // Only Update and Delete are offered, because the item is already on the receipt.
        view.findViewById<LinearLayout>(R.id.btn_layout).visibility = View.VISIBLE
        btnAdd.visibility = View.GONE
        val btnDelete =
            view.findViewById<AppCompatButton>(R.id.btnDelete)
        val btnUpdate =
            view.findViewById<AppCompatButton>(R.id.btnUpdate)

        edtItemName.setText(soldItem.itemName)
        edtItemPrice.setText(soldItem.itemPrice.toString())
        edtItemQuantity.setText(soldItem.itemNum.toString())

        // The first preview uses the same rounding and BigDecimal printing as the row, so 2.5 × 3
        // shows "7.5".
        val totalAmountPrice = "%.2f".format(Locale.US, soldItem.itemPrice!! * soldItem.itemNum!!)

        tvTotalAmount.text =
            BigDecimal(totalAmountPrice.toDouble().toString())
                .toPlainString()

        // Quantity changes recompute the preview from both fields, so the price watcher below and
        // this one always agree.
        edtItemQuantity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }

            // The preview total refreshes only when the price is a number and the quantity is
            // non-empty.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val itemPrice = edtItemPrice.text.toString()
                val numItems = edtItemQuantity.text.toString()
                if (itemPrice.toDoubleOrNull() != null && numItems.isNotEmpty()) {
                    val totalAmount = "%.2f".format(Locale.US, itemPrice.toDouble() * numItems.toInt())
                    tvTotalAmount.text =
                        BigDecimal(totalAmount.toDouble().toString())
                            .toPlainString()
                }
            }
        })

        // Price changes run the same preview calculation as the quantity watcher.
        edtItemPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val itemPrice = edtItemPrice.text.toString()
                val numItems = edtItemQuantity.text.toString()
                if (itemPrice.toDoubleOrNull() != null && numItems.isNotEmpty()) {
                    val totalAmount = "%.2f".format(Locale.US, itemPrice.toDouble() * numItems.toInt())
                    tvTotalAmount.text =
                        BigDecimal(totalAmount.toDouble().toString())
                            .toPlainString()
                }
            }
        })

        // If the name is empty, the price does not parse or the quantity is empty, nothing happens
        // and the dialog stays open without a message.
        btnUpdate.setOnClickListener {
            //get inputted text, price and number of items
            if (
                edtItemName.text.isNullOrEmpty() || edtItemPrice.text.toString().trim().toDoubleOrNull() == null || edtItemQuantity.text.isNullOrEmpty()
            ) {

            } else {
                // Price and quantity are trimmed before parsing, so surrounding spaces are
                // accepted.
                val itemName = edtItemName.text.toString().trim()
                val itemPrice = edtItemPrice.text.toString().trim().toDouble()
                val itemQuantity = edtItemQuantity.text.toString().trim().toInt()
                //update soldItem
                soldItem.itemNum = itemQuantity
                soldItem.itemPrice = itemPrice
                soldItem.itemName = itemName
                // The object is updated in place and written back at its own index.
                orderItems[orderItems.indexOf(soldItem)] = soldItem
                //update the view visible to the user
                tr.findViewById<AppCompatTextView>(R.id.tvRowItemNum).text =
                    "${itemQuantity}x"
                tr.findViewById<AppCompatTextView>(R.id.tvRowItemName).text = itemName
                // The row price uses the same rounded, BigDecimal printed line total as when the
                // row was first drawn.
                val priceFormat = "%.2f".format(Locale.US, (itemPrice * itemQuantity))
                tr.findViewById<AppCompatTextView>(R.id.tvRowItemPrice).text =
                    BigDecimal(priceFormat.toDouble().toString()).toPlainString()
                updateSubtotalAndTotal()
                alertDialog.dismiss()
            }
        }

        // Quick entry items are not in orderItemsID, so only the row and the list entry are
        // removed here.
        btnDelete.setOnClickListener {
            //remove the selected product
            binding.orderItemsTableLayout.removeView(tr)
            binding.orderItemsTableLayout.invalidate()
            orderItems.remove(soldItem)
            updateSubtotalAndTotal()
            alertDialog.dismiss()
        }

        btnClose.setOnClickListener {
            alertDialog.dismiss()
        }

        // Like the fee dialog, it closes only through its own buttons.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }
}
