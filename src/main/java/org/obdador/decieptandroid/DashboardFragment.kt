/*
 * Shows a dashboard with counts of customers, inventory items and transactions, a list of
 * transactions that can be filtered by search text, and buttons that open other screens through
 * CustomActivity. The view binding is inflated in onCreate and handed back by onCreateView.
 * onViewCreated wires the views and runs the first database load. onResume reloads the same data,
 * so both loads fill the shared fields that the search listener and the list read. Every
 * navigation path starts CustomActivity with a "fragment_name" extra. A clicked transaction is
 * loaded by id and passed along as the "transaction" extra.
 */
package org.obdador.decieptandroid

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.SearchView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.google.android.gms.ads.AdRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser

import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.obdador.decieptandroid.adapter.TransactionsRecyclerAdapter
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentDashboardBinding
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.entities.Transactions

class DashboardFragment : Fragment() {
    /**
     * Inflated once per fragment instance in onCreate, with the fragment's own layoutInflater
     * rather than the one given to onCreateView.
     */
    private lateinit var binding: FragmentDashboardBinding
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var rootView: ViewGroup
    private lateinit var auth: FirebaseAuth
    /**
     * Assigned with !! in onViewCreated, which throws a NullPointerException when no user is
     * signed in.
     */
    private lateinit var currentUser: FirebaseUser
    /**
     * The three counts are overwritten by every load and are only shown as text.
     */
    private var totalCustomers = 0
    private var totalItems = 0
    private var totalTransactions = 0
    private var transactionsList: List<Transactions> = ArrayList()
    private var customersList: List<Customers> = ArrayList()
    /**
     * Created once with the fragment; each load and each search replaces its data through setData.
     */
    private var transactionRecyclerAdapter = TransactionsRecyclerAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentDashboardBinding.inflate(layoutInflater)
        rootView = binding.root

        // The same preferences file supplies the profile image path read in onViewCreated.
        sharedPreferences = requireContext().getSharedPreferences(getString(R.string.share_pref), Context.MODE_PRIVATE)

        // Each permission is requested separately and only while it is not granted, so a screen
        // with both missing asks twice with codes 102 and 103.
        if (ActivityCompat.checkSelfPermission(requireContext(),
                android.Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                arrayOf(android.Manifest.permission.READ_EXTERNAL_STORAGE), READ_REQUEST_CODE)
        }
        if (ActivityCompat.checkSelfPermission(requireContext(),
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(requireActivity(),
                arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_REQUEST_CODE)
        }

        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The inflater and container are not used, because the view tree already exists from
        // onCreate.
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A default request fills the banner at the top of the dashboard.
        val adRequest = AdRequest.Builder().build()
        adRequest.isTestDevice(requireContext())
        binding.dashboardBannerAdView.loadAd(adRequest)

        auth = FirebaseAuth.getInstance()
        currentUser = auth.currentUser!!

        // The stored path is used only when a file exists there; otherwise the image view keeps
        // its layout image.
        val imagePath = sharedPreferences.getString(getString(R.string.profile_img_key), "")
        // The pattern gives the full month name, a two-digit day and a four-digit year, using the
        // default locale.
        val sdf = SimpleDateFormat("MMMM dd yyyy")
        val todayDate = sdf.format(Date())

        // Any exception while reading the file is swallowed, so a bad path never stops the
        // dashboard from loading.
        try{
            val imgFile = File(imagePath!!)
            if (imgFile.exists()){
                val imgUri = Uri.fromFile(imgFile)
                binding.imgShopImage.setImageURI(imgUri)
            }
        }catch (ex: Exception){}

        // Declares that item changes do not resize the RecyclerView itself.
        binding.dashboardRecyclerView.setHasFixedSize(true)
        transactionRecyclerAdapter.setOnClickListener(onClicked)

        // The search listener reads transactionsList and customersList. Both are empty until this
        // coroutine has run its queries.
        lifecycleScope.launch(Dispatchers.Main){
            // The five queries run one after another, and requireContext throws if the fragment is
            // detached before the coroutine starts.
            requireContext().let {
                totalCustomers = ObdadorDatabase.getDatabase(it).customerDao().getAllCustomerCount()
                totalItems = ObdadorDatabase.getDatabase(it).inventoryItemDao().getAllItemsCount()
                totalTransactions = ObdadorDatabase.getDatabase(it).transactionsDao().getAllTransactionsCount()
                transactionsList = ObdadorDatabase.getDatabase(it).transactionsDao().getAllTransactions()
                customersList = ObdadorDatabase.getDatabase(it).customerDao().getAllCustomers()
            }

            binding.tvCustomersNum.text = totalCustomers.toString()
            binding.tvItemsNum.text = totalItems.toString()
            binding.tvTransactionNum.text = totalTransactions.toString()

            transactionRecyclerAdapter.setData(transactionsList)
            // The adapter is attached to the RecyclerView only here, after the first load; later
            // loads in getDataAndRefreshUI only notify it.
            binding.dashboardRecyclerView.adapter = transactionRecyclerAdapter
        }

        // Set right away, before the coroutine above has filled in the counts.
        binding.tvDate.text = todayDate

        binding.btnNewTransaction.setOnClickListener {
            val intent = Intent(requireContext(), CustomActivity::class.java)
            // Only the fragment_name value differs between this button, the See All button and the
            // click handler.
            intent.putExtra("fragment_name","create_receipt_fragment")
            requireContext().startActivity(intent)
        }

        binding.btnSeeAll.setOnClickListener {
            val intent = Intent(requireContext(), CustomActivity::class.java)
            intent.putExtra("fragment_name","all_transitions_fragment")
            requireContext().startActivity(intent)
        }

        binding.searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener{
            // Submitting does nothing extra, because the list is already filtered on every
            // keystroke.
            override fun onQueryTextSubmit(query: String?): Boolean {
                return true
            }

            // Matches transactions by id, then by the name of their customer.
            override fun onQueryTextChange(newText: String?): Boolean {
                // Results come in order: id matches first, then name matches in customer order.
                // For example, typing "ba" lists a transaction whose id contains "ba", followed by
                // the transactions of a customer named "Bakery".
                val newSearchTransactionsList = ArrayList<Transactions>()
                for (transaction in transactionsList) {
                    if (newText != null) {
                        // Id matching is case-sensitive, unlike the name matching below.
                        if (transaction.id.contains(newText)){
                            newSearchTransactionsList.add(transaction)
                            continue
                        }
                    }
                }
                // Name matching ignores case, using the default locale on both sides. It collects
                // every transaction whose customerID equals a matching customer's id and that is
                // not listed yet.
                for (customer in customersList){
                    if (customer.name?.toLowerCase(Locale.getDefault())
                            ?.contains(newText!!.toLowerCase(Locale.getDefault())) == true){
                        for (transaction in transactionsList){
                            // The !in check scans the result list, so a transaction that matched
                            // by id is not added a second time.
                            if (customer.id == transaction.customerID && transaction !in newSearchTransactionsList){
                                newSearchTransactionsList.add(transaction)
                            }
                        }
                    }
                }

                transactionRecyclerAdapter.setData(newSearchTransactionsList)
                // The whole list is redrawn, because the filtered list can differ from the
                // previous one anywhere.
                transactionRecyclerAdapter.notifyDataSetChanged()
                return true
            }
        })
    }

    /**
     * On first display this runs after onViewCreated, so the database is queried twice, and again
     * on every return to the screen.
     */
    override fun onResume() {
        super.onResume()
        getDataAndRefreshUI()
    }

    /**
     * The counts, transactionsList and customersList are reloaded here, so name search finds
     * customers added elsewhere.
     */
    private fun getDataAndRefreshUI(){
        // This does not attach the adapter to the RecyclerView; it relies on onViewCreated having
        // done so.
        lifecycleScope.launch(Dispatchers.Main){
            requireContext().let {
                totalCustomers = ObdadorDatabase.getDatabase(it).customerDao().getAllCustomerCount()
                totalItems = ObdadorDatabase.getDatabase(it).inventoryItemDao().getAllItemsCount()
                totalTransactions = ObdadorDatabase.getDatabase(it).transactionsDao().getAllTransactionsCount()
                transactionsList = ObdadorDatabase.getDatabase(it).transactionsDao().getAllTransactions()
                customersList = ObdadorDatabase.getDatabase(it).customerDao().getAllCustomers()
            }

            binding.tvCustomersNum.text = totalCustomers.toString()
            binding.tvItemsNum.text = totalItems.toString()
            binding.tvTransactionNum.text = totalTransactions.toString()

            transactionRecyclerAdapter.setData(transactionsList)
            transactionRecyclerAdapter.notifyDataSetChanged()
        }
    }
    /**
     * These codes are only passed to requestPermissions in onCreate.
     */
    private val READ_REQUEST_CODE = 102
    private val WRITE_REQUEST_CODE = 103

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // No request code is handled here; the call only passes the result on to the superclass.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            DashboardFragment().apply {
                // The bundle is empty, so newInstance gives the same fragment as the no-argument
                // constructor.
                arguments = Bundle().apply {

                }
            }
    }

    /**
     * Built when the fragment is constructed; lifecycleScope is touched only when an item is
     * clicked.
     */
    private val onClicked = object : TransactionsRecyclerAdapter.OnItemClickListener{
        override fun onClickListener(transactionID: String) {
            // The transaction is looked up by id when it is clicked, rather than taken from the
            // adapter's list; the lookup ends with the fragment.
            lifecycleScope.launch(Dispatchers.Main){
                val transaction = ObdadorDatabase.getDatabase(requireContext()).transactionsDao().getSpecificTransaction(
                    transactionID)
                val intent = Intent(requireContext(), CustomActivity::class.java)
                intent.putExtra("fragment_name", "receipt_fragment")
                intent.putExtra("transaction", transaction)
                // This uses the fragment's own startActivity, while the buttons above call it
                // through requireContext().
                startActivity(intent)
            }
        }
    }
}
