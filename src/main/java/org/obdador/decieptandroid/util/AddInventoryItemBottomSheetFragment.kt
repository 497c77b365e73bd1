/*
 * Shows a bottom sheet form that adds a new inventory item or edits an existing one, and manages
 * the category list stored as a JSON string array in shared preferences. newInstance sets the mode
 * through the companion's itemID. onCreate inflates the binding and opens the preferences, and
 * onViewCreated loads categories, fills the form when editing and wires the buttons. Saving checks
 * the fields and copies them into the item field, writes it through the database's inventory DAO
 * in a coroutine, broadcasts an inventory_bottom_sheet_action intent locally and dismisses.
 * onActivityResult puts a picked image path on that same item, and showAlertDialog adds or deletes
 * categories, keeping preferences, spinners and listeners in step.
 */
package org.obdador.decieptandroid.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatSpinner
import androidx.appcompat.widget.AppCompatTextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.app.ActivityCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.airbnb.lottie.LottieAnimationView
import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson

import java.io.File

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.obdador.decieptandroid.R
import org.obdador.decieptandroid.database.ObdadorDatabase
import org.obdador.decieptandroid.databinding.FragmentAddInventoryItemBottomSheetBinding
import org.obdador.decieptandroid.entities.InventoryItems

/**
 * Suppresses the deprecation warnings for setupDialog, startActivityForResult and
 * onActivityResult, which this sheet uses for its layout and for image picking.
 */
@Suppress("DEPRECATION")
class AddInventoryItemBottomSheetFragment : BottomSheetDialogFragment(),
    AdapterView.OnItemSelectedListener {

    /**
     * Root of the binding inflated in onCreate; onCreateView returns it instead of inflating
     * again.
     */
    private lateinit var rootView: ViewGroup

    /**
     * Preferences file named by R.string.share_pref, which holds the category JSON under
     * R.string.category_key.
     */
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * Created once in onCreate and reused by both category dialogs, each of which calls apply
     * after putString.
     */
    lateinit var prefEditor: SharedPreferences.Editor

    /**
     * Set only in onActivityResult after a successful pick; it is lateinit, so reading it before
     * any pick would throw.
     */
    private lateinit var filePath: String

    lateinit var binding:FragmentAddInventoryItemBottomSheetBinding

    /**
     * The object that is filled and saved; in edit mode the database row replaces it, and the save
     * handler changes and writes this same instance, so an image path set by a pick is saved with
     * it.
     */
    var item = InventoryItems()
    /**
     * Holds the last JSON read from or written to preferences; categoryAry is the decoded list,
     * and the category spinner adapters wrap that list directly.
     */
    var categoryJson: String? = ""
    lateinit var categoryAry:ArrayList<String>

    /**
     * Request code for the storage permission request; it is made through the activity, so the
     * result goes to the activity, not to this fragment.
     */
    private val READ_REQUEST_CODE = 102

    /**
     * Request code for the gallery pick; onActivityResult acts only on this code.
     */
    private val RESULT_LOAD_IMAGE = 1

    /**
     * These fields live in the companion, so every instance shares them: each newInstance call
     * overwrites them, and itemID keeps its value until the next call. An itemID of 0 means add
     * mode, and any other value means edit mode in onViewCreated and in the save handler.
     */
    companion object {

        private var isAddItem = true
        var itemID = 0

        @JvmStatic
        fun newInstance(addItem:Boolean,id:Int) =
            AddInventoryItemBottomSheetFragment().apply {
                // The bundle stays empty; the mode is passed through the companion fields, not
                // through arguments.
                arguments = Bundle()
                isAddItem = addItem
                itemID = id
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated once per fragment instance, so the views exist before onCreateView, which hands
        // back this root.
        binding = FragmentAddInventoryItemBottomSheetBinding.inflate(layoutInflater)
        rootView = binding.root
        sharedPreferences = requireActivity().getSharedPreferences(
            getString(R.string.share_pref),
            Context.MODE_PRIVATE
        )

        prefEditor = sharedPreferences.edit()
        arguments?.let { }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return rootView
    }

    /**
     * Sets the dialog's content to the fragment_add_customer_bottom_sheet layout. It also gives
     * the sheet a peek height equal to the full display height, so it opens showing all its
     * content.
     */
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView = LayoutInflater.from(requireContext()).inflate(
            R.layout.fragment_add_customer_bottom_sheet, null
        )
        dialog.setContentView(contentView)
        // The bottom sheet dialog puts the content inside a CoordinatorLayout, so the parent's
        // layout params carry the BottomSheetBehavior.
        val params = (contentView.parent as View).layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        if (behavior is BottomSheetBehavior<*>) {
            // Resources.getSystem() gives the whole display size, e.g. a peek of 2340 pixels on a
            // 1080x2340 screen, which is never less than the sheet's visible height.
            behavior.peekHeight = Resources.getSystem()
                .displayMetrics.heightPixels
            behavior.addBottomSheetCallback(
                object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(
                        bottomSheet: View,
                        newState: Int
                    ) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                            dismiss()
                            // happens when the bottom sheet is swiped to hidden
                            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                        }
                    }

                    override fun onSlide(
                        bottomSheet: View,
                        slideOffset: Float
                    ) {
                    }
                })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A banner ad request is made each time the view is created.
        val adRequest = AdRequest.Builder().build()
        binding.addInventorySheetBannerAdView.loadAd(adRequest)

        // A long press on the new-category button opens the delete dialog, while a normal click,
        // wired below, opens the add dialog.
        binding.btnNew.setOnLongClickListener {
            val title = getString(R.string.delete_category_dialog_title)
            val desc = getString(R.string.delete_category_dialog_desc)
            showAlertDialog(requireContext(),"delete_category",title,desc)
            true
        }

        // The stored value must be a JSON string array such as ["Default","Drinks"]; it is copied
        // into an ArrayList so the dialogs can add and remove entries in place.
        categoryJson = sharedPreferences.getString(getString(R.string.category_key), null)
        categoryAry = Gson().fromJson(categoryJson, Array<String>::class.java).toCollection(ArrayList())

        // The adapter wraps categoryAry itself, so later changes to the list show after
        // notifyDataSetChanged.
        val categoryAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_item,categoryAry)
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.categorySpinner.adapter = categoryAdapter


        // Edit mode: the row is fetched in a coroutine on the main dispatcher, so the fields fill
        // after onViewCreated returns, but the button label switches to update at once.
        if (itemID != 0 ){
            GlobalScope.launch(Dispatchers.Main) {
                item = ObdadorDatabase.getDatabase(requireContext()).inventoryItemDao().getSpecificItem(itemID)
                // Selects the stored category by position, e.g. category "Drinks" in
                // ["Default","Drinks"] selects index 1.
                binding.categorySpinner.setSelection(categoryAry.indexOf(item.category))
                binding.edtItemName.setText(item.name)
                binding.tvItemID.setText(item.id.toString())
                binding.edtItemDescription.setText(item.description)
                binding.edtItemPrice.setText(item.price.toString())
                binding.edtItemSize.setText(item.size.toString())
                binding.edtItemStock.setText(item.stock.toString())
                // A null imgPath throws at !! and goes to the catch, as does any other failure, so
                // the view keeps the layout's default image.
                try {
                    val imgFile = File(item.imgPath!!)
                    if (imgFile.exists()) {
                        binding.imgItem.setImageURI(Uri.fromFile(imgFile))
                    }
                }catch (e:Exception){
                    //No Image found
                }


            }
            binding.btnAdd.text = getString(R.string.update)
        }

        binding.btnNew.setOnClickListener {
            val title = getString(R.string.edt_category_dialog_title)
            val desc = getString(R.string.edt_category_dialog_desc)
            showAlertDialog(requireContext(),"add_category",title,desc)
        }

        binding.btnChangeImage.setOnClickListener {
            val permissionRead = ActivityCompat.checkSelfPermission(requireContext(),Manifest.permission.READ_EXTERNAL_STORAGE)
            val permissionWrite = ActivityCompat.checkSelfPermission(requireContext(),Manifest.permission.WRITE_EXTERNAL_STORAGE)
            // Both read and write permission must be granted before the gallery opens, so both are
            // requested below.
            if(permissionRead == PackageManager.PERMISSION_GRANTED && permissionWrite == PackageManager.PERMISSION_GRANTED) {
                // Opens the media store image picker; the chosen image comes back to
                // onActivityResult with RESULT_LOAD_IMAGE.
                val galleryIntent: Intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(galleryIntent, RESULT_LOAD_IMAGE)
            }else{
                Toast.makeText(requireContext(), getString(R.string.storage_permission_deny), Toast.LENGTH_LONG).show()
                // This tap does not open the gallery; once both permissions are granted, the user
                // has to tap again.
                ActivityCompat.requestPermissions(requireActivity(), arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE),READ_REQUEST_CODE)
            }
        }

        // Both close buttons dismiss without saving or broadcasting.
        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnCloseUpdate.setOnClickListener {
            dismiss()
        }

        binding.btnAdd.setOnClickListener {
            // Each field is trimmed before checking, e.g. "  12.50 " becomes "12.50".
            val itemName = binding.edtItemName.text?.trim().toString()
            val price = binding.edtItemPrice.text?.trim().toString()
            val size = binding.edtItemSize.text?.trim().toString()
            val stock = binding.edtItemStock.text?.trim().toString()
            val description = binding.edtItemDescription.text?.trim().toString()

            // Description is optional; name and size must be non-blank after trimming, price a
            // decimal number and stock a whole number.
            if (itemName.isNotEmpty() && price.toDoubleOrNull() != null && size.isNotEmpty() && stock.toIntOrNull() != null){

                // In edit mode the primary key is set to itemID so updateItem targets the existing
                // row; in add mode item keeps its default id.
                if (itemID != 0){
                    item.id = itemID
                }

                item.name = itemName
                // "12.50" becomes 12.5; stock "3" becomes 3, while "3.0" would already have failed
                // the toIntOrNull check above.
                item.price = price.toDouble()
                item.size = size
                item.stock = stock.toInt()
                item.description = description
                // The category is whatever the spinner shows at save time.
                item.category = binding.categorySpinner.selectedItem.toString()


                // One intent serves both modes; its action extra tells receivers whether an item
                // was added or updated.
                val intent = Intent("inventory_bottom_sheet_action")


                if (itemID != 0){
                    intent.putExtra("action","update_inventory")
                    // The DAO write is skipped if the fragment has no context, and the broadcast
                    // and dismiss run after the write in the same coroutine.
                    GlobalScope.launch(Dispatchers.Main) {
                        context?.let { ctx ->
                            ObdadorDatabase.getDatabase(ctx).inventoryItemDao().updateItem(item)
                        }
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
                        dismiss()
                    }
                }else{
                    // Same order as the update branch: write, then broadcast, then dismiss.
                    GlobalScope.launch(Dispatchers.Main) {
                        context?.let { ctx ->
                            ObdadorDatabase.getDatabase(ctx).inventoryItemDao().insertItem(item)
                        }
                        // Adding an item also sends a second broadcast on the
                        // select_customer_bottom_sheet_action channel, which an open receipt screen
                        // answers by showing the item-select sheet.
                        intent.putExtra("action","add_inventory")
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

                        val selectIntent = Intent("select_customer_bottom_sheet_action")
                        selectIntent.putExtra("action","add_new_item")
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(selectIntent)

                        dismiss()
                    }

                }
            }else{
                // Any failed check shows one general missing-field message and keeps the sheet
                // open.
                Toast.makeText(requireContext(), getString(R.string.edt_missing), Toast.LENGTH_LONG).show()
            }

        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick that returns an intent is handled; a cancelled pick leaves the
        // item unchanged.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && null != data) {
            val selectedImage = data.data!!
            // The content URI is turned into a file path so it can be stored and later opened with
            // File in edit mode; a picture with no file path is taken as no pick.
            filePath = getRealPathFromURI(selectedImage) ?: return
            // The path is kept on item but reaches the database only when Add or Update is
            // pressed; the preview is shown from the content URI directly.
            item.imgPath = filePath
            binding.imgItem.setImageURI(selectedImage)

        }
    }

    /**
     * getColumnIndex can return -1, which lint flags; that case is checked below.
     */
    @SuppressLint("Range")
    private fun getRealPathFromURI(contentUri: Uri):String? {
        // If the resolver returns no cursor, there is no path.
        val cursor = requireContext().contentResolver!!.query(contentUri, null, null, null, null) ?: return null
        val found = cursor.moveToFirst()
        // The DATA column holds a file path for media store images; getColumnIndex returns -1 if
        // the provider lacks that column, and then, as for no row, there is no path.
        val idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA)
        val path = if (found && idx != -1) cursor.getString(idx) else null
        // The cursor is closed on every path once the query succeeds, before the result is
        // returned.
        cursor.close()
        return path
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val categorySelected = parent?.getItemAtPosition(position).toString()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TODO("Not yet implemented")
    }

    /**
     * Builds one dialog from a shared edit-text layout and sets it up by type: add_category uses
     * the text field, and delete_category hides it and shows a spinner. For any other type, only
     * the cancel button is wired.
     */
    private fun showAlertDialog(context: Context, type: String, title: String, desc: String){
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text_input_layout, null)

        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setView(view)

        val edtInput = view.findViewById<AppCompatEditText>(R.id.edtInput)

        if (type == "add_category") {
            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = title
            view.findViewById<AppCompatTextView>(R.id.tvDialogDesc).text = desc
            edtInput.hint = getString(R.string.category)
            view.findViewById<AppCompatButton>(R.id.btnAction).setOnClickListener {
                val txt = edtInput.text?.trim().toString()
                // Blank input, including input that is only spaces, is rejected before the
                // duplicate check.
                if (txt.isEmpty()) {
                    Toast.makeText(
                        requireContext(),
                        getString(R.string.edt_missing),
                        Toast.LENGTH_LONG
                    ).show()
                } else {
                    // The duplicate check compares exact strings, so "Drinks" and "drinks" count
                    // as different categories.
                    if (categoryAry.contains(txt)) {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.category_already_exist),
                            Toast.LENGTH_LONG
                        ).show()
                    } else {

                        // The new category is appended, persisted as JSON, and selected as the
                        // last spinner entry. The spinner adapter wraps the same list and is
                        // notified, so it reflects the addition.
                        categoryAry.add(txt)
                        val gson = Gson()
                        categoryJson = gson.toJson(categoryAry)
                        prefEditor.putString(getString(R.string.category_key), categoryJson)
                        prefEditor.apply()
                        (binding.categorySpinner.adapter as ArrayAdapter<*>).notifyDataSetChanged()
                        // The new entry is last, e.g. three categories after adding gives index 2.
                        binding.categorySpinner.setSelection(categoryAry.size - 1)

                        // Receivers are told that the category list changed so they can reload it
                        // from preferences.
                        val intent = Intent("inventory_bottom_sheet_action")
                        intent.putExtra("action", "add_category")
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

                        Toast.makeText(
                            requireContext(),
                            getString(R.string.category_added),
                            Toast.LENGTH_LONG
                        ).show()
                        alertDialog.dismiss()
                    }

                }

            }
        } else if(type == "delete_category"){
            edtInput.visibility = View.GONE

            view.findViewById<AppCompatTextView>(R.id.tvTitle).text = title
            view.findViewById<AppCompatTextView>(R.id.tvDialogDesc).text = desc
            view.findViewById<RelativeLayout>(R.id.r_layout_color).setBackgroundResource(R.drawable.error_background)
            view.findViewById<LottieAnimationView>(R.id.animation_dialog).setAnimation(R.raw.work_progress)
            // This spinner is separate from the sheet's spinner, but its adapter, made just below,
            // wraps the same categoryAry.
            val spinner = view.findViewById<AppCompatSpinner>(R.id.categorySpinner)
            spinner.visibility = View.VISIBLE
            val btnAction = view.findViewById<AppCompatButton>(R.id.btnAction)
            btnAction.text = getString(R.string.delete)

            val categoryAdapter = ArrayAdapter(requireContext(),android.R.layout.simple_spinner_item,categoryAry)
            categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinner.adapter = categoryAdapter

            btnAction.setOnClickListener {
                // The category to delete is read when the button is pressed, not when the dialog
                // opens.
                val selectedCategory = spinner.selectedItem.toString()


                GlobalScope.launch(Dispatchers.Main) {

                    // Any item still filed under the category blocks its deletion.
                    val itemsInCategory = ObdadorDatabase.getDatabase(requireContext()).inventoryItemDao().getAllItemsByCategory(selectedCategory)

                    if (itemsInCategory.isNotEmpty()){
                        Toast.makeText(requireContext(),getString(R.string.category_in_use), Toast.LENGTH_LONG).show()
                    } else if(selectedCategory == "Default"){
                        Toast.makeText(requireContext(),getString(R.string.error_delete_category), Toast.LENGTH_LONG).show()
                    } else{
                        // remove drops only the first matching entry; the add check keeps names
                        // unique, so one entry goes.
                        categoryAry.remove(selectedCategory)
                        val gson = Gson()
                        categoryJson = gson.toJson(categoryAry)
                        prefEditor.putString(getString(R.string.category_key), categoryJson)
                        prefEditor.apply()
                        (binding.categorySpinner.adapter as ArrayAdapter<*>).notifyDataSetChanged()
                        // Resets the sheet's spinner to the first entry, since the removed
                        // category may have been the selected one.
                        binding.categorySpinner.setSelection(0)

                        val intent = Intent("inventory_bottom_sheet_action")
                        intent.putExtra("action", "delete_category")
                        LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)

                        // The dialog's adapter and the main spinner's adapter both wrap
                        // categoryAry, so removing from it changes both lists; each is notified.
                        categoryAdapter.notifyDataSetChanged()

                        Toast.makeText(
                            requireContext(),
                            getString(R.string.category_deleted),
                            Toast.LENGTH_LONG
                        ).show()
                        alertDialog.dismiss()
                    }

                }

            }

        }




        // Cancel closes the dialog without changing the list or preferences.
        view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
            alertDialog.dismiss()
        }

        // Taps outside the dialog do not close it; only its buttons do.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.show()
    }


}
