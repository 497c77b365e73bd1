/*
 * Shows every stored customer in a full-height bottom sheet, filters them by name as the user
 * types, and reports a tapped customer's ID in a local broadcast before closing. onViewCreated
 * loads the list from the Room database in a coroutine on the main dispatcher and stores it in
 * customers. It attaches the adapter only after that load. The search listener filters that same
 * field, so a query typed before the load finishes filters an empty list, and the load then
 * replaces the result with every customer.
 */
package org.obdador.decieptandroid.util

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.obdador.decieptandroid.adapter.CustomerRecyclerAdapter
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentSelectCustomerBottomSheetBinding
import org.obdador.decieptandroid.entities.Customers

/**
 * Lists the customers with a name search; a tapped customer is sent to CreateReceiptFragment as
 * a "selected_customer" broadcast.
 */
class SelectCustomerBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Set in onCreateView; reading it before then throws, because it is lateinit.
     */
    private lateinit var binding: FragmentSelectCustomerBottomSheetBinding
    private val customerRecyclerAdapter = CustomerRecyclerAdapter()
    /**
     * Holds the full list from the last database load. Each search filters this list, not the
     * adapter's current rows, so deleting characters widens the results again.
     */
    private var customers: List<Customers> = emptyList()

    companion object {
        @JvmStatic
        fun newInstance() = SelectCustomerBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentSelectCustomerBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * If the dialog is some other type, as? yields null and the peek height stays unchanged.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        // Opens the sheet fully expanded.
        (dialog as? BottomSheetDialog)?.behavior?.peekHeight =
            Resources.getSystem().displayMetrics.heightPixels
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new ad is requested each time the view is created.
        binding.selectCustomerSheetBannerAdView.loadAd(AdRequest.Builder().build())
        // The listener is set before any data arrives, so rows can be tapped as soon as they
        // appear.
        customerRecyclerAdapter.setOnClickListener(onClicked)

        // The block is dispatched to the main thread, so it runs after onViewCreated returns, and
        // customers stays empty until then.
        GlobalScope.launch(Dispatchers.Main) {
            customers = ObdadorDatabase.getDatabase(requireContext()).customerDao().getAllCustomers()
            // The adapter casts its data to ArrayList.
            customerRecyclerAdapter.setData(ArrayList(customers))
            // The adapter is attached only after its data is set, so the list first appears with
            // the full load.
            binding.customerRecyclerView.adapter = customerRecyclerAdapter
        }

        binding.searchCustomer.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing, because filtering already runs on each change; returning
            // true marks the event as handled.
            override fun onQueryTextSubmit(query: String?): Boolean = true

            override fun onQueryTextChange(newText: String?): Boolean {
                // A null query becomes "", and every name contains "", so clearing the box
                // restores the full list. For example, "bO" matches "Bob" because case is ignored.
                // A null name is treated as "" and matches only the empty query.
                val query = newText.orEmpty()
                customerRecyclerAdapter.setData(
                    ArrayList(customers.filter { it.name.orEmpty().contains(query, ignoreCase = true) })
                )
                // Here the redraw is requested explicitly after setData; the initial load relies
                // on attaching the adapter instead.
                customerRecyclerAdapter.notifyDataSetChanged()
                return true
            }
        })
    }

    /**
     * This is a property initialised when the fragment is built, so it already exists when
     * onViewCreated passes it to the adapter.
     */
    private val onClicked = object : CustomerRecyclerAdapter.OnItemClickListener {
        override fun onClickListener(customerID: Int) {
            // Receivers match on this action string, then read the "action" extra to learn what
            // happened.
            val intent = Intent("select_customer_bottom_sheet_action")
            intent.putExtra("action", "selected_customer")
            intent.putExtra("customerID", customerID)
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
            // LocalBroadcastManager delivers only inside this app's process; the sheet closes
            // after each tap's broadcast.
            dismiss()
        }
    }
}
