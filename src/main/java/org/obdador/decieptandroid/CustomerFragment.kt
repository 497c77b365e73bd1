/*
 * Keeps the full customer list from the database in memory and shows the customers whose name
 * contains the search text, ignoring case. The list reloads on each resume and on any broadcast
 * from the customer sheet, and each reload reapplies the query still in the search box. The add
 * button opens that sheet in add mode. Tapping a row opens CustomActivity on the detail screen
 * with that customer's id.
 */
package org.obdador.decieptandroid

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.obdador.decieptandroid.adapter.CustomerRecyclerAdapter
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentCustomerBinding
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.util.AddCustomerBottomSheetFragment

/**
 * Lists and searches customers, adds one through the customer sheet and opens a customer's detail.
 */
class CustomerFragment : Fragment() {
    private lateinit var binding: FragmentCustomerBinding
    private var customerRecyclerAdapter = CustomerRecyclerAdapter()
    /**
     * The unfiltered result of the last load. Filtering always starts from it, so clearing the
     * search brings every customer back.
     */
    private var customersList: List<Customers> = emptyList()

    // The customer sheet sends "add_customer" or "update_customer"; both reload the list.
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            loadCustomers()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCustomerBinding.inflate(layoutInflater)
        // Registered in onCreate and removed in onDestroy, so the binding the reload writes to
        // always exists while broadcasts arrive.
        LocalBroadcastManager.getInstance(requireContext())
            .registerReceiver(broadcastReceiver, IntentFilter("customer_bottom_sheet_action"))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.customerBannerAdView.loadAd(AdRequest.Builder().build())

        customerRecyclerAdapter.setOnClickListener(onClicked)
        binding.customerRecyclerView.adapter = customerRecyclerAdapter

        binding.btnAddCustomer.setOnClickListener {
            // true with id 0 selects add mode, so no existing customer is loaded into the sheet.
            AddCustomerBottomSheetFragment.newInstance(true, 0)
                .show(requireActivity().supportFragmentManager, "add_customer_bottom_sheet_fragment")
        }

        binding.searchCustomer.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submitting adds nothing, since the list already follows each keystroke; returning
            // true marks the event handled.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                showCustomers(newText.orEmpty())
                return true
            }
        })
    }

    // Also brings back a list without a customer deleted in the detail screen.
    override fun onResume() {
        super.onResume()
        loadCustomers()
    }

    private fun loadCustomers() {
        GlobalScope.launch(Dispatchers.Main) {
            customersList = ObdadorDatabase.getDatabase(requireContext()).customerDao().getAllCustomers()
            // The total counts every loaded customer, not only those matching the search.
            binding.totalCustomers.text = "${customersList.size} in total"
            // Reapplying the current query keeps the filter in place across reloads.
            showCustomers(binding.searchCustomer.query.toString())
        }
    }

    private fun showCustomers(query: String) {
        customerRecyclerAdapter.setData(customersList.filterTo(ArrayList<Customers>()) {
            // A null name counts as empty, so it matches only an empty query. With query "an",
            // "Ann" and "Dan" stay while "Bob" is dropped.
            it.name.orEmpty().contains(query, ignoreCase = true)
        })
        customerRecyclerAdapter.notifyDataSetChanged()
    }

    private val onClicked = object : CustomerRecyclerAdapter.OnItemClickListener {
        override fun onClickListener(customerID: Int) {
            // The extra keys match what CustomActivity reads to build the detail screen.
            startActivity(
                Intent(requireContext(), CustomActivity::class.java)
                    .putExtra("fragment_name", "customer_detail_fragment")
                    .putExtra("customer_id", customerID)
            )
        }
    }

    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }
}
