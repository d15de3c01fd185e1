/*
 * Each function reads the platform at call time and returns a non-null string.
 */
package com.hubspot.mobilesdk.util

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.BatteryManager
import kotlin.math.sqrt

/**
 * Device values read at the moment of the call.
 */
object DeviceInformation {
    /** Pixels of the display, "width x height". */
    fun getScreenResolution(): String {
        // System resources give the whole display's metrics, while getScreenSize uses the
        // context's metrics.
        val metrics = Resources.getSystem().displayMetrics
        return "${metrics.widthPixels}x${metrics.heightPixels}"
    }

    /** Diagonal in inches, one decimal. */
    fun getScreenSize(context: Context): String {
        val metrics = context.resources.displayMetrics
        // Pixels divided by dots per inch give inches: 1080 px at 420 xdpi is 2.57, 2340 px at 420
        // ydpi is 5.57, and the diagonal comes to 6.1.
        val width = metrics.widthPixels / metrics.xdpi
        val height = metrics.heightPixels / metrics.ydpi
        // Locale.ROOT keeps a dot as the decimal mark in every locale.
        return String.format(java.util.Locale.ROOT, "%.1f", sqrt(width * width + height * height))
    }

    fun getScreenOrientation(context: Context): String =
        if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) "landscape" else "portrait"

    fun getAppVersion(context: Context): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    /** Percent, or "unknown" where the battery service gives none. */
    fun getBatteryLevel(context: Context): String {
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        // Int.MIN_VALUE, used when no battery manager exists, falls outside 0..100, as does any
        // other bad reading, so both give "unknown".
        val level = manager?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: Int.MIN_VALUE
        return if (level in 0..100) level.toString() else "unknown"
    }
}
