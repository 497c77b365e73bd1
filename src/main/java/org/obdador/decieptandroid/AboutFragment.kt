/*
 * Shows an about screen whose taps lead to other screens and apps. The binding is inflated once in
 * onCreate, onCreateView hands back its root, and onViewCreated attaches the click handlers. The
 * terms and privacy cards open a web view bottom sheet on a fixed page, and the contact card opens
 * a contact sheet. The email and messenger views pass their own displayed text to an outside app.
 * Back finishes the whole host activity rather than popping this fragment.
 */
package org.obdador.decieptandroid

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import org.obdador.decieptandroid.databinding.FragmentAboutBinding
import org.obdador.decieptandroid.util.ContactBottomSheetFragment
import org.obdador.decieptandroid.util.WebViewBottomSheetFragment

class AboutFragment : Fragment() {

    private lateinit var binding: FragmentAboutBinding
    private lateinit var rootView: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflating here, before onCreateView, makes the binding exist as soon as the fragment is
        // created; onCreateView only returns this root.
        binding = FragmentAboutBinding.inflate(layoutInflater)
        rootView = binding.root
        arguments?.let {

        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            AboutFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.cardTerms.setOnClickListener {
            val bottomSheetFragment: WebViewBottomSheetFragment = WebViewBottomSheetFragment
                .newInstance("https://app-site.example/terms.html")
            // Both web view sheets use the same tag and are shown through the activity's fragment
            // manager, not this fragment's child manager.
            bottomSheetFragment.show(
                requireActivity().supportFragmentManager,
                "web_view_bottom_sheet_fragment_dialog"
            )
        }

        binding.cardPrivacy.setOnClickListener {
            val bottomWebviewSheetFragment: WebViewBottomSheetFragment = WebViewBottomSheetFragment
                .newInstance("https://app-site.example/privacy.html")
            bottomWebviewSheetFragment.show(
                requireActivity().supportFragmentManager,
                "web_view_bottom_sheet_fragment_dialog"
            )
        }

        binding.cardContact.setOnClickListener {
            ContactBottomSheetFragment.newInstance()
                .show(requireActivity().supportFragmentManager, "contact_bottom_sheet_fragment")
        }

        binding.tvMyEmail.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO)
            intent.data = Uri.parse("mailto:")
            // The recipient is whatever text the view currently shows; the mailto: data carries no
            // address of its own.
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(binding.tvMyEmail.text.toString()))
            startActivity(intent)
        }

        binding.tvMyMessenger.setOnClickListener {
            // The view's text is parsed as-is, so it must hold a complete URI for ACTION_VIEW to
            // find an app to open it.
            val messenger = Uri.parse(binding.tvMyMessenger.text.toString())
            startActivity(Intent(Intent.ACTION_VIEW, messenger))
        }

    }

}
