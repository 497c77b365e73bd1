/*
 * Drives the settings screen for a signed-in user: it shows the account's display name as the shop
 * name and a locally stored shop image, and opens dialogs for language, shop name and sign-out.
 * onCreate must run first, because it takes the current user, builds the view binding and opens
 * the shared preferences that every later method reads and writes. Picking an image goes from the
 * button through a storage-permission check, the system picker, onActivityResult and a path lookup
 * on the returned content URI to saveImage. saveImage writes a PNG file and stores its path in
 * preferences for the next time the view is built. A language choice goes from the dialog's radio
 * buttons to setLocale, which changes the resource configuration, starts MainActivity and stores
 * the language code.
 */
package org.obdador.decieptandroid

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdRequest
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import com.google.firebase.auth.UserProfileChangeRequest
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Date
import java.util.Locale
import org.obdador.decieptandroid.databinding.FragmentSettingsBinding

class SettingsFragment : Fragment() {

    //View Binding
    private lateinit var binding: FragmentSettingsBinding
    /**
     * Root of the binding built in onCreate. onCreateView returns this same object, so the view
     * tree is built once per fragment instance rather than once per view creation.
     */
    private lateinit var rootView: ViewGroup

    //Firebase
    private lateinit var auth: FirebaseAuth
    private lateinit var currentUser: FirebaseUser

    //Shared Preference
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var prefEditor: SharedPreferences.Editor

    //Others
    private var currentLang: String? =null

    //Image Picker
    private var RESULT_LOAD_IMAGE = 1
    /**
     * Request codes for the permission prompts. They differ from each other and from
     * RESULT_LOAD_IMAGE, so the result callbacks can tell the replies apart.
     */
    private val READ_REQUEST_CODE = 102
    private val WRITE_REQUEST_CODE = 103
    /**
     * Appended to the public Documents directory to give the folder where saveImage writes shop
     * images.
     */
    private val IMAGE_DIRECTORY = "/Obdador"
    /**
     * Set in onActivityResult from the picked image's resolved path. Reading it before any pick
     * throws UninitializedPropertyAccessException.
     */
    lateinit var filePath: String

    /**
     * Factory that attaches an empty arguments bundle; onCreate reads no keys from it.
     */
    companion object {
        @JvmStatic
        fun newInstance() = SettingsFragment().apply {
            arguments = Bundle().apply {

            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Firebase Variable
        auth = FirebaseAuth.getInstance()
        // The non-null assertion means this fragment may only be created while a user is signed
        // in; otherwise creation throws a NullPointerException.
        currentUser = auth.currentUser!!

        //View Binding
        binding = FragmentSettingsBinding.inflate(layoutInflater)
        rootView = binding.root

        //Shared Preference
        sharedPreferences = requireContext().getSharedPreferences(getString(R.string.share_pref), Context.MODE_PRIVATE)
        // One editor is created here and reused by saveImage and setLocale. Each of their puts is
        // followed by apply or commit, which saves it.
        prefEditor = sharedPreferences.edit()

        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflation already happened in onCreate, so the inflater and container are not used here.
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        //Ad View
        binding.settingsBannerAdView.loadAd(AdRequest.Builder().build())

        //Show User Shop Name
        binding.tvShopName.text = currentUser.displayName

        //Show Profile Image
        val imagePath = sharedPreferences.getString(getString(R.string.profile_img_key),"")

        // Any failure, such as a stored path that cannot be opened, is swallowed and leaves the
        // image view as the layout set it. The image is shown only when the file still exists.
        try {
            val imgFile = File(imagePath!!)
            if(imgFile.exists()){
                binding.imgShopImage .setImageURI(Uri.fromFile(imgFile))
            }
        }catch (e:Exception){ }

        //Sign Out
        binding.cardSignOut.setVisibility(View.GONE)
        // The card is hidden above, so this listener runs only once the card is made visible
        // again.
        binding.cardSignOut.setOnClickListener {
            showSignOutConfirmDialog(
                requireContext(),getString(R.string.are_you_sure),
                getString(R.string.sign_out_confirm_desc))
        }

        //Go to About Page
        binding.cardAbout.setOnClickListener {
            // The about and invoice cards start the same activity and differ only in the
            // fragment_name extra.
            val intent = Intent(requireContext(), CustomActivity::class.java)
            intent.putExtra("fragment_name","about_fragment")
            requireContext().startActivity(intent)
        }

        //Go to Language Select Dialog
        binding.cardLanguage.setOnClickListener { showSelectLanguageDialog(requireContext()) }

        //Go to Subscription
        binding.cardSubscription.setOnClickListener {
            Toast.makeText(requireContext(),getString(R.string.not_subscribe_to_plan),
                Toast.LENGTH_LONG).show()
        }

        //Change Image Picker
        binding.btnChangeImg.setOnClickListener {
            // Both read and write permission must be granted before picking, because saveImage
            // later writes to shared storage. When either is missing, both are requested here.
            if(ActivityCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(requireContext(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                // RESULT_LOAD_IMAGE is the request code that onActivityResult checks before it
                // handles the pick.
                val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                startActivityForResult(intent, RESULT_LOAD_IMAGE)
            }else{
                Toast.makeText(requireContext(),getString(R.string.storage_permission_deny),
                    Toast.LENGTH_LONG).show()
                // Both permissions go out under READ_REQUEST_CODE. onRequestPermissionsResult
                // opens the picker when the first of them, read, is granted.
                ActivityCompat.requestPermissions(requireActivity() , arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE) , READ_REQUEST_CODE);
            }
        }

        binding.cardAccount.setVisibility(View.GONE)

        //Change Shop Name
        binding.btnEditShopName.setOnClickListener {

            showTextFieldAlertDialog(
                requireContext(),getString(R.string.edit_shop_name_title),
                getString(R.string.edit_shop_name_desc)
            )
        }

        binding.cardInvoice.setOnClickListener {
            val intent = Intent(requireContext(), CustomActivity::class.java)
            intent.putExtra("fragment_name","invoice_design_fragment")
            requireContext().startActivity(intent)
        }

    }

    //Show Select Language Dialog
    private fun showSelectLanguageDialog(context: Context) {
        //View
        val view = LayoutInflater.from(context).inflate(R.layout.language_selector_layout,null)

        //Inflate
        val dialog = AlertDialog.Builder(context).create()
        dialog.apply {
            setView(view)
        }
       // A stored code that matches none of the four leaves every button below unchecked, and
       // setLocale then treats any choice as a change.
       currentLang = sharedPreferences.getString(getString(R.string.language_pref_key),"").toString()

        val rdoEnglish = view.findViewById<AppCompatRadioButton>(R.id.rdoEnglish)
        val rdoBurmese = view.findViewById<AppCompatRadioButton>(R.id.rdoBurmese)
        val rdoThai = view.findViewById<AppCompatRadioButton>(R.id.rdoThai)
        val rdoChinese = view.findViewById<AppCompatRadioButton>(R.id.rdoChinese)




        // Checks the button whose code matches the stored one. For example, a stored th checks
        // only the Thai button.
        rdoEnglish.isChecked = currentLang.equals("en")
        rdoBurmese.isChecked = currentLang.equals("my")
        rdoThai.isChecked = currentLang.equals("th")
        rdoChinese.isChecked = currentLang.equals("zh")

        // Each handler acts only when its button ends up checked.
        rdoEnglish.setOnClickListener {
            if(rdoEnglish.isChecked){
                dialog.dismiss()
                setLocale("en")
                Toast.makeText(context,"English selected!",Toast.LENGTH_LONG).show()

            }
        }
        rdoBurmese.setOnClickListener {
            if(rdoBurmese.isChecked){
                dialog.dismiss()
                setLocale("my")
                Toast.makeText(context,"Burmese selected!",Toast.LENGTH_LONG).show()

            }
        }
        rdoThai.setOnClickListener {
            if(rdoThai.isChecked){
                dialog.dismiss()
                setLocale("th")
                Toast.makeText(context,"Thai selected!",Toast.LENGTH_LONG).show()

            }
        }
        rdoChinese.setOnClickListener {
            if(rdoChinese.isChecked){
                dialog.dismiss()
                setLocale("zh")
                Toast.makeText(context,"Chinese selected!",Toast.LENGTH_LONG).show()
            }
        }

        // Tapping outside closes the dialog without changing the language.
        dialog.setCanceledOnTouchOutside(true)
        dialog.show()

    }

    //Show Sign Out Confirm Dialog
    private fun showSignOutConfirmDialog(context: Context, title:String, desc:String) {
        //View
        val dialogView = LayoutInflater.from(context).inflate(R.layout.confirm_dialog_layout,null)
        //Inflate
        val dialog = AlertDialog.Builder(context).create()
        dialog.apply {
            setView(dialogView)
        }


        //Components
        val tvTitle= dialogView.findViewById<AppCompatTextView>(R.id.tvDialogTitle)
        val tvDesc = dialogView.findViewById<AppCompatTextView>(R.id.tvDialogDesc)
        val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.btnCancel)
        val btnOk = dialogView.findViewById<AppCompatButton>(R.id.btnSignOut)

        //Texts
        tvTitle.text = title
        tvDesc.text = desc

        //Actions
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        btnOk.setOnClickListener {
            // Sign-out happens before navigating. navigate throws if the current destination has
            // no action_homeFragment_to_welcomeFragment action in the navigation graph.
            auth.signOut()
            findNavController().navigate(R.id.action_homeFragment_to_welcomeFragment)
            dialog.dismiss()
        }
        // Outside taps are ignored, so the user must choose Cancel or OK.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful pick that returns data is handled; cancelling the picker leaves the
        // image as it was.
        if (requestCode == RESULT_LOAD_IMAGE && resultCode == Activity.RESULT_OK && data!= null) {
            // The picker's result carries the chosen item's content URI. It is turned into a file
            // path so that BitmapFactory can read it.
            val uri = data.data!!
            this.filePath = getRealPathFromURI(uri)
            // decodeFile returns null for an empty or unreadable path; then no image is taken.
            val bitmap = BitmapFactory.decodeFile(this.filePath) ?: return
            // saveImage writes the file, stores its path and updates the image view itself.
            saveImage(bitmap)
        }
    }

    //ShowTextFieldAlertDialog
    private fun showTextFieldAlertDialog(context: Context, title:String, desc:String) {
        //View
        val dialogView = LayoutInflater.from(context).inflate(R.layout.dialog_edit_text_input_layout,null)
        //Inflate
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(dialogView)

        //Components
        val tvTitle= dialogView.findViewById<AppCompatTextView>(R.id.tvTitle)
        val tvDesc = dialogView.findViewById<AppCompatTextView>(R.id.tvDialogDesc)
        val edtInput = dialogView.findViewById<AppCompatEditText>(R.id.edtInput)
        val btnAction = dialogView.findViewById<AppCompatButton>(R.id.btnAction)
        val btnCancel = dialogView.findViewById<AppCompatButton>(R.id.btnCancel)

        //Texts
        tvTitle.text = title
        tvDesc.text = desc
        edtInput.hint = getString(R.string.shop_name)
        // Prefills the current name so it can be edited in place.
        edtInput.setText(currentUser.displayName)
        btnAction.text = getString(R.string.update)

        //Actions
        btnAction.setOnClickListener {
            // Trimming makes a whitespace-only entry count as empty. For example, "  Tea Shop "
            // becomes "Tea Shop", and "   " is rejected.
            val shopName = edtInput.text?.trim().toString()
            //Validation
            if (shopName.isEmpty() ){
                // The dialog stays open so the user can correct the entry.
                Toast.makeText(requireContext(), getString(R.string.edt_missing),Toast.LENGTH_LONG).show()
            }else{
                // The loading dialog covers the asynchronous profile update and is dismissed in
                // both outcomes below.
                val loadingDialog = showLoadingDialog(requireContext())
                loadingDialog.show()


                    val profile = UserProfileChangeRequest.Builder()
                    profile.setDisplayName(shopName)
                    val profileUpdate = profile.build()
                    // The listener runs after the update finishes. On success the shown name is
                    // read back from the user object; on failure the old name stays and only a
                    // message appears.
                    currentUser.updateProfile(profileUpdate).addOnCompleteListener { task ->
                        if (task.isSuccessful) {
                            binding.tvShopName.text = currentUser.displayName
                            Toast.makeText(requireContext(), getString(R.string.shop_name_changed),
                                Toast.LENGTH_LONG).show()
                            dialog.dismiss()
                            loadingDialog.dismiss()
                        } else {
                            Toast.makeText(
                                requireContext(), getString(R.string.shop_name_changed_fail),
                                Toast.LENGTH_LONG).show()
                            dialog.dismiss()
                            loadingDialog.dismiss()
                        }
                    }





            }
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        // Outside taps are ignored, so only Cancel or a finished update closes the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    //Save Image
    @Throws(IOException::class)
    fun saveImage(myBitmap: Bitmap):String {
        val bytes = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 90 does not change the output. The whole encoded
        // image is held in memory before it is written.
        myBitmap.compress(Bitmap.CompressFormat.PNG, 90, bytes);
        // The target folder is the public Documents directory plus IMAGE_DIRECTORY. Writing there
        // relies on the storage permissions checked before the picker opened.
        val logoDirectory = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS).toString() + IMAGE_DIRECTORY)
        // have the object build the directory structure, if needed.
        if (!logoDirectory.exists()) {
            // mkdirs reports failure by returning false. This catch handles only thrown
            // exceptions, such as a SecurityException, by asking for write permission.
            try {
                logoDirectory.mkdirs()
            }catch (e:Exception){
                Toast.makeText(requireContext(),getString(R.string.storage_permission_deny),
                    Toast.LENGTH_LONG).show()
                ActivityCompat.requestPermissions(requireActivity() , Array(1){Manifest.permission.WRITE_EXTERNAL_STORAGE} , WRITE_REQUEST_CODE);

            }
        }
        try {
            logoDirectory.createNewFile()
            // A millisecond timestamp prefix gives each save a new file name, so earlier images
            // are kept rather than overwritten. For example, a time of 1234 gives
            // 1234ObdadorShopLogo.png.
            val f = File(logoDirectory, (Date().time).toString() + "ObdadorShopLogo.png")
            f.createNewFile()
            val fo = FileOutputStream(f,true)
            // use closes the stream also when the write throws.
            fo.use { it.write(bytes.toByteArray()) }
            // Asks the media scanner to index the new PNG so that it appears to apps that read
            // shared media.
            MediaScannerConnection.scanFile(requireContext(), arrayOf(f.path), arrayOf("image/png"), null)

            // The stored path is what onViewCreated loads the next time the view is created;
            // commit writes it synchronously.
            prefEditor.putString(getString(R.string.profile_img_key),f.absolutePath).commit()
            prefEditor.apply()

            // Shows the new image at once instead of waiting for the next view creation.
            val imgFile = File(f.absolutePath)
            if (imgFile.exists()) {
                binding.imgShopImage.setImageURI(Uri.fromFile(imgFile))
            }

            return f.absolutePath
        }catch
            (e1: IOException) {
            // On an I/O failure the user is told and asked for write permission under
            // WRITE_REQUEST_CODE. onRequestPermissionsResult acts only on READ_REQUEST_CODE, so a
            // grant here does not retry the save.
            e1.printStackTrace();
            Toast.makeText(requireContext(),getString(R.string.storage_permission_deny),
                Toast.LENGTH_LONG).show()
            ActivityCompat.requestPermissions(requireActivity() , Array(1){Manifest.permission.WRITE_EXTERNAL_STORAGE} , WRITE_REQUEST_CODE);

        }
        // An empty string signals that no file was saved.
        return "";
    }

    private fun getRealPathFromURI(uri: Uri): String{
        // Queries every column of the picked item; the use call below closes the cursor.
        val cursor = requireContext().getContentResolver().query(uri, null, null, null, null)
        cursor?.moveToFirst()
        val idx = cursor?.getColumnIndex(MediaStore.Images.ImageColumns.DATA) ?: -1
        // A null cursor, an absent DATA column (index -1) or a null value give "". On newer
        // platforms this column can be empty, and decodeFile then returns null.
        return cursor?.use { if (idx >= 0) it.getString(idx) else null } ?: ""
    }

    //Show Loading Dialog
    private fun showLoadingDialog(context: Context): AlertDialog {
        val view = LayoutInflater.from(context).inflate(R.layout.custom_loading_dialog_layout,null)
        val dialog = AlertDialog.Builder(context).create()
        dialog.apply {
            setView(view)
            setCanceledOnTouchOutside(false)
        }
        // The size is in pixels, 150 by 150, and is set before the caller shows the dialog.
        dialog.window?.setLayout(150,150)
        // The dialog is returned unshown, so the caller decides when to show it.
        return dialog
    }

    //Set Locale Method
    private fun setLocale(localeName: String) {
        // currentLang holds the code read when the language dialog opened. Choosing that same code
        // only re-saves it and shows a message.
        if (localeName != currentLang) {
            val myLocale = Locale(localeName)
            val res = resources
            val dm = res.displayMetrics
            val conf = res.configuration
            // Changes the locale of this fragment's resources in place, then starts MainActivity
            // so its screens are built again with the new strings.
            conf.locale = myLocale
            res.updateConfiguration(conf, dm)
            val refresh = Intent(requireContext(), MainActivity::class.java)
            // The extra's key is the previous language code and its value is the new one.
            refresh.putExtra(currentLang, localeName)
            startActivity(refresh)


            // The code is stored after the restart is requested. apply updates the in-memory
            // preferences at once and writes them to disk in the background.
            prefEditor.putString(getString(R.string.language_pref_key),localeName)
            prefEditor.apply()
        } else {
            prefEditor.putString(getString(R.string.language_pref_key),currentLang)
            prefEditor.apply()
            Toast.makeText(requireContext(), "Language, , already, , selected)!", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the first result is checked. It belongs to READ_EXTERNAL_STORAGE, which comes first
        // in the array requested from the image button, and write is not rechecked before the
        // picker opens.
        if (requestCode == READ_REQUEST_CODE && grantResults.isNotEmpty() &&
            grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            startActivityForResult(intent, RESULT_LOAD_IMAGE)
        }
    }


}
