/*
 * Exposes the default FirebaseAuth instance as an extension property on any FirebaseSource.
 */
package auth

import com.google.firebase.auth.FirebaseAuth
import firebase.FirebaseSource

val FirebaseSource.firebaseAuth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
