package org.obdador.decieptandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import org.obdador.decieptandroid.databinding.FragmentViewAllItemsSelectBinding

/**
 * Fragment that only shows its layout; it has no click handling or arguments.
 */
class ViewAllItemsSelectFragment : Fragment() {

    private lateinit var rootView: ViewGroup
    private lateinit var binding: FragmentViewAllItemsSelectBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is inflated in onCreate so onCreateView returns the same view for this
        // instance rather than a new inflation.
        binding = FragmentViewAllItemsSelectBinding.inflate(layoutInflater)
        rootView = binding.root
        // No argument keys are read yet, so the arguments bundle has no effect.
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

    companion object {
        /**
         * Factory method that creates a new instance of this fragment.
         *
         * @return A new instance of fragment ViewAllItemsSelectFragment.
         */
        @JvmStatic
        fun newInstance() =
            ViewAllItemsSelectFragment().apply {
                // The bundle is empty and nothing reads it.
                arguments = Bundle().apply {

                }
            }
    }
}
