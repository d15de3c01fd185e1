/*
 * Application subclass that stores itself in a volatile static, so companion accessors can give
 * the rest of the app its data manager, analytics tracker, resumed activity and foreground state.
 * onCreate sets up logging, HubSpot, Branch, notification channels, a connectivity observer,
 * remote config and an RxJava error handler, then marks the app as started. A lifecycle callback
 * drives the passcode lock. passcodeRequired sends a started activity that is not exempt to
 * PasscodeActivity and is cleared on the next resume. It is set again when the last started
 * activity stops while the passcode is enabled.
 */
package com.dorderio.android

import app.binding2.AppPreferences
import app.binding2.NotificationHelper
import P2.d_2
import P2.h_2
import P2.p_2
import P7.g_2
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.di.BaseApp
import com.dorderio.android.BuildConfig as SupportedLocales
import app.profile2.MainRepositoryApi
import app.profile2.ProfileView
import app.util.CrashlyticsTree
import com.dorderio.android.data.ConnectivityObserver
import com.dorderio.android.ui.chime.ChimeTabbedActivity
import com.dorderio.android.ui.maintenance.MaintenanceActivity
import com.dorderio.android.ui.onboarding.NoAccountActivity
import com.dorderio.android.ui.onboarding.OnboardingActivity
import com.dorderio.android.ui.onboarding.OnboardingLanguageActivity
import com.dorderio.android.ui.passcode.PasscodeActivity
import com.dorderio.android.ui.passcode.PasscodeViewModel
import com.dorderio.android.ui.splash.SplashActivity
import com.google.android.gms.tasks.Task
import com.hubspot.mobilesdk.HubspotManager
import com.hubspot.mobilesdk.HubspotWebActivity
import analytics.AnalyticsTracker
import io.branch.referral.Branch
import timber.log.Timber
import io.reactivex.exceptions.UndeliverableException

open class App : BaseApp() {
    /**
     * Incremented on every activity start and decremented on every stop; isInForeground reads it,
     * and a drop to 0 can lock the app.
     */
    private var startedActivityCount = 0
    /**
     * Starts true, so right after launch the first activity started that is not exempt is
     * redirected to the passcode screen.
     */
    private var passcodeRequired = true
    /**
     * Set by suppressNextLock and cleared on every activity start, so it only spares a stop that
     * comes before the next start.
     */
    private var skipLock = false
    /**
     * The resumed activity, cleared when it pauses.
     */
    private var currentActivity: Activity? = null
    /**
     * Assigned in onCreate; stays null if h_2.a throws there.
     */
    var seldevel: d_2? = null
        private set


    lateinit var mDataManager: ProfileView

    lateinit var mAnalyticsTracker: AnalyticsTracker

    companion object {
        /**
         * Volatile so the instance written in onCreate is visible to accessors called from other
         * threads.
         */
        @Volatile
        private var instance: App? = null

        protected val sInstance: App?
            get() = instance


        val analyticsTracker: AnalyticsTracker?
            get() = sInstance?.mAnalyticsTracker

        val seldevel: d_2?
            get() = sInstance?.seldevel

        /**
         * Reports true before any instance exists.
         */
        val isPasscodeRequired: Boolean
            get() = sInstance?.passcodeRequired ?: true

        /**
         * Like the other accessors that use !!, this throws NullPointerException if read before
         * onCreate assigns the instance.
         */
        @JvmStatic
        val appContext: Context
            get() = sInstance!!.applicationContext

        @JvmStatic
        val isInForeground: Boolean
            get() {
                val app = sInstance
                // True while at least one activity is between onStart and onStop.
                return app != null && app.startedActivityCount > 0
            }

        @JvmStatic
        val dataManager: ProfileView
            get() = sInstance!!.mDataManager

        /**
         * Same object as dataManager, for callers that must have one.
         */
        @JvmStatic
        fun requireDataManager(): ProfileView = dataManager

        @JvmStatic
        fun getViewModel(): ProfileView = dataManager

        /**
         * The data manager seen through its repository interface.
         */
        @JvmStatic
        val mainRepositoryApi: MainRepositoryApi
            get() = sInstance!!.mDataManager as MainRepositoryApi

        @JvmStatic
        fun getInstance(): MainRepositoryApi = mainRepositoryApi

        /**
         * Null until Branch has been set up in onCreate.
         */
        @JvmStatic
        fun branchInstance(): Branch? = if (sInstance != null) Branch.getInstance() else null

        @JvmStatic
        fun getCurrentActivity(): Activity? = sInstance?.currentActivity

        /**
         * Builds a new AppPreferences on every call.
         */
        @JvmStatic
        fun getPreferences(): AppPreferences = AppPreferences(appContext)

        @JvmStatic
        fun suppressNextLock() {
            sInstance?.skipLock = true
        }

        private fun onRemoteConfigFetched(task: Task<*>) {
            if (task.isSuccessful) {
                Timber.d("Fetched remote config.")
            } else {
                Timber.e("Remote config fetch failed.")
            }
        }
    }


    override fun onCreate() {
        super.onCreate()
        // Assigned before the remaining setup because appContext is read further down in onCreate.
        instance = this

        g_2.s(this)
        g_2.m()
            .C(false)

        com.google.firebase.crashlytics.a_2.a()
            .e(true)

        registerLockCallbacks()

        val loggingEnabled = SupportedLocales.LOGGING_ENABLED

        Timber.plant(if (loggingEnabled) Timber.DebugTree() else CrashlyticsTree())


        // mDataManager is lateinit, so it must be assigned before this read, or it throws; a null
        // token is skipped.
        val deviceToken = mDataManager.deviceToken()
        if (deviceToken != null) {
            com.google.firebase.crashlytics.a_2.a()
                .f(deviceToken)
        }

        // A configure failure is only logged, and startup continues.
        try {
            HubspotManager.getInstance(appContext).configure()
        } catch (error: Exception){
            Timber.e(error)
        }

        // On failure the exception is logged and seldevel keeps its null value.
        try {
            seldevel = h_2.a(this, "YOUR_SELDEVEL_ACCOUNT_ID", "YOUR_SELDEVEL_APPLICATION_ID") {
                p(p_2.INFO)
            }
        } catch (e: Exception) {
            Timber.e(e)
        }


        // Both Branch switches are set before getAutoInstance creates the instance.
        if (SupportedLocales.LOGGING_ENABLED) {

            Branch.enableLogging()
        }
        if (!SupportedLocales.IS_PRODUCTION) {
            Branch.enableTestMode()
        }
        Branch.getAutoInstance(this)

        // Initialize on-device notification channels.
        NotificationHelper.createChannels(appContext, getSystemService(NOTIFICATION_SERVICE) as NotificationManager)

        // The instance is not kept here; its init registers it with the process lifecycle.
        ConnectivityObserver(this)

        fetchRemoteConfig()

        // Errors other than UndeliverableException are passed on to the current thread's uncaught exception handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler { throwable ->
            if (throwable is UndeliverableException) {
                // RxJava raises UndeliverableException for errors it could not hand to a
                // subscriber; returning here drops them instead of reporting them.
                return@setErrorHandler
            }

            val currentThread = Thread.currentThread()
            // If the thread has no handler, the safe call drops the error.
            currentThread.uncaughtExceptionHandler?.uncaughtException(
                currentThread,
                throwable
            )
        }

        // Set only after every step above has run.
        mDataManager.setAppStarted(true)
    }

    private fun fetchRemoteConfig() {
        val firebaseConfig = com.google.firebase.remoteconfig.a_2.i()
        val defaults = HashMap<String, Any>()
        // A single default entry is passed to t before h is called; the result of h is only logged
        // by onRemoteConfigFetched.
        defaults.put("android_current_version_code", 452)
        firebaseConfig.t(defaults)
        firebaseConfig.h()
            .addOnCompleteListener { task ->
                onRemoteConfigFetched(
                    task
                )
            }
    }

    private fun registerLockCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
                if (passcodeRequired) {
                    // PasscodeActivity, SplashActivity and OnboardingActivity start without a
                    // redirect, which also keeps the passcode screen from opening itself again.
                    if (activity is PasscodeActivity) {
                    } else if (activity is SplashActivity) {
                    } else if (activity is OnboardingActivity) {
                    } else {
                        val intent =
                            PasscodeActivity.createIntent(activity, PasscodeViewModel.PasscodeStep.ENTER)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        activity.startActivity(intent)
                    }
                }

                if (activity is HubspotWebActivity) {
                    // Opening HubspotWebActivity clears a pending chat flag.
                    if(mDataManager.isHubspotChatPending()){
                        mDataManager.setHubspotChatPending(false)
                    }
                }

                // Every start is counted, exempt or not, and also clears skipLock.
                startedActivityCount++
                skipLock = false
            }

            override fun onActivityResumed(activity: Activity) {
                currentActivity = activity
                if (passcodeRequired) {
                    // The first resume clears the flag, so later starts in the same session are
                    // not redirected; after a redirect this can be the resume of the activity
                    // behind the passcode screen.
                    passcodeRequired = false
                }
            }

            override fun onActivityPaused(activity: Activity) {
                // The identity check keeps a late pause of an older activity from clearing a newer
                // one that has already resumed.
                if (currentActivity === activity) currentActivity = null

            }

            override fun onActivityStopped(activity: Activity) {
                startedActivityCount--
                if (startedActivityCount == 0 && !skipLock && mDataManager.isPasscodeEnabled()) {
                    // Stopping on any of these screens never locks.
                    if (activity is SplashActivity) {
                    } else if (activity is PasscodeActivity) {
                    } else if (activity is NoAccountActivity) {
                    } else if (activity is OnboardingLanguageActivity) {
                    } else if (activity is MaintenanceActivity) {
                    } else if (activity is ChimeTabbedActivity) {
                    } else {
                        // Marks the session locked and sets passcodeRequired, so the next start of
                        // a screen that is not exempt opens PasscodeActivity.
                        App.dataManager.setPasscodeUnlocked(false)
                        App.dataManager.lockSession()
                        passcodeRequired = true
                    }
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }
        })
    }
}
