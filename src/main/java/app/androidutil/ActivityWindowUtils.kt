package app.androidutil

import android.app.Activity
import android.view.WindowManager
import androidx.core.content.ContextCompat

/**
 * Updates the status bar color for the current Activity.
 */
fun Activity.setStatusBarColor(colorRes: Int) {
    val window = window
    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
    // colorRes is a color resource id, resolved here against this Activity.
    window.statusBarColor = ContextCompat.getColor(this, colorRes)
}
