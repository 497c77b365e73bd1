/*
 * Lets a user request a password reset email through Firebase Authentication. The binding is built
 * once in onCreate and its root is returned by onCreateView. Tapping send checks the typed
 * address, shows a modal loading dialog while sendPasswordResetEmail runs, then swaps it for a
 * success or error dialog from showAlertDialog. The back button moves up the navigation stack.
 */
package org.obdador.decieptandroid

import android.content.Context
import android.os.Bundle
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.google.firebase.auth.FirebaseAuth

import org.obdador.decieptandroid.databinding.FragmentForgotPasswordBinding

class ForgotPasswordFragment : Fragment() {

    private lateinit var binding: FragmentForgotPasswordBinding
    private lateinit var rootView: ViewGroup
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflating in onCreate ties the binding to the fragment's lifetime rather than to its
        // view, and onCreateView only hands back this root.
        binding = FragmentForgotPasswordBinding.inflate(layoutInflater)
        rootView = binding.root
        auth = FirebaseAuth.getInstance()

        arguments?.let {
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
            findNavController().navigateUp()
        }

        binding.btnSend.setOnClickListener {
            // If the field's text is null, the safe call yields null and toString gives the string
            // "null", which is not empty and then fails the email pattern.
            val email = binding.edtForgotPwEmail.text?.trim().toString()

            if (email.isEmpty()) {
                Toast.makeText(requireContext(), getString(R.string.text_field_empty), Toast.LENGTH_LONG).show()
            } else if (!android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                Toast.makeText(requireContext(), getString(R.string.invalid_email), Toast.LENGTH_LONG).show()
            } else {
                // The dialog is shown before the asynchronous call so that it covers the wait, and
                // each branch of the listener dismisses it.
                val loadingDialog = showLoadingDialog(requireContext())
                loadingDialog.show()
                auth.sendPasswordResetEmail(email)
                    .addOnCompleteListener { task ->
                        if (!isAdded) return@addOnCompleteListener
                        if (task.isSuccessful) {
                            loadingDialog.dismiss()
                            showAlertDialog(
                                requireContext(),
                                false,
                                getString(R.string.reset_link_sent),
                                getString(R.string.send_reset_code_success)
                            )
                            // Only on success is the field cleared, so after a failure the address
                            // stays for another try.
                            binding.edtForgotPwEmail.text?.clear()
                            binding.edtForgotPwEmail.clearFocus()
                        } else {
                            loadingDialog.dismiss()
                            showAlertDialog(
                                requireContext(),
                                true,
                                getString(R.string.error),
                                getString(R.string.send_reset_code_error)
                            )
                        }
                    }
            }
        }
    }

    /**
     * Builds a one-button info dialog: isError sets the error icon and error background, while the
     * other case sets only the info icon and keeps the layout's default color. Title and
     * description are filled the same way in both cases.
     */
    private fun showAlertDialog(context: Context, isError: Boolean, title: String, desc: String) {
        val contentView = LayoutInflater.from(context).inflate(R.layout.show_info_dialog_layout, null)
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(contentView)

        if (isError) {
            contentView.findViewById<AppCompatImageView>(R.id.imgIcon)
                .setBackgroundResource(R.drawable.ic_error)
            contentView.findViewById<RelativeLayout>(R.id.r_layout_color)
                .setBackgroundResource(R.drawable.error_background)
            contentView.findViewById<AppCompatTextView>(R.id.tvDialogTitle)
                .text = title
            contentView.findViewById<AppCompatTextView>(R.id.tvDialogDesc)
                .text = desc

        } else {
            contentView.findViewById<AppCompatImageView>(R.id.imgIcon)
                .setBackgroundResource(R.drawable.ic_info_100)
            contentView.findViewById<AppCompatTextView>(R.id.tvDialogTitle)
                .text = title
            contentView.findViewById<AppCompatTextView>(R.id.tvDialogDesc)
                .text = desc
        }

        // The layout's own button is the only way the dialog closes itself, because no builder
        // buttons are added.
        contentView.findViewById<AppCompatButton>(R.id.btnAction)
            .setOnClickListener {
                dialog.dismiss()
            }

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()

    }

    /**
     * Returns the dialog unshown, so the caller decides when it appears and keeps the reference it
     * needs to dismiss it.
     */
    private fun showLoadingDialog(context: Context): AlertDialog {
        val contentView =
            LayoutInflater.from(context).inflate(
                R.layout.custom_loading_dialog_layout,
                null
            )
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(contentView)

        dialog.setCanceledOnTouchOutside(false)

        // Window.setLayout takes raw pixels, so this 150 by 150 box changes physical size with
        // screen density.
        dialog.window?.setLayout(150, 150)

        return dialog
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            ForgotPasswordFragment().apply {
                arguments = Bundle().apply {

                }
            }
    }
}
