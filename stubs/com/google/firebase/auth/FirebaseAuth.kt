// Stand-in for the Firebase Auth sign-in service, written for this project.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** Keeps accounts in memory for the life of the process; e-mails are matched case-insensitively. */
class FirebaseAuth private constructor() {
    private class Account(val password: String, val user: FirebaseUser)

    private class Result(override val user: FirebaseUser) : AuthResult

    private val accounts = HashMap<String, Account>()

    var currentUser: FirebaseUser? = null
        private set

    @Synchronized
    fun signInAnonymously(): Task<AuthResult> = signIn(FirebaseUser())

    @Synchronized
    fun createUserWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val key = email.trim().lowercase()
        // Failures are plain Exception here, whereas Firebase reports FirebaseAuthException
        // subclasses, so checks on the exception type never match.
        if (accounts.containsKey(key)) return Tasks.forException(Exception("The e-mail address is already in use by another account."))
        if (password.length < 6) return Tasks.forException(Exception("The password must be at least 6 characters."))
        val account = Account(password, FirebaseUser())
        accounts[key] = account
        return signIn(account.user)
    }

    @Synchronized
    fun signInWithEmailAndPassword(email: String, password: String): Task<AuthResult> {
        val account = accounts[email.trim().lowercase()]
            ?: return Tasks.forException(Exception("There is no user record for this e-mail address."))
        if (account.password != password) return Tasks.forException(Exception("The password is invalid."))
        return signIn(account.user)
    }

    @Synchronized
    fun sendPasswordResetEmail(email: String): Task<Void> =
        if (accounts.containsKey(email.trim().lowercase())) Tasks.forResult(null)
        else Tasks.forException(Exception("There is no user record for this e-mail address."))

    @Synchronized
    fun signOut() {
        currentUser = null
    }

    /**
     * Firebase completes sign-in later; here currentUser is set at once and the task returned is
     * already complete.
     */
    private fun signIn(user: FirebaseUser): Task<AuthResult> {
        currentUser = user
        return Tasks.forResult(Result(user))
    }

    companion object {
        private val instance = FirebaseAuth()

        @JvmStatic
        fun getInstance(): FirebaseAuth = instance
    }
}
