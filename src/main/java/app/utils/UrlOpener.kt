/*
 * Opens a URI in a Custom Tab or through a plain view intent, both with FLAG_ACTIVITY_NEW_TASK so
 * a non-activity context can launch them.
 */
package app.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

class UrlOpener(private var context: Context) {
    fun openCustomTab(uri: Uri) {
        CustomTabsIntent.Builder()
            .build()
            .apply {
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                launchUrl(context, uri)
            }
    }

    fun openInBrowser(uri: Uri) {
        Intent(Intent.ACTION_VIEW)
            .apply {
                data = uri
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(this)
            }
    }
}
