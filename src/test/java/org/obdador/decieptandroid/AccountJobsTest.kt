/*
 * Tests the login, sign-up and forgot-password screens by driving their real views. Each test
 * opens the login destination through the NavHostFragment's controller, fills EditTexts and clicks
 * buttons. It reads the outcome from toasts and from the latest dialog's title and description.
 * Accounts are made directly with FirebaseAuth and then signed out, so each test starts from known
 * users on a signed-out app. press fills and clicks without waiting, and submit adds settle so the
 * request's answer arrives. leave backs out while a request is still open, which the last test
 * uses to check that late answers change nothing.
 */
package org.obdador.decieptandroid

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account screens, from the login destination of the app's own navigation graph. */
class AccountJobsTest : AppDriver() {
    /**
     * A getter, so each use reads FirebaseAuth.getInstance() anew rather than keeping one captured
     * when the test object was built.
     */
    private val auth get() = FirebaseAuth.getInstance()

    private fun openLogin(): MainActivity {
        val main = launchMain()
        ShadowDialog.getLatestDialog()?.dismiss() // the first run's language dialog
        // Navigating straight to the destination ID skips tapping through Welcome; the first
        // NavHostFragment among the activity's fragments hosts the screens.
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()
            .navController.navigate(R.id.loginFragment)
        settle()
        return main
    }

    /** Fills the screen's fields in order and taps [button]. */
    private fun submit(screen: Fragment, button: Int, vararg fields: Pair<Int, String>) {
        // Waiting is what separates this from press: settle lets the request finish and its toast
        // or dialog appear before the caller asserts.
        press(screen, button, *fields)
        settle()
    }

    /** As [submit], but the request's answer is still to come. */
    private fun press(screen: Fragment, button: Int, vararg fields: Pair<Int, String>) {
        val view = screen.requireView()
        // Fields are set in vararg order, so a later pair for the same ID overrides an earlier
        // one. For example, *all followed by edtSignUpPhone to "  " leaves the phone blank.
        fields.forEach { (id, text) -> view.findViewById<EditText>(id).setText(text) }
        view.findViewById<View>(button).performClick()
    }

    /** Back twice while a request is out: the first cancels the loading dialog, the second leaves the screen. */
    private fun leave(main: MainActivity) {
        // The newest dialog is taken to be the loading dialog of the request still out.
        ShadowDialog.getLatestDialog().cancel()
        main.onBackPressed()
        // Runs the pending back navigation now, so screen() sees the destination it lands on.
        main.supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first().childFragmentManager.executePendingTransactions()
    }

    /** Taps [button] on the screen shown and lets it act. */
    private fun tap(main: MainActivity, button: Int) {
        // The screen is looked up at tap time, after any earlier navigation.
        screen(main)!!.requireView().findViewById<View>(button).performClick()
        settle()
    }

    /**
     * Joins title and description as "title: desc" so one comparison checks both. It defaults to
     * the newest dialog, or takes one held earlier so it can be compared with a later dialog.
     */
    private fun dialogText(dialog: Dialog = ShadowDialog.getLatestDialog()) =
        dialog.findViewById<TextView>(R.id.tvDialogTitle).text.toString() + ": " +
            dialog.findViewById<TextView>(R.id.tvDialogDesc).text.toString()

    private fun text(id: Int) = app.getString(id)

    /** An e-mail account made outside the app, signed out again; [verified] as if its mail link was opened. */
    private fun account(email: String, verified: Boolean) {
        // The password's seven characters pass sign-up's length check, which the five-character
        // "abc12" fails.
        auth.createUserWithEmailAndPassword(email, "secret1")
        if (verified) auth.currentUser!!.sendEmailVerification()
        // Signing out keeps the account but leaves no current user.
        auth.signOut()
    }

    @Test
    fun logInChecksFieldsPasswordAndVerification() {
        account("ver@shop.example", verified = true)
        account("new@shop.example", verified = false)
        val main = openLogin()
        val login = screen(main) as LoginFragment

        // A password of only a space is reported as empty by a toast, not a dialog.
        submit(login, R.id.btnLogin, R.id.edtLoginEmail to "ver@shop.example", R.id.edtPassword to " ")
        assertEquals(text(R.string.text_field_empty), ShadowToast.getTextOfLatestToast())

        submit(login, R.id.btnLogin, R.id.edtPassword to "wrong1")
        assertEquals("${text(R.string.error)}: ${text(R.string.login_error_desc)}", dialogText())
        // The error dialog's action button closes it, so the next dialogText reads a new dialog.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnAction).performClick()

        // The right password on an unverified account is still refused, with its own message.
        submit(login, R.id.btnLogin, R.id.edtLoginEmail to "new@shop.example", R.id.edtPassword to "secret1")
        assertEquals("${text(R.string.error)}: ${text(R.string.account_not_verify_error)}", dialogText())

        // The password field still holds secret1 from the previous submit.
        submit(login, R.id.btnLogin, R.id.edtLoginEmail to "ver@shop.example")
        // After a successful login, the newest dialog is the loading dialog. It is no longer
        // showing and lacks the description view that message dialogs have.
        val loading = ShadowDialog.getLatestDialog()
        assertFalse(loading.isShowing)
        assertTrue(loading.findViewById<View>(R.id.tvDialogDesc) == null)
        // The verified account is now the current user.
        assertTrue(auth.currentUser!!.isEmailVerified)
    }

    @Test
    fun signUpFromLoginChecksItsFiveFieldsThenCreatesAndVerifiesTheAccount() {
        val main = openLogin()
        (screen(main) as LoginFragment).requireView().findViewById<View>(R.id.btnSignUp).performClick()
        settle()
        // Sign-up is reached from the login screen's button.
        val signUp = screen(main) as SignUpFragment
        // This is a valid full set. Each failing submit below appends pairs that override one or
        // two of these fields.
        val all = arrayOf(R.id.edtBusinessName to "Tea House", R.id.edtSignUpEmail to "tea@shop.example",
            R.id.edtSignUpPw to "secret1", R.id.edtSignUpConfirmPw to "secret1", R.id.edtSignUpPhone to "555")

        // A phone of two spaces counts as missing.
        submit(signUp, R.id.btnSignUp, *all, R.id.edtSignUpPhone to "  ")
        assertEquals("${text(R.string.error)}: ${text(R.string.edt_missing)}", dialogText())
        // A five-character password, entered the same in both fields, is refused for its length.
        submit(signUp, R.id.btnSignUp, *all, R.id.edtSignUpPw to "abc12", R.id.edtSignUpConfirmPw to "abc12")
        assertEquals("${text(R.string.error)}: ${text(R.string.password_length_error)}", dialogText())
        // A confirm password that differs gives password_same. None of these three submits creates
        // an account.
        submit(signUp, R.id.btnSignUp, *all, R.id.edtSignUpConfirmPw to "secret2")
        assertEquals("${text(R.string.error)}: ${text(R.string.password_same)}", dialogText())
        assertEquals(null, auth.currentUser)

        // The full set succeeds: the account is made and the e-mail field is cleared.
        submit(signUp, R.id.btnSignUp, *all)
        assertEquals("${text(R.string.almost_there)}: ${text(R.string.check_email_and_verify)}", dialogText())
        assertTrue(auth.currentUser!!.isEmailVerified)
        assertEquals("", signUp.requireView().findViewById<EditText>(R.id.edtSignUpEmail).text.toString())

        // The same address a second time fails; the description starts with error_dialog_desc and
        // may carry more text after it.
        submit(signUp, R.id.btnSignUp, *all)
        assertTrue(dialogText().startsWith("${text(R.string.error)}: ${text(R.string.error_dialog_desc)}"))

        // The login button on sign-up returns to LoginFragment.
        signUp.requireView().findViewById<View>(R.id.btnLogin).performClick()
        settle()
        assertTrue(screen(main) is LoginFragment)
    }

    @Test
    fun forgotPasswordRefusesEmptyMalformedAndUnknownAddresses() {
        // This account exists, so the reset mail can be sent to it.
        account("known@shop.example", verified = true)
        val main = openLogin()
        (screen(main) as LoginFragment).requireView().findViewById<View>(R.id.btnForgotPw).performClick()
        settle()
        val forgot = screen(main) as ForgotPasswordFragment

        // A blank address is refused by a toast before any request is made.
        submit(forgot, R.id.btnSend, R.id.edtForgotPwEmail to " ")
        assertEquals(text(R.string.text_field_empty), ShadowToast.getTextOfLatestToast())
        // "known@" fails the format check, also by a toast.
        submit(forgot, R.id.btnSend, R.id.edtForgotPwEmail to "known@")
        assertEquals(text(R.string.invalid_email), ShadowToast.getTextOfLatestToast())

        // A well-formed but unknown address is refused in a dialog, and the field keeps its text
        // so it can be corrected.
        submit(forgot, R.id.btnSend, R.id.edtForgotPwEmail to "nobody@shop.example")
        val refused = ShadowDialog.getLatestDialog()
        assertEquals("${text(R.string.error)}: ${text(R.string.send_reset_code_error)}", dialogText(refused))
        assertEquals("nobody@shop.example", forgot.requireView().findViewById<EditText>(R.id.edtForgotPwEmail).text.toString())

        submit(forgot, R.id.btnSend, R.id.edtForgotPwEmail to "known@shop.example")
        // assertNotSame proves that a new dialog opened rather than the refused one being read
        // again.
        assertNotSame(refused, ShadowDialog.getLatestDialog())
        assertEquals("${text(R.string.reset_link_sent)}: ${text(R.string.send_reset_code_success)}", dialogText())
        // A successful send clears the field.
        assertEquals("", forgot.requireView().findViewById<EditText>(R.id.edtForgotPwEmail).text.toString())

        forgot.requireView().findViewById<View>(R.id.btnBack).performClick()
        settle()
        // Compares exact classes, so only LoginFragment itself passes.
        assertSame(LoginFragment::class.java, screen(main)!!.javaClass)
    }

    @Test
    fun answersThatArriveAfterTheScreenIsLeftAreDropped() {
        account("late@shop.example", verified = true)
        val main = openLogin()
        // press leaves the wrong-password login request unanswered.
        press(screen(main)!!, R.id.btnLogin, R.id.edtLoginEmail to "late@shop.example", R.id.edtPassword to "wrong1")
        leave(main)
        settle()
        // Login was opened over Welcome, so leaving lands there. The late failure must not open a
        // dialog, navigate or throw, and AppDriver fails the test on any uncaught throw.
        assertSame(WelcomeFragment::class.java, screen(main)!!.javaClass)

        // openLogin launches a fresh MainActivity.
        val again = openLogin()
        tap(again, R.id.btnForgotPw)
        press(screen(again)!!, R.id.btnSend, R.id.edtForgotPwEmail to "late@shop.example")
        leave(again)
        settle()
        // Forgot-password was opened from login, so leaving returns there, and the late answer
        // moves nothing.
        assertSame(LoginFragment::class.java, screen(again)!!.javaClass)

        val fields = arrayOf(R.id.edtBusinessName to "Cafe", R.id.edtSignUpEmail to "cafe@shop.example",
            R.id.edtSignUpPw to "secret1", R.id.edtSignUpConfirmPw to "secret1", R.id.edtSignUpPhone to "555")
        tap(again, R.id.btnSignUp)
        press(screen(again)!!, R.id.btnSignUp, *fields)
        // The account is made and the verification mail sent (the stand-in marks it verified then);
        // the mail's answer is still to come when the screen is left.
        val looper = shadowOf(Looper.getMainLooper())
        // Steps the looper one task at a time and stops as soon as the account shows verified, so
        // the request's later posted work is still pending when the screen is left.
        while (auth.currentUser?.isEmailVerified != true && !looper.isIdle) looper.runOneTask()
        assertTrue(auth.currentUser!!.isEmailVerified)
        leave(again)
        settle()
        tap(again, R.id.btnSignUp)
        press(screen(again)!!, R.id.btnSignUp, *fields) // the address is in use now: the request fails
        leave(again)
        settle()
        // Late sign-up answers, whether success or failure, leave the user on LoginFragment.
        assertSame(LoginFragment::class.java, screen(again)!!.javaClass)
    }
}
