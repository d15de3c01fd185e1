// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig under the obfuscated name App.kt
// calls: i() = getInstance, t(defaults) = setDefaultsAsync, h() = fetchAndActivate. Defaults go to the
// FirebaseRemoteConfig stand-in beside it; a fetch activates the values published on the service
// (FirebaseRemoteConfig.PUBLISHED), result true when they changed the active ones.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 i() {
        return INSTANCE;
    }

    public Task<Void> t(Map<String, Object> defaults) {
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        synchronized (config) {
            config.defaults.clear();
            config.defaults.putAll(defaults);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> h() {
        return Tasks.forResult(FirebaseRemoteConfig.getInstance().fetchAndActivate());
    }
}
