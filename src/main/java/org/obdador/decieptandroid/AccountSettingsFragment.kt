/*
 * Shows the account settings layout with no logic of its own. newInstance attaches an empty
 * arguments bundle, and onCreateView inflates the layout without attaching it to the container,
 * leaving that to the fragment system.
 */
package org.obdador.decieptandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

class AccountSettingsFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {

        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            AccountSettingsFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_account_settings, container, false)
    }

}
