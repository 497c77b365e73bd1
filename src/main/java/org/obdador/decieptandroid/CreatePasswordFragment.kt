package org.obdador.decieptandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A simple [Fragment] subclass.
 * Use the [CreatePasswordFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CreatePasswordFragment : Fragment() {


    /**
     * Nothing is read from the arguments yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Passing false for attachToRoot leaves attaching the view to the fragment manager.
        return inflater.inflate(R.layout.fragment_create_password, container, false)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment CreatePasswordFragment.
         */
        @JvmStatic
        fun newInstance() =
            CreatePasswordFragment().apply {
                // The bundle is empty, so a new instance carries no state.
                arguments = Bundle().apply {

                }

            }
    }
}
