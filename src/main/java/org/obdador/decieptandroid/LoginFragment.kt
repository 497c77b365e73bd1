/*
 * Signs a user in with an email and password through Firebase Authentication, and offers
 * navigation to the sign-up and forgot-password screens. The layout binding is inflated once in
 * onCreate and handed back from onCreateView, so onViewCreated can wire the three buttons to it. A
 * login attempt shows a small loading dialog and starts the asynchronous sign-in. Its completion
 * listener closes that dialog and, for a failed sign-in or an unverified address, opens an error
 * dialog built by showAlertDialog.
 */
package org.obdador.decieptandroid

import android.content.Context
import android.os.Bundle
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
import org.obdador.decieptandroid.databinding.FragmentLoginBinding

/**
 * A simple [Fragment] subclass.
 * Use the [LoginFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class LoginFragment : Fragment() {

    /**
     * Created in onCreate; onViewCreated reads the input fields and buttons from it.
     */
    private lateinit var binding: FragmentLoginBinding
    private lateinit var rootView: ViewGroup
    /**
     * After a successful sign-in, its currentUser is checked for email verification.
     */
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        auth = FirebaseAuth.getInstance()

        // Inflating here means the view already exists when onCreateView runs, and onCreateView
        // returns it without using the passed inflater or container.
        binding = FragmentLoginBinding.inflate(layoutInflater)
        rootView = binding.root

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

        binding.btnLogin.setOnClickListener {
            // Trimming turns input made only of spaces into an empty string, so "   " fails the
            // check below and shows the toast without calling Firebase.
            val email = binding.edtLoginEmail.text?.trim().toString()
            val password = binding.edtPassword.text?.trim().toString()

            if (email.isNotEmpty() && password.isNotEmpty()) {
                // The dialog is created unshown and shown here; outside taps don't close it, and
                // the listener dismisses it.
                val loadingDialog = showLoadingDialog(requireContext())
                loadingDialog.show()

                // The completion listener runs after the request finishes; unless the screen has
                // been left by then, every branch dismisses the loading dialog before anything else
                // is shown.
                auth.signInWithEmailAndPassword(email, password)
                    .addOnCompleteListener { task ->
                        if (!isAdded) return@addOnCompleteListener
                        if (task.isSuccessful) {
                            val firebaseUser = auth.currentUser

                            // A correct password is not enough: the signed-in user must also have
                            // a verified email, otherwise an error says the account is not
                            // verified.
                            if (firebaseUser?.isEmailVerified == true) {
                                loadingDialog.dismiss()
                            } else {
                                loadingDialog.dismiss()
                                showAlertDialog(
                                    requireContext(),
                                    true,
                                    getString(R.string.error),
                                    getString(R.string.account_not_verify_error)
                                )
                            }
                        } else {
                            loadingDialog.dismiss()
                            // Every sign-in failure, whatever its cause, gets the same login error
                            // text.
                            showAlertDialog(
                                requireContext(),
                                true,
                                getString(R.string.error),
                                getString(R.string.login_error_desc)
                            )
                        }
                    }
            } else {
                Toast.makeText(
                    requireContext(),
                    getString(R.string.text_field_empty),
                    Toast.LENGTH_LONG
                ).show()
            }
        }

        // Both actions come from the navigation graph and leave the login screen without changing
        // auth state.
        binding.btnSignUp.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_signUpFragment)
        }

        binding.btnForgotPw.setOnClickListener {
            findNavController().navigate(R.id.action_loginFragment_to_forgotPasswordFragment)
        }
    }

    /**
     * Builds and shows a one-button dialog. isError picks the error icon and also gives
     * r_layout_color the error background, while the info case swaps only the icon and keeps the
     * layout's own background; title and description are set the same way in both cases.
     */
    private fun showAlertDialog(context: Context, isError: Boolean, title: String, desc: String) {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.show_info_dialog_layout, null)

        val dialog = AlertDialog.Builder(context)
            .create()

        dialog.setView(dialogView)

        if (isError) {
            val dialogImage = dialogView.findViewById<AppCompatImageView>(R.id.imgIcon)
            dialogImage.setBackgroundResource(R.drawable.ic_error)

            val rLayout = dialogView.findViewById<RelativeLayout>(R.id.r_layout_color)
            rLayout.setBackgroundResource(R.drawable.error_background)

            val dialogTitle = dialogView.findViewById<AppCompatTextView>(R.id.tvDialogTitle)
            dialogTitle.text = title

            val dialogDesc = dialogView.findViewById<AppCompatTextView>(R.id.tvDialogDesc)
            dialogDesc.text = desc
        } else {
            val dialogImage = dialogView.findViewById<AppCompatImageView>(R.id.imgIcon)
            dialogImage.setBackgroundResource(R.drawable.ic_info_100)

            val dialogTitle = dialogView.findViewById<AppCompatTextView>(R.id.tvDialogTitle)
            dialogTitle.text = title

            val dialogDesc = dialogView.findViewById<AppCompatTextView>(R.id.tvDialogDesc)
            dialogDesc.text = desc
        }

        // The action button is the only control wired to close the dialog, since touches outside
        // are ignored below.
        dialogView.findViewById<AppCompatButton>(R.id.btnAction).setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Returns the dialog unshown so the caller decides when it appears and keeps the reference
     * needed to dismiss it.
     */
    private fun showLoadingDialog(context: Context): AlertDialog {
        val dialogView = LayoutInflater.from(context).inflate(R.layout.custom_loading_dialog_layout, null)

        val dialog = AlertDialog.Builder(context)
            .create()

        dialog.setView(dialogView)
        dialog.setCanceledOnTouchOutside(false)
        // The size is in pixels and is applied only when the dialog has a window.
        dialog.window?.setLayout(150, 150)

        return dialog
    }

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment LoginFragment.
         */
        @JvmStatic
        fun newInstance() =
            LoginFragment().apply {
                arguments = Bundle().apply {
                }
            }
    }
}
