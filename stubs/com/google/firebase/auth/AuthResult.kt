// Stand-in for the Firebase Auth sign-in service, written for this project.
package com.google.firebase.auth

interface AuthResult {
    val user: FirebaseUser?
}
