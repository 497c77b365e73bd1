/*
 * Edits the shop's address, description, phones, URL and tax rate, kept in the app's private
 * shared preferences under keys read from string resources. The fields are filled from the stored
 * values when the view is created. Save writes all five back as trimmed text and closes the sheet,
 * while Close leaves the stored values untouched.
 */
package org.obdador.decieptandroid.util

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.gms.ads.AdRequest
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.obdador.decieptandroid.R
import org.obdador.decieptandroid.databinding.FragmentEditInvoiceInfoBottomSheetBinding

class EditInvoiceInfoBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentEditInvoiceInfoBottomSheetBinding
    private lateinit var sharedPreferences: SharedPreferences

    companion object {
        @JvmStatic
        fun newInstance() = EditInvoiceInfoBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentEditInvoiceInfoBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The file name and every key come from string resources, so any reader must use the same
        // resources to find these values.
        sharedPreferences = requireContext().getSharedPreferences(getString(R.string.share_pref), Context.MODE_PRIVATE)

        binding.invoiceSettingsBannerAdView.loadAd(AdRequest.Builder().build())

        binding.edtShopAddress.setText(sharedPreferences.getString(getString(R.string.shop_addr_key), ""))
        binding.edtShopDesc.setText(sharedPreferences.getString(getString(R.string.shop_desc_key), ""))
        binding.edtShopPhone.setText(sharedPreferences.getString(getString(R.string.shop_phones_key), ""))
        binding.edtShopURL.setText(sharedPreferences.getString(getString(R.string.shop_url_key), ""))
        val tax = sharedPreferences.getFloat(getString(R.string.shop_tax_key), 0F)
        // A stored 0 shows as an empty field rather than "0.0", so unset and zero tax look the
        // same; a stored 7.5 shows as "7.5".
        binding.edtShopTax.setText(if (tax == 0F) "" else tax.toString())

        binding.btnSave.setOnClickListener {
            // Tax is a percentage read back with getFloat; an empty or unparsable field saves 0.
            val taxText = binding.edtShopTax.text?.trim()?.toString().orEmpty()
            sharedPreferences.edit()
                .putString(getString(R.string.shop_addr_key), binding.edtShopAddress.text?.trim()?.toString().orEmpty())
                .putString(getString(R.string.shop_desc_key), binding.edtShopDesc.text?.trim()?.toString().orEmpty())
                .putString(getString(R.string.shop_phones_key), binding.edtShopPhone.text?.trim()?.toString().orEmpty())
                .putString(getString(R.string.shop_url_key), binding.edtShopURL.text?.trim()?.toString().orEmpty())
                .putFloat(getString(R.string.shop_tax_key), taxText.toFloatOrNull() ?: 0F)
                .apply()
            // apply updates the values in memory at once and writes to disk in the background, so
            // the sheet can close without waiting.
            dismiss()
        }

        // Closing saves nothing, so edits made in the fields are discarded.
        binding.btnCloseUpdate.setOnClickListener {
            dismiss()
        }
    }
}
