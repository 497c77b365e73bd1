/*
 * Lists every stored transaction under a banner ad, filters the list by customer name or
 * transaction id as the user types, and opens a receipt screen for a tapped row. The view is
 * inflated once in onCreate and returned from onCreateView. onViewCreated loads transactions and
 * customers from the database in a coroutine, attaches the adapter, and wires the back button and
 * search box. onResume reloads the transactions. The search filter works only on the two cached
 * lists.
 */
package org.obdador.decieptandroid

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.ads.AdRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.obdador.decieptandroid.adapter.TransactionsRecyclerAdapter
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentAllTransactionsBinding
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.entities.Transactions
import java.util.Locale

/**
 * A simple [Fragment] subclass.
 * Use the [AllTransactionFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AllTransactionFragment : Fragment() {

    private lateinit var binding: FragmentAllTransactionsBinding
    private lateinit var rootView: ViewGroup
    private var transactionRecyclerAdapter = TransactionsRecyclerAdapter()
    private var transactionsList: List<Transactions> = ArrayList()
    private var customersList: List<Customers> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists before any view callback, so onCreateView only hands back rootView.
        binding = FragmentAllTransactionsBinding.inflate(layoutInflater)
        rootView = binding.root

        arguments?.let {

        }

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val adRequest: AdRequest = AdRequest.Builder().build()
        binding.allTransactionBannerAdView.loadAd(adRequest)

        binding.transactionRecyclerView.setHasFixedSize(true)
        // onClicked is a property initialized when the fragment is constructed, so it is ready
        // here even though it is declared further down.
        transactionRecyclerAdapter.setOnClickListener(onClicked)

        // Both lists are loaded only inside this coroutine; until it finishes the search listener
        // finds nothing in them.
        lifecycleScope.launch(Dispatchers.Main) {
            requireContext().let {
                transactionsList = ObdadorDatabase.getDatabase(it).transactionsDao().getAllTransactions()
                customersList = ObdadorDatabase.getDatabase(it).customerDao().getAllCustomers()
            }
            transactionRecyclerAdapter.setData(transactionsList)
            binding.transactionRecyclerView.adapter = transactionRecyclerAdapter
        }

        binding.btnBack.setOnClickListener{
            // Finishes the whole hosting activity rather than popping this fragment.
            requireActivity().finish()
        }
        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }
            override fun onQueryTextChange(newText: String?): Boolean {

                val searchDataFilterList = mutableListOf<Transactions>()
                // Text that parses as an Int searches ids, and anything else searches names. For
                // example, "42" or "-5" goes to the id branch, while "ana" or "99999999999" (too
                // large for Int) goes to the name branch. Empty text also takes the name branch
                // and matches every customer with a non-null name.
                if (newText.toString().toIntOrNull()==null){
                    //filter key by name
                    for (customer in customersList){
                        // A customer with a null name yields null here and is skipped.
                        val isSame = customer.name?.lowercase(Locale.getDefault())
                            ?.contains(newText!!.lowercase(Locale.getDefault()))
                        if (isSame == true){
                            // Each matching customer triggers a full scan of transactions. Results
                            // are grouped by customer order, then by transaction order.
                            for(transaction in transactionsList){
                                if (customer.id == transaction.customerID){
                                    searchDataFilterList.add(transaction)
                                }
                            }
                        }
                    }


                }
                else{
                    // filter key by id
                    for (transaction in transactionsList){
                        // This is a substring match on the id string, so "12" matches "3120".
                        val isSame = newText?.let { transaction.id.contains(it) }
                        if (isSame == true){
                            searchDataFilterList.add(transaction)
                        }
                    }

                }



                // The filtered result replaces the adapter's data entirely. notifyDataSetChanged
                // then forces the rows to redraw.
                transactionRecyclerAdapter.setData(searchDataFilterList)
                transactionRecyclerAdapter.notifyDataSetChanged()

                return true
            }

        })
    }

    /**
     * Fetches the full transaction by id and starts CustomActivity with it, plus a fragment name
     * telling it what to show.
     */
    private val onClicked = object: TransactionsRecyclerAdapter.OnItemClickListener{
        override fun onClickListener(transactionID: String) {
            // The lookup runs on the main dispatcher and ends with the fragment, since
            // requireContext throws once it is detached.
            lifecycleScope.launch(Dispatchers.Main){

                val transaction =
                    requireContext().let {
                        ObdadorDatabase.getDatabase(it).transactionsDao()
                            .getSpecificTransaction(transactionID)
                    }
                val intent = Intent(requireContext(), CustomActivity::class.java)
                // These string keys must match the ones the receiving activity reads.
                intent.putExtra("fragment_name","receipt_fragment")
                intent.putExtra("transaction",transaction)
                startActivity(intent)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.Main) {
            // Only transactions are reloaded here. customersList keeps its onViewCreated values,
            // so name searches ignore customers added since. This also replaces any filtered view
            // with the full list, even though the search text stays.
            transactionsList = ObdadorDatabase.getDatabase(requireContext()).transactionsDao().getAllTransactions()
            transactionRecyclerAdapter.setData(transactionsList)
            transactionRecyclerAdapter.notifyDataSetChanged()
        }
    }


    /**
     * newInstance attaches an empty arguments bundle, and onCreate reads nothing from it.
     */
    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment AllTransactionFragment.
         */
        @JvmStatic
        fun newInstance() =
            AllTransactionFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
