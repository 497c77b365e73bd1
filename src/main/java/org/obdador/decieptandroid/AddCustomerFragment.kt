/*
 * Shows the add-customer layout and nothing more. The view binding is inflated in onCreate and
 * onCreateView returns its root, so the view exists before the framework asks for it. newInstance
 * passes an empty arguments bundle, which onCreate reads but does not use.
 */
package org.obdador.decieptandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import org.obdador.decieptandroid.databinding.FragmentAddCustomerBinding

class AddCustomerFragment : Fragment() {

    private lateinit var binding: FragmentAddCustomerBinding
    private lateinit var rootView: ViewGroup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = FragmentAddCustomerBinding.inflate(layoutInflater)
        rootView = binding.root
        arguments?.let {

        }
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            AddCustomerFragment().apply {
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

}
