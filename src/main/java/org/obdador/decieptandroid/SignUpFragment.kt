/*
 * Collects a business name, email, password, password confirmation and phone number, checks them
 * on the device, then creates a Firebase email/password account and sends that user a verification
 * email. A tap on the sign-up button runs the empty, length and match checks in order. Any failure
 * shows an error dialog and stops. Success shows the loading dialog, calls
 * createUserWithEmailAndPassword and then sendEmailVerification, and reports the outcome through
 * showAlertDialog. Only the email and password are passed to Firebase; the other two fields just
 * have to be non-empty.
 */
package org.obdador.decieptandroid

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.google.firebase.auth.FirebaseAuth
import org.obdador.decieptandroid.databinding.FragmentSignUpBinding
import org.obdador.decieptandroid.util.WebViewBottomSheetFragment

class SignUpFragment : Fragment() {

    /**
     * Root of the binding, kept from onCreate so that every onCreateView call hands back this same
     * view tree.
     */
    private lateinit var rootView: ViewGroup
    private lateinit var binding: FragmentSignUpBinding
    /**
     * Taken once in onCreate; after a successful sign-up its currentUser is read to send the
     * verification email.
     */
    private lateinit var auth: FirebaseAuth

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FragmentSignUpBinding.inflate(layoutInflater)
        rootView = binding.root
        auth = FirebaseAuth.getInstance()
        arguments?.let {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout is inflated once in onCreate
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Opens the terms page in a bottom sheet on the activity's fragment manager, under a fixed
        // tag.
        binding.btnTerms.setOnClickListener {
            WebViewBottomSheetFragment.newInstance("https://www.app-terms.example/2021/05/receipt-terms-and-conditions.html")
                .show(
                    requireActivity().supportFragmentManager,
                    "web_view_bottom_sheet_fragment_dialog"
                )
        }

        // Goes back to the previous destination in the navigation stack rather than opening a new
        // one.
        binding.btnLogin.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.btnSignUp.setOnClickListener {
            // Each value is trimmed, so a field holding only spaces, such as "   ", becomes empty
            // and fails the check below.
            val businessName = binding.edtBusinessName.text?.trim().toString()
            val email = binding.edtSignUpEmail.text?.trim().toString()
            val password = binding.edtSignUpPw.text?.trim().toString()
            val confirmPassword = binding.edtSignUpConfirmPw.text?.trim().toString()
            val phone = binding.edtSignUpPhone.text?.trim().toString()

            // All five fields are required; if any one is empty, the edt_missing message is shown
            // and nothing else runs.
            if (businessName.isNotEmpty()
                && email.isNotEmpty()
                && password.isNotEmpty()
                && confirmPassword.isNotEmpty()
                && phone.isNotEmpty()
            ) {
                // Length is counted after trimming: "abc12" (5 characters) is rejected here, while
                // "abc123" (6) passes on to the match check.
                if (password.length < 6) {
                    showAlertDialog(
                        requireContext(),
                        true,
                        getString(R.string.error),
                        getString(R.string.password_length_error)
                    )
                } else {
                    // Compares the two trimmed strings exactly, so a difference in letter case
                    // counts as a mismatch.
                    if (password == confirmPassword) {
                        //Sign Up User
                        val loadingDialog = showLoadingDialog(requireContext())
                        // The loading dialog cannot be dismissed by touching outside it, so every
                        // completion branch below must call dismiss(), unless the screen has been
                        // left by then.
                        loadingDialog.show()
                        // The listener is tied to the activity passed here; a successful task
                        // leaves the new account signed in, which is why currentUser is read next.
                        auth.createUserWithEmailAndPassword(email, password)
                            .addOnCompleteListener(requireActivity()) { task ->
                                if (task.isSuccessful) {
                                    // Sign up was successful
                                    // Send an email to the registered user for verification
                                    val user = auth.currentUser
                                    user!!.sendEmailVerification()
                                        .addOnCompleteListener { verificationTask ->
                                            if (!isAdded) return@addOnCompleteListener
                                            if (verificationTask.isSuccessful) {
                                                loadingDialog.dismiss()
                                                showAlertDialog(
                                                    requireContext(),
                                                    false,
                                                    getString(R.string.almost_there),
                                                    getString(R.string.check_email_and_verify)
                                                )

                                                // Inputs are cleared only after the email is sent;
                                                // on either failure path they stay filled so the
                                                // user can retry.
                                                binding.edtBusinessName.text?.clear()
                                                binding.edtSignUpEmail.text?.clear()
                                                binding.edtSignUpPw.text?.clear()
                                                binding.edtSignUpConfirmPw.text?.clear()
                                                binding.edtSignUpPhone.text?.clear()

                                            } else {
                                                loadingDialog.dismiss()
                                                // The exception's text is appended to the generic
                                                // error message, so the dialog shows Firebase's
                                                // reason.
                                                showAlertDialog(
                                                    requireContext(),
                                                    true,
                                                    getString(R.string.error),
                                                    getString(R.string.error_dialog_desc) + verificationTask.exception
                                                )
                                            }
                                        }
                                } else {
                                    // Same detach guard as in the verification callback, here for
                                    // a failed account creation.
                                    if (!isAdded) return@addOnCompleteListener
                                    loadingDialog.dismiss()
                                    showAlertDialog(
                                        requireContext(),
                                        true,
                                        getString(R.string.error),
                                        getString(R.string.error_dialog_desc) + task.exception
                                    )
                                }
                            }
                    } else {
                        showAlertDialog(
                            requireContext(),
                            true,
                            getString(R.string.error),
                            getString(R.string.password_same)
                        )
                    }
                }
            } else {
                showAlertDialog(
                    requireContext(),
                    true,
                    getString(R.string.error),
                    getString(R.string.edt_missing)
                )
            }
        }
    }

    /**
     * Builds a one-button dialog from a custom layout. isError picks the error icon and also the
     * error background for r_layout_color; the info case sets only its icon and leaves that
     * layout's own background. Title and text are filled the same way in both cases.
     */
    private fun showAlertDialog(context: Context, isError: Boolean, title: String, desc: String) {
        // No parent is given; the view is attached to the dialog through setView.
        val view = LayoutInflater.from(context).inflate(R.layout.show_info_dialog_layout, null)
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(view)
        if (isError) {
            view.findViewById<AppCompatImageView>(R.id.imgIcon)
                .setBackgroundResource(R.drawable.ic_error)
            view.findViewById<RelativeLayout>(R.id.r_layout_color)
                .setBackgroundResource(R.drawable.error_background)
            view.findViewById<AppCompatTextView>(R.id.tvDialogTitle).text = title
            view.findViewById<AppCompatTextView>(R.id.tvDialogDesc).text = desc
        } else {
            view.findViewById<AppCompatImageView>(R.id.imgIcon)
                .setBackgroundResource(R.drawable.ic_info_100)
            view.findViewById<AppCompatTextView>(R.id.tvDialogTitle).text = title
            view.findViewById<AppCompatTextView>(R.id.tvDialogDesc).text = desc
        }
        // The action button closes the dialog; touches outside it do not, as set below.
        view.findViewById<AppCompatButton>(R.id.btnAction).setOnClickListener {
            dialog.dismiss()
        }

        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
    }

    /**
     * Returns the dialog unshown, so the caller decides when it appears and must dismiss it
     * itself.
     */
    private fun showLoadingDialog(context: Context): AlertDialog {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.custom_loading_dialog_layout, null)
        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(view)
        dialog.setCanceledOnTouchOutside(false)

        // Fixed width and height of the dialog
        dialog.window?.setLayout(150, 150)
        return dialog
    }

    companion object {
        /**
         * Factory method that creates a new instance of this fragment.
         *
         * @return A new instance of fragment SignUpFragment.
         */
        @JvmStatic
        fun newInstance() =
            SignUpFragment().apply {
                arguments = Bundle().apply {}
            }
    }
}
