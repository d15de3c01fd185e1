// Stand-in for com.google.firebase.ktx.Firebase (the firebase-common-ktx entry object), under the name
// auth/FirebaseAuthKt.kt and app/firebase/FirebaseDatabaseKt.kt extend: the receiver of their
// firebaseAuth / database properties.
package firebase

object FirebaseSource
