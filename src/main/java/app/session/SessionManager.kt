/*
 * Wraps one SharedPreferences file in typed reads and a single put that picks the storage type
 * from the value, with other objects falling back to Gson JSON. The API client factory's token is
 * kept in step with the stored token: at construction, on each set, and when clear removes it.
 * Writes use apply, so later reads see them at once while the disk write happens in the
 * background.
 */
package app.session

import android.content.Context
import android.content.SharedPreferences
import app.iot.ApiClient

/**
 * What the app keeps on the device between runs (SharedPreferences "session"): the session token,
 * the signed-in user, the sign-in link tokens, passcode state and other flags, keyed by the names
 * below. Setting the token also hands it to the API clients.
 */
class SessionManager(private val prefs: SharedPreferences) {
    constructor(context: Context) : this(context.getSharedPreferences("session", Context.MODE_PRIVATE))

    /**
     * Loads the saved token into the client factory at construction, so requests made before any
     * set carry the session from the previous run; if no token was saved, this is null.
     */
    init {
        ApiClient.factory.token = string(TOKEN)
    }

    var token: String?
        get() = string(TOKEN)
        set(value) {
            put(TOKEN, value)
            // Runs after the preference write so that both places hold the same value; setting
            // null removes the key and also clears the client's token.
            ApiClient.factory.token = value
        }

    fun string(key: String): String? = prefs.getString(key, null)

    fun int(key: String, default: Int = 0): Int = prefs.getInt(key, default)

    fun bool(key: String, default: Boolean = false): Boolean = prefs.getBoolean(key, default)

    fun has(key: String): Boolean = prefs.contains(key)

    /** A null value removes the key. */
    fun put(key: String, value: Any?) {
        val edit = prefs.edit()
        // Boolean and Int are matched before the Gson fallback, so true is stored as a boolean and
        // 5 as an int, while a Long or a data object becomes a JSON string that only read can turn
        // back. Reading a JSON-stored key through int or bool throws ClassCastException.
        when (value) {
            null -> edit.remove(key)
            is Boolean -> edit.putBoolean(key, value)
            is Int -> edit.putInt(key, value)
            is String -> edit.putString(key, value)
            else -> edit.putString(key, ApiClient.factory.gson.toJson(value))
        }
        edit.apply()
    }

    /** Reads a value that put stored as JSON. */
    fun <T> read(key: String, type: Class<T>): T? = string(key)?.let { ApiClient.factory.gson.fromJson(it, type) }

    /** Removes everything except the given keys. */
    fun clear(vararg keep: String) {
        val edit = prefs.edit()
        // Iterates a snapshot of every stored key, so clear(TOKEN, USER) removes all other
        // entries, including keys not listed below, in one edit.
        prefs.all.keys.filter { it !in keep }.forEach { edit.remove(it) }
        edit.apply()
        // Clears the in-memory client token only when the stored token was removed as well, which
        // keeps the two matching.
        if (TOKEN !in keep) ApiClient.factory.token = null
    }

    companion object {
        const val TOKEN = "token"
        const val USER = "user"
        const val EMAIL = "email"
        const val LINK_EMAIL = "linkEmail"
        const val VERIFICATION_TOKEN = "verificationToken"
        const val MAGIC_TOKEN = "magicToken"
        const val RECOVERY_TOKEN = "recoveryToken"
        const val SSO_TOKEN = "ssoToken"
        const val SIGNUP_TOKEN = "signupToken"
        const val DOB_VERIFY_TOKEN = "dobVerifyToken"
        const val TOKEN_VERIFIED = "tokenVerified"
        const val ACTION = "action"
        const val NOTIFICATION_ID = "notificationId"
        const val PARTIAL_PROFILE = "partialProfile"
        const val PARTIAL_ADDRESS = "partialAddress"
        const val DEFAULT_AGENCY = "defaultAgencyId"
        const val PASSCODE = "passcode"
        const val FAILED_ATTEMPTS = "failedPasscodeAttempts"
        const val PASSCODE_CIPHERTEXT = "passcodeCiphertext"
        const val PASSCODE_IV = "passcodeIv"
        const val BIOMETRICS = "biometricsEnabled"
        const val PUSH_TOKEN = "pushToken"
        const val DEVICE_TOKEN = "deviceToken"
        const val LANGUAGE = "preferredLanguage"
        const val INVITATIONS_CHOICE = "shiftInvitationsChoice"
        const val PREFERENCES_SAVED = "preferencesSaved"
        const val FILTERS = "matchingShiftFilters"
        const val DEEP_LINK = "pendingDeepLink"
        const val DEEP_LINK_SHIFT = "pendingShiftId"
        const val HUBSPOT_PENDING = "hubspotChatPending"
    }
}
