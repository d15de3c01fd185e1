// Stand-in for com.google.firebase.auth.FirebaseAuth (firebase-auth is not served). The project only
// reaches it through auth/FirebaseAuthKt.kt, which asks for the default instance; nothing signs in.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }
}
