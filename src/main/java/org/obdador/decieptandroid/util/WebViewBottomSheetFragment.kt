/*
 * Shows a web page inside a bottom sheet. newInstance puts the URL into the fragment arguments.
 * onViewCreated reads it back, prints it in a text view and loads it in a WebView with JavaScript
 * on. A second button hands the same URL to whichever app handles ACTION_VIEW.
 */
package org.obdador.decieptandroid.util

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import org.obdador.decieptandroid.databinding.FragmentWebViewBottomSheetBinding

class WebViewBottomSheetFragment : BottomSheetDialogFragment() {
    private lateinit var binding: FragmentWebViewBottomSheetBinding

    companion object {
        /**
         * This is the arguments key. The bundle is restored when the fragment is re-created, which
         * a constructor parameter would not be.
         */
        private const val ARG_URL = "url"

        @JvmStatic
        fun newInstance(url: String) =
            WebViewBottomSheetFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_URL, url)
                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentWebViewBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was made without newInstance's bundle; a missing
        // key gives "" through orEmpty.
        val url = requireArguments().getString(ARG_URL).orEmpty()

        binding.tvURLLink.text = url
        binding.webView.settings.javaScriptEnabled = true
        // The default client keeps followed links inside this WebView.
        binding.webView.webViewClient = WebViewClient()
        binding.webView.loadUrl(url)

        binding.btnClose.setOnClickListener {
            dismiss()
        }

        binding.btnMore.setOnClickListener {
            // Uri.parse accepts any string. If no app handles the intent, startActivity throws
            // ActivityNotFoundException.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
    }
}
