// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics under the obfuscated name App.kt
// calls: a() = getInstance, e(enabled) = setCrashlyticsCollectionEnabled, f(id) = setUserId. It sets
// the state of the FirebaseCrashlytics stand-in beside it.
package com.google.firebase.crashlytics;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 a() {
        return INSTANCE;
    }

    public void e(boolean enabled) {
        FirebaseCrashlytics.getInstance().collectionEnabled = enabled;
    }

    public void f(String userId) {
        FirebaseCrashlytics.getInstance().userId = userId;
    }
}
