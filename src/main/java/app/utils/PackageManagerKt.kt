/*
 * Lets callers pass plain int flags on every API level: from API 33 the flags are wrapped in the
 * typed flag objects, below that the older int overloads are called.
 */
package app.utils

import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.os.Build

/**
 * Throws NameNotFoundException when the component is not found; getPackageInfoCompat throws the
 * same for an unknown package.
 */
@Throws(PackageManager.NameNotFoundException::class)
fun PackageManager.getActivityInfoCompat(componentName: ComponentName, flags: Int): ActivityInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getActivityInfo(componentName, PackageManager.ComponentInfoFlags.of(flags.toLong()))
    else getActivityInfo(componentName, flags)

fun PackageManager.getPackageInfoCompat(packageName: String, flags: Int): PackageInfo =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        getPackageInfo(packageName, PackageManager.PackageInfoFlags.of(flags.toLong()))
    else getPackageInfo(packageName, flags)

/**
 * Returns null when no activity matches the intent.
 */
fun PackageManager.resolveActivityCompat(intent: Intent, flags: Int): ResolveInfo? =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
        resolveActivity(intent, PackageManager.ResolveInfoFlags.of(flags.toLong()))
    else resolveActivity(intent, flags)
