/*
 * Shows a bottom sheet that either creates a customer or edits a stored one, as chosen by the flag
 * and id passed to newInstance. onCreate reads the arguments. onCreateView sets the button text
 * and the image section to match the mode. onViewCreated loads the stored customer when the id is
 * nonzero and wires the buttons. The shared customer object collects the form fields and, through
 * onActivityResult, an image path, and is then inserted or updated through the customer DAO. After
 * saving, a local broadcast with action customer_bottom_sheet_action carries an action extra
 * naming the change, and the sheet closes.
 */
package org.obdador.decieptandroid.util

import android.Manifest
import android.app.Activity.RESULT_OK
import android.app.Dialog
import android.content.ContentResolver
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.URLUtil
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.obdador.decieptandroid.R
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentAddCustomerBottomSheetBinding
import org.obdador.decieptandroid.entities.Customers

class AddCustomerBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Request code for the gallery picker; onActivityResult acts only on results that carry it.
     */
    private val RESULT_LOAD_IMAGE = 1
    /**
     * Request code passed to the activity along with the storage permission request.
     */
    private val READ_REQUEST_CODE = 102

    private lateinit var binding: FragmentAddCustomerBottomSheetBinding
    private lateinit var rootView: ViewGroup
    /**
     * Set only after an image is picked; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var filePath: String
    /**
     * onViewCreated replaces this with a fresh Customers and, in edit mode, with the stored row.
     * The save handler and onActivityResult both write into whichever object is current.
     */
    lateinit var customer: Customers

    /**
     * These defaults hold when no arguments are set: add mode, and id 0, which the class treats as
     * no stored customer, so nothing is loaded and saving inserts.
     */
    private var isAddItem = true
    private var customerID = 0

    companion object {
        @JvmStatic
        fun newInstance(addItem: Boolean, id: Int): AddCustomerBottomSheetFragment {
            val fragment = AddCustomerBottomSheetFragment()
            // The mode and the customer's id ride in the arguments bundle, so each sheet keeps its
            // own and gets them back after process death.
            val args = Bundle().apply {
                putBoolean("isAddItem", addItem)
                putInt("customerID", id)
            }
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding exists before onCreateView runs, which only adjusts it for the mode and
        // returns its root.
        binding = FragmentAddCustomerBottomSheetBinding.inflate(layoutInflater)
        rootView = binding.root
        arguments?.let {
            isAddItem = it.getBoolean("isAddItem")
            customerID = it.getInt("customerID")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // In edit mode the button reads update, a second close button shows, and the image section
        // is hidden, so no image can be picked while editing.
        if (!isAddItem) {
            binding.btnAddItem.setText(getString(R.string.update))
            binding.btnCloseUpdate.visibility = View.VISIBLE
            binding.customerImgLayout.visibility = View.GONE
        } else {
            binding.btnAddItem.setText(getString(R.string.add))
            binding.btnCloseUpdate.visibility = View.GONE
            binding.customerImgLayout.visibility = View.VISIBLE
        }
        return rootView
    }

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val layout = LayoutInflater.from(requireContext()).inflate(R.layout.fragment_add_customer_bottom_sheet, null)
        dialog.setContentView(layout)

        // The inflated layout's parent sits in a CoordinatorLayout, and its layout params hold the
        // sheet's behavior; the casts throw if that structure differs.
        val params = (layout.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior
        if (behavior is BottomSheetBehavior<*>) {
            // The peek height is the full screen height in pixels, so the sheet first shows at up
            // to the whole screen instead of partly.
            behavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels
            behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // No implementation
                }

                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // When the sheet is swiped away, the dialog is dismissed and the behavior is
                    // set back to collapsed so it is not left hidden.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A blank object each time the view is made, so values from an earlier view do not carry
        // over; edit mode swaps it for the stored row when the load ends.
        customer = Customers()

        if (customerID != 0) {
            // The load runs on the main dispatcher in the fragment's lifecycle scope, so the view
            // writes below happen on the UI thread.
            lifecycleScope.launch(Dispatchers.Main) {
                val db = ObdadorDatabase.getDatabase(requireContext())
                val dao = db.customerDao()
                // If no row has this id, the coroutine stops, the form stays empty and customer
                // keeps the blank object; a later save still sets the id and updates.
                customer = dao.getSpecificCustomer(customerID) ?: return@launch
                binding.tvCustomerID.text = "Customer ID - $customerID"
                binding.edtCustomerName.setText(customer.name)
                binding.edtCustomerPhone.setText(customer.phone)
                binding.edtCustomerAddress.setText(customer.address)
                binding.edtCustomerCity.setText(customer.city)
                binding.edtCustomerURL.setText(customer.url)
                binding.edtCustomerDescription.setText(customer.description)
            }
        }

        binding.btnChangeImage.setOnClickListener {
            // The picker opens only when both read and write storage are granted, so both are
            // requested.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val galleryIntent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE)
            } else {
                // If either permission is missing, the toast shows and both are requested. The
                // picker does not open on this tap, so the user taps again after granting.
                Toast.makeText(
                    requireContext(),
                    getString(R.string.storage_permission_deny),
                    Toast.LENGTH_LONG
                ).show()
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),
                    READ_REQUEST_CODE
                )
            }
        }

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnCloseUpdate.setOnClickListener {
            dismiss()
        }

        binding.btnAddItem.setOnClickListener {
            // Each value is trimmed before the checks, so a field holding only spaces counts as
            // empty.
            val name = binding.edtCustomerName.text?.trim().toString()
            val phone = binding.edtCustomerPhone.text?.trim().toString()
            val address = binding.edtCustomerAddress.text?.trim().toString()
            val city = binding.edtCustomerCity.text?.trim().toString()
            val url = binding.edtCustomerURL.text?.trim().toString()
            val description = binding.edtCustomerDescription.text?.trim().toString()

            // Name, phone, address and city are required; url and description may be empty. For
            // example, a url of abc is nonempty and not a valid URL, so only the invalid URL toast
            // shows and nothing is saved.
            if (name.isNotEmpty() && phone.isNotEmpty() && address.isNotEmpty() && city.isNotEmpty()) {
                if (url.isNotEmpty() && !URLUtil.isValidUrl(url)) {
                    Toast.makeText(requireContext(), getString(R.string.invalid_url), Toast.LENGTH_LONG).show()
                } else {
                    // The id is set here so that the update targets the stored row even when the
                    // earlier load found nothing.
                    if (customerID != 0) {
                        customer.id = customerID
                    }
                    customer.name = name
                    customer.phone = phone
                    customer.address = address
                    customer.city = city
                    customer.url = url
                    customer.description = description
                    // Listeners read the action extra to tell an added customer from an updated
                    // one.
                    val intent = Intent("customer_bottom_sheet_action")

                    if (customerID != 0) {
                        intent.putExtra("action", "update_customer")
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The coroutine ends with the sheet, so requireContext on the broadcast
                            // line finds it attached.
                            context?.let { ctx ->
                                val db = ObdadorDatabase.getDatabase(ctx)
                                val dao = db.customerDao()
                                dao.updateCustomer(customer)
                            }

                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                            dismiss()
                        }

                    } else {
                        intent.putExtra("action", "add_customer")
                        lifecycleScope.launch(Dispatchers.Main) {
                            // The insert runs only while a context is attached; the broadcast and
                            // dismiss follow once the DAO call returns.
                            context?.let { ctx ->
                                val db = ObdadorDatabase.getDatabase(ctx)
                                val dao = db.customerDao()
                                dao.insertCustomer(customer)
                            }

                            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                            dismiss()
                        }
                    }
                }
            } else {
                Toast.makeText(requireContext(), getString(R.string.edt_missing), Toast.LENGTH_LONG).show()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick with data is handled; a cancelled pick leaves the image and path
        // unchanged.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == RESULT_OK && data != null) {
            val selectedImage = data.data!!
            // The stored path comes from the MediaStore DATA column and may be empty, while the
            // preview uses the content URI directly.
            filePath = getRealPathFromURI(selectedImage)
            customer.imgPath = filePath
            binding.imgCustomer.setImageURI(selectedImage)
        }
    }

    /**
     * The path is read from the MediaStore DATA column of the first row of the query result, and
     * the cursor is closed.
     */
    private fun getRealPathFromURI(uri: Uri): String {
        val contentResolver: ContentResolver = requireContext().contentResolver!!
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            val idx: Int = it.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
            // A null or empty cursor, a missing DATA column or a null value gives an empty path.
            if (it.moveToFirst() && idx >= 0) return it.getString(idx) ?: ""
        }
        return ""
    }
}
