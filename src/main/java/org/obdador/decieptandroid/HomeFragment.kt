/*
 * Hosts a bottom-navigation shell that swaps four child screens into navHostFragmentHome.
 * onCreateView loads the dashboard, makes the back key finish the activity, and marks the
 * dashboard item. onViewCreated then applies any saved language, attaches the item listener and
 * requests storage read and write access where it is not yet granted. Each menu tap goes through
 * fragmentTransition and checks the matching item.
 */
package org.obdador.decieptandroid

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.OnBackPressedCallback
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction

import com.google.android.material.bottomnavigation.BottomNavigationView

import java.util.Locale

import org.obdador.decieptandroid.databinding.FragmentHomeBinding

class HomeFragment : Fragment() {

    /**
     * These codes tag the two storage permission requests; the result override below only passes
     * results on to super.
     */
    private val READ_REQUEST_CODE: Int = 102
    private val WRITE_REQUEST_CODE: Int = 103
    private lateinit var binding: FragmentHomeBinding
    private lateinit var rootView: ViewGroup
    private lateinit var sharedPreferences: SharedPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentHomeBinding.inflate(layoutInflater)
        rootView = binding.root
        // The preference file named by a string resource also holds the language value that
        // onViewCreated reads.
        sharedPreferences = requireContext().getSharedPreferences(getString(R.string.share_pref), Context.MODE_PRIVATE)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The dashboard is loaded directly because selectedItemId is set below before any listener
        // is attached, so setting it triggers no transition.
        fragmentTransition(DashboardFragment())

        // The callback is bound to the activity and enabled from the start, so back finishes the
        // activity instead of popping the entries fragmentTransition adds.
        requireActivity().onBackPressedDispatcher.addCallback(
            requireActivity(),
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    requireActivity().finish()
                }

            })

        binding.bottomNavigationView.selectedItemId = R.id.menu_dashboard

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whenever a value comes back, saved or the empty default, setLocale runs and starts
        // MainActivity.
        sharedPreferences.getString(getString(R.string.language_pref_key), "")?.let { setLocale(it) }


        binding.bottomNavigationView.setOnNavigationItemSelectedListener(navItemSelectedListener)

        // Each permission is checked and requested on its own, so if both are missing, two
        // requests are made in a row under codes 102 and 103.
        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.READ_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(requireActivity(), arrayOf<String>(android.Manifest.permission.READ_EXTERNAL_STORAGE), READ_REQUEST_CODE)
        }

        if (ActivityCompat.checkSelfPermission(requireContext(), android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
            PackageManager.PERMISSION_GRANTED){
            ActivityCompat.requestPermissions(requireActivity(), arrayOf<String>(android.Manifest.permission.WRITE_EXTERNAL_STORAGE), WRITE_REQUEST_CODE)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }
    /**
     * Changes the shared resources' configuration in place to the named locale, so "fr" gives
     * Locale("fr"). It then launches MainActivity with the name under the extra key "en".
     */
    private fun setLocale(localeName: String) {
        val locale = Locale(localeName)
        val displayMetrics = resources.displayMetrics
        val configuration = resources.configuration
        configuration.locale = locale
        resources.updateConfiguration(configuration, displayMetrics)

        // Relaunch the main screen so the chosen locale is applied
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("en",localeName)
        startActivity(intent)
    }

    /**
     * Returning true accepts the tap as the new selection, and any other item id returns false so
     * the selection stays. The getItem indexes 0 to 3 must follow the menu's item order for the
     * right entry to be checked.
     */
    private val navItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            when (item.itemId) {
                R.id.menu_dashboard -> {
                    fragmentTransition(DashboardFragment())
                    binding.bottomNavigationView.menu.getItem(0).isChecked = true
                    return@OnNavigationItemSelectedListener true
                }

                R.id.MenuItems -> {
                    fragmentTransition(InventoryFragment())
                    binding.bottomNavigationView.menu.getItem(1).isChecked = true
                    return@OnNavigationItemSelectedListener true
                }

                R.id.MenuCustomers -> {
                    fragmentTransition(CustomerFragment())
                    binding.bottomNavigationView.menu.getItem(2).isChecked = true
                    return@OnNavigationItemSelectedListener true
                }

                R.id.MenuSettings -> {
                    fragmentTransition(SettingsFragment())
                    binding.bottomNavigationView.menu.getItem(3).isChecked = true
                    return@OnNavigationItemSelectedListener true
                }
            }
            return@OnNavigationItemSelectedListener false
        }

    /**
     * Uses the activity's fragment manager, so each screen replaces the container's contents as a
     * sibling of this fragment rather than as its child. addToBackStack(null) records each switch
     * without a name.
     */
    private fun fragmentTransition(fragment: Fragment) {
        val transaction: FragmentTransaction =
            requireActivity().supportFragmentManager.beginTransaction()
        transaction.replace(
            R.id.navHostFragmentHome, fragment
        )
        transaction.addToBackStack(null)
        transaction.commit()
    }

    /**
     * newInstance attaches an empty argument bundle, which onCreate reads but does not use.
     */
    companion object {
        @JvmStatic
        fun newInstance() =
            HomeFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
