/*
 * Opens the device's email, dialer or browser apps toward fixed contact details held as constants.
 * The mail button starts a compose screen with the address in EXTRA_EMAIL, the phone button a dial
 * screen with the number filled in, and the other two open the site and its Facebook page in a
 * browser. Each intent is built at the moment its button is tapped.
 */
package org.obdador.decieptandroid.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.obdador.decieptandroid.databinding.FragmentContactBottomSheetBinding

class ContactBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentContactBottomSheetBinding

    companion object {
        // Placeholders under the reserved example domain.
        private const val CONTACT_EMAIL = "contact@app-site.example"
        private const val CONTACT_PHONE = "+10000000000"
        private const val WEBSITE_URL = "https://app-site.example"
        private const val FACEBOOK_URL = "https://app-site.example/facebook"

        @JvmStatic
        fun newInstance() = ContactBottomSheetFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentContactBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnEmail.setOnClickListener {
            startActivity(Intent(Intent.ACTION_SENDTO).apply {
                // A bare mailto: scheme limits the handlers to email apps, and the recipient comes
                // from EXTRA_EMAIL as a one-element array.
                data = Uri.parse("mailto:")
                putExtra(Intent.EXTRA_EMAIL, arrayOf(CONTACT_EMAIL))
            })
        }

        binding.btnPhone.setOnClickListener {
            // ACTION_DIAL only fills in the dialer and needs no call permission.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$CONTACT_PHONE")))
        }

        binding.btnWebsite.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(WEBSITE_URL)))
        }

        binding.btnFacebook.setOnClickListener {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_URL)))
        }
    }
}
