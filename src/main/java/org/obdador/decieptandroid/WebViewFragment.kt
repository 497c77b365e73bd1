/*
 * Shows a web page inside a WebView with JavaScript turned on, taking the page address from the
 * "webLinkToDisplay" argument. Every followed link stays in that same WebView. As in the other
 * screens, the binding is inflated in onCreate and its root is returned from onCreateView.
 * onViewCreated then configures the WebView, loads the page and wires the back button to navigate
 * up.
 */
package org.obdador.decieptandroid

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import org.obdador.decieptandroid.databinding.FragmentWebViewBinding

class WebViewFragment : Fragment() {
    private lateinit var binding: FragmentWebViewBinding
    private lateinit var rootView: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentWebViewBinding.inflate(layoutInflater)
        rootView = binding.root
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated once in onCreate
        return rootView
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The caller must put this key in the arguments; the !! on loadUrl below throws if it is
        // missing.
        val linkToLoad = arguments?.getString("webLinkToDisplay")

        binding.webView.settings.javaScriptEnabled = true

        binding.webView.isClickable = false
        binding.webView.isLongClickable = false

        // This is a static setting, so it applies to every WebView in the app process, not only
        // this one.
        WebView.setWebContentsDebuggingEnabled(false)
        binding.webView.webViewClient = object : WebViewClient() {
            // Loading the url here and returning true keeps each followed link inside this WebView
            // instead of passing it to another app.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                view?.loadUrl(url!!)
                return true
            }
        }
        binding.webView.loadUrl(linkToLoad!!)

        binding.btnBack.setOnClickListener { findNavController().navigateUp() }
    }

    companion object {
        /**
         * Factory method that creates a new instance of this fragment.
         *
         * @return A new instance of fragment WebViewFragment.
         */
        @JvmStatic
        fun newInstance() =
            WebViewFragment().apply {
                arguments = Bundle().apply {}
            }
    }
}
