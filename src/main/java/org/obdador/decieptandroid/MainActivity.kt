/*
 * Sets the main layout and, on each creation, seeds private shared preferences with defaults for a
 * category list, a color and a receipt design. Each key is checked on its own, so only missing
 * keys are written and stored values are kept.
 */
package org.obdador.decieptandroid

import android.content.SharedPreferences
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.gson.Gson
import org.obdador.decieptandroid.databinding.ActivityMainBinding

class MainActivity : AppCompatActivity() {

    private lateinit var binding: ActivityMainBinding
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var prefEditor: SharedPreferences.Editor

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //save some initial data (category, color of decieptfields etc)
        sharedPreferences = applicationContext.getSharedPreferences(getString(R.string.share_pref), MODE_PRIVATE)
        // One editor serves all three writes; each apply() saves what has been put so far.
        prefEditor = sharedPreferences.edit()

        if (!sharedPreferences.contains(getString(R.string.category_key))) {
            val cat = arrayListOf(
                "Default"
            )
            // Preferences can't hold a list, so Gson stores it as the JSON text ["Default"].
            val catJson = Gson().toJson(cat)

            prefEditor.putString(getString(R.string.category_key), catJson)
            prefEditor.apply()
        }

        if (!sharedPreferences.contains(getString(R.string.color_pref_key))) {
            // The stored value is the color resource ID, not a resolved color.
            prefEditor.putInt(getString(R.string.color_pref_key), R.color.color_1)
            prefEditor.apply()
        }

        if (!sharedPreferences.contains(getString(R.string.receipt_design_pref_key))) {
            //design 1 is default
            prefEditor.putInt(getString(R.string.receipt_design_pref_key), 1)
            prefEditor.apply()
        }
    }

}
