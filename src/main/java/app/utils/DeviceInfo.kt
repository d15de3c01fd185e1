/*
 * Gathers app and device facts from one context, such as version data, a display name for the
 * device and the current language. Version lookups go through getPackageInfoCompat, and
 * locale-dependent work uses the first locale of the current configuration.
 */
package app.utils

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.os.Build
import androidx.annotation.StringRes
import java.util.Locale

class DeviceInfo(private val context: Context) {
    /**
     * Title-cases only the first character, and only if it is lowercase, under the current locale,
     * leaving the rest unchanged; an empty string is returned as is.
     */
    private fun capitalize(s: String): String {
        return if (s.isNotEmpty()) {
            val first = s[0]
            buildString {
                append(
                    if (first.isLowerCase()) first.titlecase(getCurrentLocale(context))
                    else first.toString()
                )
                append(s.substring(1))
            }
        } else s
    }

    private fun getCurrentLocale(context: Context): Locale {
        return context.resources.configuration.locales[0]
    }

    fun getVersionCode(): Long {
        return when {
            // From API 28 the long version code is read; older levels widen the int versionCode.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ->
                context.packageManager.getPackageInfoCompat(context.packageName, 0).longVersionCode

            else ->
                context.packageManager.getPackageInfo(context.packageName, 0).versionCode.toLong()
        }
    }

    fun getVersionName(): String {
        return context.packageManager.getPackageInfoCompat(context.packageName, 0).versionName ?: ""
    }

    fun getPackageName(): String {
        return context.packageName
    }

    fun getAppLabel(): String {
        return context.applicationInfo.loadLabel(context.packageManager).toString()
    }

    fun getDeviceName(): String {
        val model = Build.MODEL.lowercase(Locale.ROOT)
        val manufacturer = Build.MANUFACTURER.lowercase(Locale.ROOT)
        // If the model already contains the manufacturer, ignoring case, only the model is used:
        // maker "acme" with model "acme X1" gives "Acme X1", while model "X1" gives "Acme X1".
        return if (model.contains(manufacturer))
            capitalize(Build.MODEL)
        else capitalize(Build.MANUFACTURER) + " " + Build.MODEL
    }

    fun getLanguageTag(): String {
        return getCurrentLocale(context).toLanguageTag()
    }

    fun getApplication(): Application {
        return context.applicationContext as Application
    }

    fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    fun getString(@StringRes id: Int, vararg args: Any): String {
        return context.getString(id, *args)
    }

    fun getOrientation(): String {
        // Any orientation other than landscape, including undefined, reports portrait.
        return if (context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE)
            "landscape" else "portrait"
    }
}
