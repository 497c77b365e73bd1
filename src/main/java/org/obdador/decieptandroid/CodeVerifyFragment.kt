package org.obdador.decieptandroid

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * A simple [Fragment] subclass.
 * Use the [CodeVerifyFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class CodeVerifyFragment : Fragment() {


    /**
     * Nothing is read from the arguments yet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }

    /**
     * A fresh view is inflated every time, without attaching it to the container, because the
     * fragment manager attaches it.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_code_verify, container, false)
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment CodeVerifyFragment.
         */
        @JvmStatic
        fun newInstance() =
            CodeVerifyFragment().apply {
                // The bundle is empty, so a new instance carries no state.
                arguments = Bundle().apply {

                }
            }
    }
}
