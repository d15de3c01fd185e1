// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (firebase-crashlytics is not served):
// the log lines and non-fatal reports go to android.util.Log (tag "FirebaseCrashlytics") instead of
// the Crashlytics backend, and only while collection is enabled. The obfuscated a_2 sets the switch
// and the user id.
package com.google.firebase.crashlytics;

import android.util.Log;

import P7.g_2;

public class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    /** Null until set: then the FirebaseApp data-collection default applies. */
    Boolean collectionEnabled;
    String userId;

    FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        if (isCollectionEnabled()) {
            Log.i(TAG, message);
        }
    }

    public void recordException(Throwable throwable) {
        if (isCollectionEnabled()) {
            Log.e(TAG, "Non-fatal report, user " + userId, throwable);
        }
    }

    private boolean isCollectionEnabled() {
        if (collectionEnabled != null) {
            return collectionEnabled;
        }
        try {
            return g_2.m().isDataCollectionDefaultEnabled();
        } catch (IllegalStateException notInitialized) {
            return true;
        }
    }
}
