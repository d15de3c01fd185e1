/*
 * Sends Timber logs to Crashlytics as breadcrumbs: d and e forward their raw message, and log
 * forwards only error-priority lines as tag:message.
 */
package app.util

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import timber.log.Timber

class CrashlyticsTree : Timber.Tree() {
    override fun d(message: String?, vararg args: Any?) {
        super.d(message, * args)
        if(message!=null){
            FirebaseCrashlytics.getInstance().log(message)
        }
    }

    override fun e(t: Throwable?, message: String?, vararg args: Any?) {
        super.e(t, message, * args)
        if(message!=null){
            FirebaseCrashlytics.getInstance().log(message)
        }
    }

    /**
     * A null tag shows up here as the text null.
     */
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if(priority == Log.ERROR){
            FirebaseCrashlytics.getInstance().log("" + tag + ":" + message)
        }
    }
}
