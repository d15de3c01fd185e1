// Stand-in for com.google.firebase.messaging.FirebaseMessaging (firebase-messaging is not served): the
// push token is made on the device (a random UUID kept in SharedPreferences) and handed out through the
// Task API; m() (deleteToken) drops it, so the next getToken makes a new one.
package com.google.firebase.messaging;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.UUID;

import P7.g_2;

public class FirebaseMessaging {
    private static final String KEY_TOKEN = "token";
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public synchronized Task<String> getToken() {
        SharedPreferences prefs = prefs();
        String token = prefs.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString();
            prefs.edit().putString(KEY_TOKEN, token).apply();
        }
        return Tasks.forResult(token);
    }

    public synchronized Task<Void> m() {
        prefs().edit().remove(KEY_TOKEN).apply();
        return Tasks.forResult(null);
    }

    private static SharedPreferences prefs() {
        return g_2.m().getApplicationContext().getSharedPreferences("FirebaseMessaging", Context.MODE_PRIVATE);
    }
}
