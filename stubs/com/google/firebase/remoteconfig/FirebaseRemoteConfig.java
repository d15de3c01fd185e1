// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config is not served).
// PUBLISHED is the Remote Config service's state (the values published on its console; none unless a
// test or the start command publishes some); a fetch (a_2.h) activates them. getLong reads an
// activated value, else the in-app default (set through the obfuscated a_2), as the real one does:
// a missing or unparsable value is 0.
package com.google.firebase.remoteconfig;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseRemoteConfig {
    public static final Map<String, Object> PUBLISHED = new ConcurrentHashMap<>();
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();
    final Map<String, Object> defaults = new HashMap<>();
    final Map<String, Object> activated = new HashMap<>();

    FirebaseRemoteConfig() {
    }

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized long getLong(String key) {
        Object value = activated.containsKey(key) ? activated.get(key) : defaults.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** fetchAndActivate: takes the service's published values; true when they change what is active. */
    synchronized boolean fetchAndActivate() {
        Map<String, Object> fetched = new HashMap<>(PUBLISHED);
        boolean changed = !fetched.equals(activated);
        activated.clear();
        activated.putAll(fetched);
        return changed;
    }
}
