/*
 * Shows a static invoice settings screen by inflating fragment_invoice_settings. It reads no
 * state, and newInstance gives it an empty argument bundle.
 */
package org.obdador.decieptandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

class InvoiceSettingsFragment : Fragment() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_invoice_settings, container, false)

    }

    companion object {
        @JvmStatic
        fun newInstance() =
            InvoiceSettingsFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
