// Stand-in for the Firebase Auth sign-in service, written for this project.
package com.google.firebase.auth

class UserProfileChangeRequest private constructor(internal val displayName: String?) {
    class Builder {
        private var displayName: String? = null

        fun setDisplayName(displayName: String?): Builder {
            this.displayName = displayName
            return this
        }

        fun build(): UserProfileChangeRequest = UserProfileChangeRequest(displayName)
    }
}
