/*
 * Welcome screen that sends an already signed-in user straight to home, and otherwise lets the
 * user pick an app language and start with an anonymous Firebase sign-in. onCreate builds the view
 * binding, reads the stored language code and may navigate away at once. onViewCreated wires the
 * buttons and opens the language dialog on the first run. A chosen language goes through
 * setLocale, which changes the resource configuration, stores the code under the key onCreate
 * reads, and recreates the activity so the screen is rebuilt in that language.
 */
package org.obdador.decieptandroid

import android.content.Context
import android.content.SharedPreferences
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import java.util.Locale
import org.obdador.decieptandroid.databinding.FragmentWelcomeBinding
import org.obdador.decieptandroid.util.WebViewBottomSheetFragment

class WelcomeFragment : Fragment() {

    private lateinit var binding: FragmentWelcomeBinding
    private lateinit var rootView: ViewGroup
    private lateinit var auth: FirebaseAuth
    private lateinit var sharedPreferences: SharedPreferences
    /**
     * One editor is shared by the first-run flag write and by setLocale, and each of those writes
     * ends with apply().
     */
    private lateinit var prefEditor: SharedPreferences.Editor
    /**
     * Read once in onCreate, defaulting to "en" when nothing is stored; it picks up a new choice
     * only because setLocale recreates the activity and with it this fragment.
     */
    private lateinit var currentLang: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated here rather than in onCreateView, so binding and rootView exist
        // before any view callback runs; onCreateView only hands back rootView.
        binding = FragmentWelcomeBinding.inflate(layoutInflater)
        rootView = binding.root
        auth = FirebaseAuth.getInstance()
        // A user who is already signed in skips this screen and goes straight to home. A restored
        // screen (the device turned) keeps its saved back stack: no NavController exists yet then.
        if (auth.currentUser != null && savedInstanceState == null){
            findNavController().navigate(R.id.action_welcomeFragment_to_homeFragment)
        }
        sharedPreferences =
            requireContext().getSharedPreferences(getString(R.string.share_pref), Context.MODE_PRIVATE)
        prefEditor = sharedPreferences.edit()
        currentLang = sharedPreferences.getString(getString(R.string.language_pref_key), "en").toString()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = rootView

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag defaults to true and is written just after the dialog opens, not when a
        // language is picked, so closing the dialog without a choice still ends the first run.
        if (sharedPreferences.getBoolean("firstRun", true)) {
            showSelectLanguageDialog(requireContext())
            // Update the shared preference to indicate that the app has been opened
            prefEditor.putBoolean("firstRun", false).apply()
        }

        binding.btnChangeLanguage.setOnClickListener {
            showSelectLanguageDialog(requireContext())
        }

        binding.btnStart.setOnClickListener {
            // A new loading dialog is built on each tap, and touching outside cannot close it, so
            // it stays up until the sign-in result arrives.
            val customDialog = showLoadingDialog(requireContext())
            customDialog.show()
            auth.signInAnonymously()
                .addOnCompleteListener { task ->
                    if (!isAdded) return@addOnCompleteListener
                    // Both branches dismiss the dialog before they navigate or show the error
                    // toast.
                    if (task.isSuccessful) {
                        customDialog.dismiss()
                        findNavController().navigate(R.id.action_welcomeFragment_to_homeFragment)
                    } else {
                        customDialog.dismiss()
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.login_error_desc),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
        }
        binding.btnTerms.setOnClickListener {
            // The terms page opens in a bottom sheet on the activity's fragment manager under a
            // fixed tag.
            val webViewBottomSheetFragment = WebViewBottomSheetFragment.newInstance("https://app-terms.example/terms.html")
            webViewBottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                "web_view_bottom_sheet_fragment_dialog"
            )
        }
    }


    /**
     * Builds a fresh dialog on each call. The radio button matching currentLang starts checked:
     * "th" checks only the Thai button, and a code outside the four checks none. Clicking a
     * checked button closes the dialog and applies its code through setLocale.
     */
    private fun showSelectLanguageDialog(context: Context) {
        val inflater = LayoutInflater.from(context)
        val alertLayout = inflater.inflate(R.layout.language_selector_layout, null)
        // Create the dialog
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setView(alertLayout)
        val english = alertLayout.findViewById<AppCompatRadioButton>(R.id.rdoEnglish)
        val burmese = alertLayout.findViewById<AppCompatRadioButton>(R.id.rdoBurmese)
        val thai = alertLayout.findViewById<AppCompatRadioButton>(R.id.rdoThai)
        val chinese = alertLayout.findViewById<AppCompatRadioButton>(R.id.rdoChinese)
        english.isChecked = currentLang == "en"
        burmese.isChecked = currentLang == "my"
        thai.isChecked = currentLang == "th"
        chinese.isChecked = currentLang == "zh"
        english.setOnClickListener {
            if (english.isChecked) {
                alertDialog.dismiss()
                setLocale("en")
                Toast.makeText(context, "English selected!", Toast.LENGTH_LONG).show()

            }
        }
        burmese.setOnClickListener {
            if (burmese.isChecked) {
                alertDialog.dismiss()
                setLocale("my")
                Toast.makeText(context, "Burmese selected!", Toast.LENGTH_LONG).show()
            }
        }
        thai.setOnClickListener {
            if (thai.isChecked) {
                alertDialog.dismiss()
                setLocale("th")
                Toast.makeText(context, "Thai selected!", Toast.LENGTH_LONG).show()
            }
        }
        chinese.setOnClickListener {
            if (chinese.isChecked) {
                alertDialog.dismiss()
                setLocale("zh")
                Toast.makeText(context, "Chinese selected!", Toast.LENGTH_LONG).show()
            }
        }
        // Touching outside closes the dialog and leaves the language unchanged.
        alertDialog.setCanceledOnTouchOutside(true)
        // Show the dialog
        alertDialog.show()
    }

    private fun setLocale(localeName: String) {
        // An empty code is ignored, so nothing is changed, stored or recreated.
        if (localeName != "") {
            val locale = Locale(localeName)
            val res: Resources = resources
            val dm: DisplayMetrics = res.displayMetrics
            val conf = res.configuration
            conf.locale = locale
            // The locale applies to these resources at once. The code is then saved under the key
            // onCreate reads, so the choice outlasts the recreate below and later launches.
            res.updateConfiguration(conf, dm)
            prefEditor.putString(getString(R.string.language_pref_key), localeName)
            prefEditor.apply()
            requireActivity().recreate()
        }
    }

    /**
     * The dialog is returned without being shown. The caller shows it and must also dismiss it,
     * because touching outside will not.
     */
    private fun showLoadingDialog(context: Context): AlertDialog {
        val inflater = LayoutInflater.from(context)
        val alertLayout = inflater.inflate(R.layout.custom_loading_dialog_layout, null)
        // Create the dialog
        val alertDialog = AlertDialog.Builder(context).create()
        alertDialog.setView(alertLayout)
        alertDialog.setCanceledOnTouchOutside(false)
        // setLayout takes pixels, so the window is asked to be 150 by 150 pixels.
        alertDialog.window?.setLayout(150, 150)
        return alertDialog
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            WelcomeFragment().apply {
                // The arguments bundle is empty, and nothing in this fragment reads it.
                arguments = Bundle().apply {
                }
            }
    }
}
