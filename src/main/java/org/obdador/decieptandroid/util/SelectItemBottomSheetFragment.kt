/*
 * Shows a bottom sheet for picking an inventory item and sending it, with a quantity, to a
 * listener through a local broadcast. Once the view exists, the sheet loads every item from the
 * Room database into a list with a search box, and each keystroke filters that list by name.
 * Tapping a row loads that item by id and opens a detail dialog with quantity controls. Its Add
 * button broadcasts a SoldItemData and closes both the dialog and the sheet.
 */
package org.obdador.decieptandroid.util

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.appcompat.widget.SearchView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.makeramen.roundedimageview.RoundedImageView

import java.io.File
import java.util.ArrayList
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.obdador.decieptandroid.R
import org.obdador.decieptandroid.adapter.AllCategoriesRecyclerAdapter
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentSelectItemBottomSheetBinding
import org.obdador.decieptandroid.entities.InventoryItems
import org.obdador.decieptandroid.model.SoldItemData

/**
 * Bottom sheet that lists inventory items for selection. The broadcast it sends carries the chosen
 * item and quantity to whoever receives "select_customer_bottom_sheet_action".
 */
class SelectItemBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Inflated in onCreate, so every later view lookup goes through this binding.
     */
    private lateinit var binding: FragmentSelectItemBottomSheetBinding
    private lateinit var rootView: ViewGroup
    private var allCategoriesRecyclerAdapter =
        AllCategoriesRecyclerAdapter()
    /**
     * Full list from the database, kept unfiltered so each search can start over from it.
     */
    private var items: List<InventoryItems> = emptyList()

    companion object {
        /**
         * A static function to get instance of this fragment dialogue
         */

        @JvmStatic
        fun newInstance() =
            SelectItemBottomSheetFragment().apply {
                // The bundle is empty, so the fragment reads no arguments.
                arguments = Bundle().apply {
                }
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating here rather than in onCreateView means the same view is returned on every
        // onCreateView call during this fragment instance.
        binding = FragmentSelectItemBottomSheetBinding.inflate(layoutInflater)
        rootView = binding.root

        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        /**
         * Returns the view inflated in onCreate
         */
        return rootView
    }

    /**
     * Replaces the dialog content and configures its bottom sheet behavior
     */

    override fun setupDialog(dialog: Dialog, style: Int) {
        // The super call must run first so the dialog is set up before its content view is
        // replaced below.
        super.setupDialog(dialog, style)

        /**
         * Set layout view
         */

        val contentView = LayoutInflater.from(requireContext()).inflate(
            R.layout.fragment_select_item_bottom_sheet,
            null
        )
        dialog.setContentView(contentView)

        // The inflated view's parent is the sheet container, whose CoordinatorLayout params hold
        // the BottomSheetBehavior; the cast throws if the parent has other params.
        val layoutParams: CoordinatorLayout.LayoutParams = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams

        (layoutParams.behavior as? BottomSheetBehavior<*>)?.apply {

            /**
             * Set height of click able area of bottom sheet
             */

            peekHeight = Resources.getSystem().displayMetrics.heightPixels

            /**
             * Setting call back for [BottomSheetBehavior]
             */

            addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {

                        /**
                         * Set state of behavior
                         */

                        when (newState) {
                            // Hiding the sheet, for example by dragging it down, dismisses the
                            // fragment, and the behavior is then reset to collapsed.
                            BottomSheetBehavior.STATE_HIDDEN -> {
                                dismiss()
                                state = BottomSheetBehavior.STATE_COLLAPSED
                            }
                        }
                    }

                    // Slide progress is ignored; only state changes matter here.
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {

                    }
                }
            )
        }

    }

    /**
     * Init your view and state here
     */

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // The banner ad inside the sheet starts loading as soon as the view exists.
        val adRequest = AdRequest.Builder().build()

        binding.selectItemSheetBannerAdView.loadAd(adRequest)
        binding.itemRecyclerView.setHasFixedSize(true)
        // The click listener is registered before the adapter receives data, so rows have it from
        // their first bind.
        allCategoriesRecyclerAdapter.setOnClickListener(onClicked)

        // items is filled only after this query finishes; typing in the search box earlier
        // filters the empty list.
        lifecycleScope.launch(Dispatchers.Main) {
            // The adapter is attached only after the query returns, so the list stays blank until
            // the items are loaded.
            val db = ObdadorDatabase.getDatabase(requireActivity())
            items = db.inventoryItemDao().getAllItems()
            allCategoriesRecyclerAdapter.setData(items)
            binding.itemRecyclerView.adapter = allCategoriesRecyclerAdapter
        }

        binding.searchItem.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // The match is a case-insensitive substring test on the name. For example, "ca" keeps
            // "Cable" and "Mocha", and an empty query keeps every item. A null name throws at the
            // non-null assertion.
            override fun onQueryTextChange(newText: String?): Boolean {
                val filteredList : ArrayList<InventoryItems> = ArrayList()
                items.forEach {
                    if (it.name!!.lowercase(Locale.getDefault()).contains(newText.toString().lowercase(Locale.getDefault()))) {
                        filteredList.add(it)
                    }
                }
                // Filtering always starts from the full items list, so deleting characters brings
                // items back.
                allCategoriesRecyclerAdapter.setData(filteredList)
                // setData is followed by a full refresh so the list redraws for every keystroke.
                allCategoriesRecyclerAdapter.notifyDataSetChanged()
                return true
            }
        })
    }

    private val onClicked = object : AllCategoriesRecyclerAdapter.OnItemClickListener {

        override fun onClickListener(itemID: Int) {

            // The lookup is cancelled if the sheet is destroyed before it finishes.
            lifecycleScope.launch(Dispatchers.Main) {
                // The tapped row's item is read again by id rather than taken from items, so the
                // dialog shows the stored values.
                val db = ObdadorDatabase.getDatabase(requireContext())
                val item = db.inventoryItemDao().getSpecificItem(itemID)
                showDialog(requireContext(), item)
            }

        }

    }

    /**
     * Reuses the product detail layout with the ad, Edit and Delete hidden and the quantity button
     * row shown. The dialog lets the user pick how many of the item to add.
     */
    fun showDialog(context: Context, item: InventoryItems) {

        val dialogView = LayoutInflater.from(context).inflate(R.layout.fragment_product_detail, null)

        val alertDialog = AlertDialog.Builder(context).create()

        dialogView.findViewById<AdView>(R.id.productDetailBannerAdView).isVisible = false

        alertDialog.setView(dialogView)

        dialogView.findViewById<MaterialButton>(R.id.btnEdit).isVisible = false
        dialogView.findViewById<AppCompatButton>(R.id.btnDelete).isVisible = false

        val btnBack = dialogView.findViewById<MaterialButton>(R.id.btnBack)
        dialogView.findViewById<LinearLayoutCompat>(R.id.button_layout).isVisible = true

        dialogView.findViewById<AppCompatTextView>(R.id.tvProductID).text = item.id.toString()
        dialogView.findViewById<AppCompatTextView>(R.id.tvProductName).text = item.name
        dialogView.findViewById<AppCompatTextView>(R.id.tvProductCategory).text = item.category
        dialogView.findViewById<AppCompatTextView>(R.id.tvProductDesc).text = item.description
        dialogView.findViewById<AppCompatTextView>(R.id.tvProductPrice).text = item.price.toString()
        dialogView.findViewById<AppCompatTextView>(R.id.tvProductSize).text = item.size.toString()
        dialogView.findViewById<AppCompatTextView>(R.id.tvProductStock).text = item.stock.toString()

        // A missing imgPath or unreadable file leaves the layout's default image; any exception
        // here is swallowed.
        try {
            val imgFile = File(item.imgPath!!)
            if (imgFile.exists()) {
                dialogView.findViewById<RoundedImageView>(R.id.imgProduct).setImageURI(Uri.fromFile(imgFile))
            }
        } catch (e: Exception) {
        }

        val btnMinus = dialogView.findViewById<MaterialButton>(R.id.btnMinus)
        val btnPlus = dialogView.findViewById<MaterialButton>(R.id.btnPlus)
        val btnAdd = dialogView.findViewById<AppCompatButton>(R.id.btnAdd)
        val btnRemove = dialogView.findViewById<AppCompatButton>(R.id.btnRemove)
        val tvNum = dialogView.findViewById<AppCompatTextView>(R.id.tvNumber)

        // The starting quantity is whatever number the layout's tvNumber text holds; non-numeric
        // text would throw here.
        var quantity = tvNum.text.toString().toInt()

        // Quantity never drops below zero. At zero the Add button is swapped for Remove, so zero
        // items cannot be sent. Example: from 1, a tap gives 0, which hides Add.
        btnMinus.setOnClickListener {
            if (quantity > 0) {
                quantity--
            }

            if (quantity == 0) {
                btnAdd.isVisible = false
                btnRemove.isVisible = true
            } else {
                btnAdd.isVisible = true
                btnRemove.isVisible = false
            }

            tvNum.text = quantity.toString()
        }

        // Any tap leaves quantity at least 1, so Add is shown and Remove hidden; there is no upper
        // limit.
        btnPlus.setOnClickListener {
            quantity++
            tvNum.text = quantity.toString()
            if (quantity == 0) {
                btnAdd.isVisible = false
                btnRemove.isVisible = true
            } else {
                btnAdd.isVisible = true
                btnRemove.isVisible = false
            }
        }

        btnBack.apply {
            // The back button is shown with a close icon and only closes this dialog, leaving the
            // sheet open.
            icon = ResourcesCompat.getDrawable(this@SelectItemBottomSheetFragment.resources, R.drawable.ic_close_20, null)
            setOnClickListener {
                alertDialog.dismiss()
            }
        }

        btnAdd.setOnClickListener {

            val soldItem = SoldItemData()
            soldItem.itemID = item.id
            // The display name joins name and size, for example "Shirt , 42".
            soldItem.itemName = "${item.name} , ${item.size}"
            soldItem.itemNum = quantity
            soldItem.itemPrice = item.price

            // Only receivers registered with LocalBroadcastManager for this action string get the
            // item. The "action" extra tells them which selection it is.
            val intent = Intent("select_customer_bottom_sheet_action")
            intent.putExtra("action", "select_item")
            intent.putExtra("item_num", quantity)
            // The Serializable overload of putExtra carries it, so SoldItemData must stay
            // Serializable.
            intent.putExtra("item_obj", soldItem)

            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            // Both the detail dialog and the bottom sheet close after a successful add.
            alertDialog.dismiss()
            dismiss()
        }

        // Remove, shown only at quantity zero, just closes the dialog without sending anything.
        btnRemove.setOnClickListener {
            alertDialog.dismiss()
        }

        // Tapping outside cancels the dialog just as Back does.
        alertDialog.setCanceledOnTouchOutside(true)
        alertDialog.show()
    }

}
