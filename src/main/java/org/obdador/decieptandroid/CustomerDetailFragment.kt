/*
 * Loads one customer by the id in its arguments and fills the detail views. It keeps them current:
 * the customer sheet's local broadcast reloads the customer, and each resume reloads the
 * transactions and purchase count. Edit opens that sheet for the same id, and delete removes the
 * customer row and then its transactions before closing the host activity. Tapping a transaction
 * fetches it and opens CustomActivity's receipt screen. A gallery pick stores the image's file
 * path on the loaded customer and writes it back.
 */
package org.obdador.decieptandroid

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.ads.AdRequest
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.obdador.decieptandroid.adapter.TransactionsRecyclerAdapter
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentCustomerDetailBinding
import org.obdador.decieptandroid.entities.Customers
import org.obdador.decieptandroid.util.AddCustomerBottomSheetFragment

/**
 * Shows one customer with their transactions; calls, messages, edits, deletes and changes the picture.
 */
class CustomerDetailFragment : Fragment() {
    /**
     * Request code that onActivityResult matches to recognise the gallery pick.
     */
    private val RESULT_LOAD_IMAGE = 1
    private val READ_REQUEST_CODE = 102

    /**
     * Inflated once in onCreate, so onCreateView hands back the same view tree, and a broadcast
     * arriving before the view is shown still finds views to fill.
     */
    private lateinit var binding: FragmentCustomerDetailBinding
    private var customerID = 0
    /**
     * Null until loadCustomer finds the row. Until then the phone buttons open with an empty
     * number and a picture result is ignored.
     */
    private var customer: Customers? = null
    private var transactionRecyclerAdapter = TransactionsRecyclerAdapter()

    // The customer sheet reports a saved edit with "update_customer".
    private val broadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Other actions on the same channel are ignored here, since this screen only shows an
            // existing customer.
            if (intent?.getStringExtra("action") == "update_customer") {
                loadCustomer()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentCustomerDetailBinding.inflate(layoutInflater)
        // A missing "customer_id" key gives 0.
        customerID = requireArguments().getInt("customer_id")
        // Registration lasts from onCreate to onDestroy, the same span as the binding, so every
        // broadcast received has views to update.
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
        binding.customerDetailBannerAdView.loadAd(AdRequest.Builder().build())

        // loadCustomer runs once the view exists, while the transactions wait for onResume, which
        // follows it.
        transactionRecyclerAdapter.setOnClickListener(onClicked)
        binding.customerTransactionRecyclerView.adapter = transactionRecyclerAdapter
        loadCustomer()

        binding.btnBack.setOnClickListener {
            requireActivity().finish()
        }
        binding.btnEdit.setOnClickListener {
            // false opens the sheet in edit mode for this id. Its save comes back through the
            // broadcast receiver above.
            AddCustomerBottomSheetFragment.newInstance(false, customerID)
                .show(requireActivity().supportFragmentManager, "add_customer_bottom_sheet_fragment")
        }
        binding.btnDelete.setOnClickListener {
            val db = ObdadorDatabase.getDatabase(requireContext())
            // The customer row is deleted first, then the transactions tied to its id, and the
            // activity closes only after both calls return.
            GlobalScope.launch(Dispatchers.Main) {
                db.customerDao().deleteSpecificCustomer(customerID)
                db.transactionsDao().deleteSpecificTransactionWithCustomer(customerID)
                activity?.finish()
            }
        }
        binding.btnPhone.setOnClickListener {
            // The dialer only gets the number pre-filled and needs no call permission.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + customer?.phone.orEmpty())))
        }
        binding.btnMessage.setOnClickListener {
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + customer?.phone.orEmpty())))
        }
        binding.btnChangeImage.setOnClickListener {
            // Both read and write storage must be granted. Otherwise the user is told, the
            // permissions are requested, and the button must be tapped again afterwards, since
            // only a click starts the pick.
            if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            ) {
                startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), RESULT_LOAD_IMAGE)
            } else {
                Toast.makeText(requireContext(), getString(R.string.storage_permission_deny), Toast.LENGTH_LONG).show()
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE), READ_REQUEST_CODE)
            }
        }
    }

    // Transactions are reloaded on every return, since the receipt screen can change or delete them.
    override fun onResume() {
        super.onResume()
        loadTransactions()
    }

    private fun loadCustomer() {
        // A null result means there is nothing to show, so the screen closes before any view is
        // touched.
        lifecycleScope.launch(Dispatchers.Main) {
            val loaded = ObdadorDatabase.getDatabase(requireContext()).customerDao().getSpecificCustomer(customerID)
            if (loaded == null) {
                activity?.finish()
                return@launch
            }
            customer = loaded
            // For a customer with id 7 this reads "Customer ID - 7".
            binding.tvCustomerIDDetail.text = "Customer ID - ${loaded.id}"
            binding.tvCustomerNameDetail.text = loaded.name
            binding.tvCustomerAddress.text = loaded.address
            binding.tvCustomerCity.text = loaded.city
            binding.tvCustomerDesc.text = loaded.description
            binding.tvCustomerPhone.text = loaded.phone
            binding.tvCustomerURL.text = loaded.url
            val imgFile = loaded.imgPath?.let { File(it) }
            // The picture changes only when the stored path names an existing file; otherwise the
            // image view keeps what it already shows.
            if (imgFile != null && imgFile.exists()) {
                binding.customerImg.setImageURI(Uri.fromFile(imgFile))
            }
        }
    }

    private fun loadTransactions() {
        lifecycleScope.launch(Dispatchers.Main) {
            val dao = ObdadorDatabase.getDatabase(requireContext()).transactionsDao()
            binding.tvCustomerPurchased.text = "${dao.getCustomerPurchasedCount(customerID)}"
            // A null list is turned into an empty one, so the adapter always gets a list.
            transactionRecyclerAdapter.setData(dao.getSpecificTransactionByCustomer(customerID) ?: arrayListOf())
            transactionRecyclerAdapter.notifyDataSetChanged()
        }
    }

    private val onClicked = object : TransactionsRecyclerAdapter.OnItemClickListener {
        override fun onClickListener(transactionID: String) {
            // The whole transaction is fetched by id and passed as the "transaction" extra, which
            // CustomActivity casts back to Transactions for the receipt screen.
            lifecycleScope.launch(Dispatchers.Main) {
                val transaction = ObdadorDatabase.getDatabase(requireContext()).transactionsDao()
                    .getSpecificTransaction(transactionID)
                val intent = Intent(requireContext(), CustomActivity::class.java)
                intent.putExtra("fragment_name", "receipt_fragment")
                intent.putExtra("transaction", transaction)
                startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val selectedImage = data?.data
        val current = customer
        // The result is used only for this request code with a confirmed pick, a returned Uri and
        // a loaded customer; anything else is dropped.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && selectedImage != null && current != null) {
            // The stored path comes from the MediaStore lookup and can be null, while the view
            // shows the picked Uri directly.
            current.imgPath = getRealPathFromURI(selectedImage)
            binding.customerImg.setImageURI(selectedImage)
            val dao = ObdadorDatabase.getDatabase(requireContext()).customerDao()
            GlobalScope.launch(Dispatchers.Main) {
                dao.updateCustomer(current)
            }
        }
    }

    // Reads the file path from the MediaStore DATA column, as the customer sheet does.
    private fun getRealPathFromURI(uri: Uri): String? {
        // use closes the cursor. A null cursor, an empty result or a missing DATA column all give
        // null.
        return requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            if (cursor.moveToFirst() && idx >= 0) cursor.getString(idx) else null
        }
    }

    override fun onDestroy() {
        // Unregisters before super.onDestroy, while requireContext still has a context to return.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(broadcastReceiver)
        super.onDestroy()
    }

    companion object {
        @JvmStatic
        fun newInstance(customerID: Int) =
            CustomerDetailFragment().apply {
                arguments = Bundle().apply {
                    // Stored under "customer_id", the key onCreate reads back.
                    putInt("customer_id", customerID)
                }
            }
    }
}
