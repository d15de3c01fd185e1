// Stand-in for com.google.firebase.FirebaseApp (firebase-common), under the obfuscated name App.kt calls:
// s(context) = initializeApp, m() = getInstance, C(enabled) = setDataCollectionDefaultEnabled.
// The real class needs the google-services resources; this one keeps the application context for
// the other Firebase stand-ins and the data-collection default that Crashlytics falls back on.
package P7;

import android.content.Context;

public final class g_2 {
    private static g_2 instance;
    private final Context context;
    private boolean dataCollectionDefaultEnabled = true;

    private g_2(Context context) {
        this.context = context;
    }

    public static synchronized g_2 s(Context context) {
        Context app = context.getApplicationContext();
        // A new Application (a new test's) gets a new default app.
        if (instance == null || instance.context != app) {
            instance = new g_2(app);
        }
        return instance;
    }

    public static synchronized g_2 m() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return instance;
    }

    /**
     * FirebaseApp keeps this setting across launches; here it lives only in this instance, and a
     * replacement instance starts again at true.
     */
    public void C(boolean enabled) {
        dataCollectionDefaultEnabled = enabled;
    }

    public boolean isDataCollectionDefaultEnabled() {
        return dataCollectionDefaultEnabled;
    }

    public Context getApplicationContext() {
        return context;
    }
}
