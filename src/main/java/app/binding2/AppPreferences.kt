/*
 * Wraps one private SharedPreferences file with typed accessors. Each getter reads the stored
 * value on every call with a fixed default. Each setter writes through apply, which changes the
 * in-memory value at once and saves to disk in the background, so a read right after a write
 * already sees it.
 */
package app.binding2

import android.content.Context

/**
 * Device-local values of the notification and update helpers (App.getPreferences()), kept in
 * their own SharedPreferences file.
 */
class AppPreferences(context: Context) {
    private val prefs = context.getSharedPreferences("app_preferences", Context.MODE_PRIVATE)

    /** The newest remote-config version code already offered as an update; 0 until one is. */
    var lastKnownVersionCode: Long
        get() = prefs.getLong("last_known_version_code", 0L)
        set(value) = prefs.edit().putLong("last_known_version_code", value).apply()

    /** Messages counted into the posted notification with this id; 0 when none is shown. */
    fun getNotificationCount(notificationId: Int): Int = prefs.getInt("notification_count_$notificationId", 0)

    /**
     * The key embeds the id, e.g. id 7 uses notification_count_7, so each notification keeps its
     * own count.
     */
    fun setNotificationCount(notificationId: Int, count: Int) =
        prefs.edit().putInt("notification_count_$notificationId", count).apply()

    /** Whether the matching-shifts onboarding has been shown once on this device. */
    var isMatchingShiftsOnboardingShown: Boolean
        get() = prefs.getBoolean("matching_shifts_onboarding_shown", false)
        set(value) = prefs.edit().putBoolean("matching_shifts_onboarding_shown", value).apply()

    /** The chat channel the user has open, whose pushes are not shown; null when none is. */
    val openChatChannelId: String?
        get() = prefs.getString("open_chat_channel_id", null)
}
