// Stand-in for the Firebase Auth sign-in service, written for this project.
package com.google.firebase.auth

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/** One signed-in user; for an e-mail account the same object is kept with the account. */
class FirebaseUser internal constructor() {
    var isEmailVerified: Boolean = false
        private set

    var displayName: String? = null
        private set

    /** Stands in for the user opening the link in the verification mail. */
    fun sendEmailVerification(): Task<Void> {
        isEmailVerified = true
        return Tasks.forResult(null)
    }

    fun updateProfile(request: UserProfileChangeRequest): Task<Void> {
        displayName = request.displayName
        return Tasks.forResult(null)
    }
}
