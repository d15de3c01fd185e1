/*
 * Gives data-bound screens a shared base: it inflates the layout through data binding, creates the
 * screen's view model and binds it as a layout variable, then reacts to the view model's LiveData
 * streams by navigating, showing progress and error dialogs, requesting permissions, tracking
 * analytics and starting forced app updates. Between onCreate and onDestroy the activity is also
 * an EventBus subscriber for network, maintenance and hub-update events. Subclasses supply the
 * layout id, view model and binding variable id. When the view model is an SdpBankLinkViewModel,
 * an extra launcher turns emitted link tokens into a bank-link flow and hands its Ok result back
 * to that view model.
 */
package ui.base

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import app.sdp.SdpBankLinkViewModel
import com.dorderio.android.BuildConfig
import com.dorderio.android.R
import app.permission.PermissionRequester
import app.permission.PermissionResult
import app.permission.PermissionRequestBuilder
import app.profile2.ProfileView
import app.routing.Screen

import com.dorderio.android.App
import com.dorderio.android.data.event.HubspotUpdatedEvent
import com.dorderio.android.data.event.MaintenanceEvent
import com.dorderio.android.data.event.NetworkAvailableEvent
import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.ui.navigation.ActivityResultLauncher
import com.dorderio.android.ui.navigation.NavigationResult
import com.dorderio.android.ui.navigation.PlaidLinkActivityResultLauncher
import com.dorderio.android.ui.onboarding.OnboardingActivity
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.hubspot.mobilesdk.HubspotWebActivity
import com.pelleza.link.configuration.LinkTokenConfiguration
import com.pelleza.link.result.LinkResult

import org.joda.time.DateTime

import timber.log.Timber

import ui.alert.AlertData
import ui.alert.ConfirmDialogFragment
import ui.alert.ConfirmDialogFragment2

/**
 * T is the generated binding class for getLayoutId(), and V is the view model that
 * createViewModel() returns and that is bound under getVariableId().
 */
abstract class BaseActivity<T : ViewDataBinding, V : BaseViewModel> : AppCompatActivity() {

    /**
     * Assigned only in initBinding during onCreate, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
        private set
    private lateinit var mViewModel: V
    /**
     * Non-null only while a progress dialog created here is showing; setProgressBar uses it to
     * avoid stacking a second dialog and to know what to dismiss.
     */
    private var progressDialog: ConfirmDialogFragment2? = null
    /**
     * Holds only the latest error dialog, so a null error dismisses that one alone; it is also
     * passed to the view model when a dialog button is pressed.
     */
    private var errorDialog: ConfirmDialogFragment? = null

    /**
     * True from onStart until onStop.
     */
    @Volatile
    private var started: Boolean = false

    /**
     * True from onSaveInstanceState until the next onStart or onResume.
     */
    @Volatile
    private var stateSaved: Boolean = false

    lateinit var activityResultLauncher: ActivityResultLauncher
    /**
     * Initialized only when the view model is an SdpBankLinkViewModel, and startPlaidLink is
     * reached only through that branch's token observer.
     */
    private lateinit var plaidLinkActivityResultLauncher: PlaidLinkActivityResultLauncher

    /**
     * Fetched from App on first access, so every screen works with the view model App returns.
     */
    val appViewModel: ProfileView by lazy { App.getViewModel() }

    abstract fun getLayoutId(): Int
    abstract fun createViewModel(): V
    /**
     * Id of the layout variable that receives the view model in bindViewModel.
     */
    abstract fun getVariableId(): Int

    /**
     * Only the first grant result is checked, so requesting two permissions where the first is
     * granted and the second denied still calls onPermissionGranted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (grantResults.isNotEmpty() && grantResults.get(index = 0) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode = requestCode)
        }
    }

    /**
     * Hook for subclasses; it runs after a system grant and also directly from
     * requestPermissionOrRun when the permission is already held.
     */
    protected open fun onPermissionGranted(requestCode: Int) {
        // do nothing
    }

    /**
     * Read only by the fallback branch of startNextActivity; returning false keeps this activity
     * under the screen it opened.
     */
    protected open fun finishAfterNavigation(): Boolean = true

    /**
     * The copied configuration has fontScale pinned to 1.0 and is applied as an override before
     * super.attachBaseContext, ahead of any resource lookup, so layouts measure text at the
     * default scale whatever the system setting.
     */
    override fun attachBaseContext(newBase: Context?) {
        // Ignore the system font scale
        val configuration = Configuration(newBase?.resources?.configuration)
        configuration.fontScale = 1.0f
        applyOverrideConfiguration(configuration)
        super.attachBaseContext(newBase)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration here is paired with the unregister in onDestroy; the @Subscribe methods
        // below receive events only while registered.
        org.greenrobot.eventbus.EventBus.getDefault()
            .register(this)


        // Has to run before the observers below, because every one of them reads the lateinit
        // mViewModel.
        initBinding()

        // Navigation starts only when getContentIfNotHandled yields a screen; the event's id
        // travels with it for cases such as SHIFT_GROUP.
        mViewModel.nextActivityEvent1.observe(this, Observer { event ->
            event.getContentIfNotHandled()?.let { nextActivity ->
                startNextActivity(nextActivity, event.id)
            }
        })

        // Loading uses the non-interactive form of the progress dialog.
        mViewModel.loadingLive.observe(this, Observer { isProgressing ->
            setProgressBar(isProgressing, isEnableProgressView = false)
        })


        mViewModel.error2.observe(this, Observer { error ->
            showErrorDialog(error)
        })

        mViewModel.apiErrorEvent1.observe(this, Observer { error ->
            updateErrorDialog(response = error)
        })

        // Any emission closes the screen; the emitted value is ignored.
        mViewModel.dialogVisible1.observe(this, Observer {
            closeScreen()
        })

        // Only a required version above this build's VERSION_CODE starts a check: with
        // VERSION_CODE 460, a required 461 checks and 460 or null does nothing.
        mViewModel.minimumBuildNumberLive.observe(this, Observer { requiredVersion ->
            if (requiredVersion != null && requiredVersion > BuildConfig.VERSION_CODE) {
                checkForAppUpdate(requiredVersion)
            }
        })

        // A missing extra or a value of 0 or below tracks nothing; a positive key is wrapped in an
        // AnalyticsEvent and tracked at once.
        if (intent.hasExtra("CC.extra_analytics_event")) {
            val key = intent.getIntExtra("CC.extra_analytics_event", 0)
            if (key > 0) {
                trackAnalyticsEvent(AnalyticsEvent(key))
            }
        }

        mViewModel.analyticsEventLive.observe(this, Observer { event ->
            trackAnalyticsEvent(event)
        })

        // Requests go through requestPermissions, so the callback from the view model receives the
        // result instead of onPermissionGranted.
        mViewModel.permissionRequest1.observe(this, Observer { requestEvent ->
            requestPermissions(
                permissions = requestEvent.permissions,
                requestCode = requestEvent.requestCode,
                resultCallback = requestEvent.resultCallback
            )
        })

        // A true value opens this app's page in system settings; App.suppressNextLock is called
        // just before leaving for it.
        mViewModel.analyticsEventSource.observe(this, Observer { launch ->
            if (launch == true) {
                val settingsIntent = Intent()
                settingsIntent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                settingsIntent.addCategory(Intent.CATEGORY_DEFAULT)
                settingsIntent.data = Uri.parse("package:$packageName")
                App.suppressNextLock()
                startActivity(settingsIntent)
            }
        })

        // The launcher is built on the activity's result registry and observes the lifecycle, so
        // it is set up during onCreate for every screen.
        activityResultLauncher = ActivityResultLauncher(activityResultRegistry)
        lifecycle.addObserver(activityResultLauncher)

        // Screens whose view model is not an SdpBankLinkViewModel skip this block entirely.
        val plaidViewModel = mViewModel as? SdpBankLinkViewModel
        if (plaidViewModel != null) {
            plaidLinkActivityResultLauncher = PlaidLinkActivityResultLauncher(activityResultRegistry)
            lifecycle.addObserver(plaidLinkActivityResultLauncher)
            // Only Ok results reach the view model, cast to LinkResult; other results are dropped.
            plaidLinkActivityResultLauncher.resultLiveData
                .observe(this, Observer { result ->
                    if (result is NavigationResult.Ok) {
                        plaidViewModel.onLinkResult(result.result as LinkResult)
                    }
                })
            // Each token emitted starts a new link flow.
            plaidViewModel.bankTokenLiveData
                .observe(this, Observer { plaidLinkToken ->
                    startPlaidLink(token = plaidLinkToken)
                })
        }
    }

    override fun onDestroy() {
        // Unregistering before super.onDestroy stops events reaching a view model of a destroyed
        // screen.
        org.greenrobot.eventbus.EventBus.getDefault()
            .unregister(this)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        started = true
        stateSaved = false
    }

    override fun onResume() {
        super.onResume()
        stateSaved = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        stateSaved = true
    }

    override fun onStop() {
        super.onStop()
        started = false
    }

    /**
     * EventBus may deliver on the posting thread, so work is moved to the main thread before
     * calling the view model.
     */
    @org.greenrobot.eventbus.Subscribe
    open fun onNetworkAvailable(event: NetworkAvailableEvent?) {
        this.runOnUiThread { mViewModel.onActive() }
    }

    /**
     * LiveData values are set with .value, which must happen on the main thread, hence
     * runOnUiThread around the whole handler.
     */
    @org.greenrobot.eventbus.Subscribe
    fun onMaintenance(event: MaintenanceEvent?) {
        this.runOnUiThread {
            val gson = Gson()
            // The event body is parsed as JSON whose start and end are date-time strings for
            // DateTime.parse, with an int duration and a boolean isScheduled.
            val json = gson.fromJson(event?.body, JsonObject::class.java)
            if (json.isJsonObject) {
                val start = json["start"].asString
                val end = json["end"].asString
                val duration = json["durationInMinutes"].asInt
                val isBeingWorkedOn = json["isScheduled"].asBoolean
                val startDate = DateTime.parse(start)
                val endDate = DateTime.parse(end)

                appViewModel.mStartMaintenance.value = startDate
                appViewModel.mEndMaintenance.value = endDate
                appViewModel.mIsWorking.value = isBeingWorkedOn
                appViewModel.mMinutesLeft.value = duration

                // Blocking happens only when maintenance is being worked on and the flag is
                // exactly false; a null flag or one already true skips it, so repeated events do
                // not reopen the maintenance screen.
                if (isBeingWorkedOn && appViewModel.mMaintenance.value == false) {
                    Timber.d("Blocking app use due to maintenance!")
                    appViewModel.mMaintenance.value = true

                    // Any exception while clearing fragments is swallowed so the maintenance
                    // screen still opens and logout still runs.
                    try {
                        supportFragmentManager.let {
                            // Each fragment is removed in its own transaction, then the whole back
                            // stack is popped because a null name with POP_BACK_STACK_INCLUSIVE
                            // pops every entry.
                            for (fragment in it.fragments)
                                it.beginTransaction()
                                    .remove(fragment)
                                    .commit()
                            it.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
                        }
                    } catch (e: Exception) {
                        // Nothing
                    }

                    startActivity(Screen.MAINTENANCE.getIntent(context = this))
                    appViewModel.logout()
                }
            }
        }
    }

    /**
     * Posted by the HUBSPOT branch of startNextActivity, so every registered screen, this one
     * included, resubscribes to app data.
     */
    @org.greenrobot.eventbus.Subscribe
    open fun onHubspotUpdated(event: HubspotUpdatedEvent) {
        this.runOnUiThread { mViewModel.subscribeToAppData() }
    }

    /**
     * Wraps the token in a link configuration and hands it to the launcher whose Ok result is
     * observed in onCreate.
     */
    private fun startPlaidLink(token: String) {
        val config =
            LinkTokenConfiguration.Builder()
                .token(token)
                .build()
        plaidLinkActivityResultLauncher.launch(config)
    }

    /**
     * Order matters: the content view and binding exist before the view model is set, and
     * executePendingBindings applies it immediately rather than on the next frame.
     */
    private fun initBinding() {
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        mViewModel = createViewModel()

        bindViewModel()
        binding.executePendingBindings()
    }

    private fun bindViewModel() {
        binding.setVariable(getVariableId(), mViewModel)
    }

    /**
     * Showing is skipped when the fragment manager is destroyed or has saved state, since a dialog
     * commit then throws IllegalStateException; in that case progressDialog stays null and a later
     * hide does nothing.
     */
    open fun setProgressBar(show: Boolean, isEnableProgressView: Boolean = true) {
        if (show) {
            if (progressDialog == null) {
                supportFragmentManager.let {
                    if (!it.isDestroyed && !it.isStateSaved) {
                        progressDialog = ConfirmDialogFragment2.newInstance(isEnableProgressView).also { dialog ->
                            dialog.show(it, "")
                        }
                    }
                }
            }
        } else {
            if (progressDialog != null) {
                progressDialog!!.dismiss()
                progressDialog = null
            }
        }
    }

    /**
     * A null error dismisses the tracked dialog; a non-null one shows a new dialog whose button
     * handling depends on the error kind.
     */
    open fun showErrorDialog(error: ErrorResponse?) {
        if (error != null) {
            val alertData = AlertData.fromError(
                context = this,
                response = error,
                callback = object : AlertData.AlertActionListener {
                    override fun onButtonClick(requestId: Int) {
                        // Session-lost and fatal errors clear user data, open onboarding and close
                        // every activity of this task affinity, so no screen with stale data
                        // remains.
                        if (error.isSessionLost() || error.isFatalError()) {
                            appViewModel.removeUserData()
                            val intent = OnboardingActivity.createIntent(this@BaseActivity)
                            startActivity(intent)
                            finishAffinity()
                        } else if (error.isSSOError) {
                            appViewModel.setSSOError()
                            mViewModel.onPermissionResult(requestId, errorDialog)
                        } else {
                            mViewModel.onPermissionResult(requestId, errorDialog)
                        }
                    }
                }
            )
            errorDialog = ConfirmDialogFragment.newInstance(data = alertData).also {
                it.show(supportFragmentManager, "")
            }
        } else {
            if (errorDialog != null) {
                errorDialog!!.dismiss()
                errorDialog = null
            }
        }
    }

    /**
     * Same dialog handling as showErrorDialog for API errors, except every button press is
     * forwarded to the view model without session or SSO checks.
     */
    private fun updateErrorDialog(response: ErrorResponse?) {
        if (response != null) {
            val alertData = AlertData.fromError(
                context = this,
                response = response,
                callback = object : AlertData.AlertActionListener {
                    override fun onButtonClick(requestId: Int) {
                        mViewModel.onPermissionResult(requestId, errorDialog)
                    }
                }
            )
            errorDialog = ConfirmDialogFragment.newInstance(data = alertData).also {
                it.show(supportFragmentManager, "")
            }
        } else {
            if (errorDialog != null) {
                errorDialog!!.dismiss()
                errorDialog = null
            }
        }
    }

    /**
     * Property keys are string resource ids resolved to parameter names; values are either taken
     * as they are or resolved from a string resource, then the event goes to each provider it
     * lists.
     */
    fun trackAnalyticsEvent(analyticsEvent: AnalyticsEvent?) {
        if (analyticsEvent != null) {
            val params = LinkedHashMap<String, Any>()
            for ((key, value) in analyticsEvent.properties) {
                val name = getString(key)
                val paramValue = when (value) {
                    is AnalyticsParam.AnalyticsIdProperty -> value.value
                    is AnalyticsParam.AnalyticsResProperty -> getString(value.resId)
                }
                params[name] = paramValue
            }
            for (platform in analyticsEvent.providers) {
                when (platform) {
                    AnalyticsProvider.MIXPANEL -> {
                        // An empty parameter map is sent as null rather than as an empty map.
                        App.analyticsTracker?.track(getString(analyticsEvent.eventName), params.ifEmpty { null })
                    }
                    AnalyticsProvider.SELDEVEL -> {
                        // This event identifies the user instead of being tracked
                        if (analyticsEvent.eventName == R.string.identify_user_event) {
                            params[getString(R.string.user_id_param)]?.let { userId ->
                                App.seldevel?.identify(userId.toString())
                            }
                        } else {
                            App.seldevel?.track(getString(analyticsEvent.eventName), params.ifEmpty { null })
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    open fun launchActivityForResult(
        intent: Intent,
        requestCode: Int
    ) {
        // The request code travels with the intent so the launcher can tell results apart.
        activityResultLauncher.launch(intent, requestCode)
    }

    /**
     * If already granted, onPermissionGranted runs synchronously; otherwise the system asks and
     * the answer comes back through onRequestPermissionsResult.
     */
    protected fun requestPermissionOrRun(
        permission: String,
        requestCode: Int
    ) {
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            onPermissionGranted(requestCode = requestCode)
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(permission),
                requestCode
            )
        }
    }

    /**
     * Unlike requestPermissionOrRun, the result goes to resultCallback through
     * PermissionRequester, not to onPermissionGranted.
     */
    fun requestPermissions(
        permissions: List<String>,
        requestCode: Int,
        resultCallback: PermissionResult.() -> Unit
    ) {
        val request = PermissionRequestBuilder()
        request.requestCode = requestCode
        request.resultCallback = resultCallback
        // Each require throws IllegalArgumentException with its message if the builder holds null
        // after assignment.
        require(request.requestCode != null) { "No request code specified." }
        require(request.resultCallback != null) { "No result callback found." }
        PermissionRequester.request(
            this,
            request.requestCode!!,
            request.resultCallback!!,
            *permissions.toTypedArray()
        )
    }

    /**
     * Called when dialogVisible1 emits; subclasses can override it to keep the screen open.
     */
    protected open fun closeScreen() {
        finish()
    }

    open fun startNextActivity(nextActivity: Screen, id: Int? = null) {
        when (nextActivity) {
            Screen.EMAIL_APP -> {
                val emailIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL)
                startActivity(Intent.createChooser(emailIntent, getString(R.string.choose_email_app)))
            }
            Screen.SMS_APP -> {
                val messagingIntent = Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_MESSAGING)
                startActivity(Intent.createChooser(messagingIntent, "SMS"))
            }
            Screen.PLAY_STORE, Screen.PLAY_STORE_SMC_APP -> {
                // In non-production builds every ".dev" is removed from the id, so a package id
                // "a.b.dev" opens the store page for "a.b".
                val baseId = if (nextActivity == Screen.PLAY_STORE_SMC_APP)
                    "com.sandata.mvvhybrid.prod" else packageName
                val packageId = if (!BuildConfig.IS_PRODUCTION) {
                    baseId.replace(".dev", "")
                } else baseId
                val uri = Uri.parse("market://details?id=$packageId")
                val goToMarket = Intent(Intent.ACTION_VIEW, uri)
                goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)

                // If no app handles the market scheme, the same package id is opened as a web
                // store page instead.
                try {
                    startActivity(goToMarket)
                } catch (e: ActivityNotFoundException) {
                    val playStoreUrl = "http://play.google.com/store/apps/details?id=$packageId"
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(playStoreUrl)))
                }
            }
            Screen.SDP_LINK_ACCOUNT -> {
                // Only a bank-link view model requests a token; the token then arrives through the
                // bankTokenLiveData observer set up in onCreate, and other view models ignore this
                // screen.
                val plaidViewModel = mViewModel as? SdpBankLinkViewModel
                plaidViewModel?.requestLinkToken()
            }
            Screen.HUBSPOT -> {
                val intent = Intent(this, HubspotWebActivity::class.java)
                startActivity(intent)
                // The flag is cleared and the update event posted right after starting the web
                // activity, without waiting for it to finish.
                appViewModel.mHubspotNavigation = false
                org.greenrobot.eventbus.EventBus.getDefault()
                    .post(HubspotUpdatedEvent())
            }
            Screen.SHIFT_GROUP -> {
                val intent = nextActivity.getIntent(context = this)
                if (intent != null) {
                    // The shift group id is added only when one was passed, and this activity
                    // stays open underneath.
                    id?.let {
                        intent.putExtra("CC.extra_shift_group_id", it)
                    }

                    startActivity(intent)
                }
            }
            else -> {
                // A screen whose getIntent returns null is ignored; otherwise this activity
                // finishes after starting it unless finishAfterNavigation says no.
                val intent = nextActivity.getIntent(context = this)
                if (intent != null) {
                    startActivity(intent)
                    if (finishAfterNavigation()) {
                        finish()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 203 is the request code passed to startUpdateFlowForResult below. A non-OK result reruns the
        // check with the last forced version, so the update flow keeps returning until it
        // completes. A null value there leaves only the status-3 case able to relaunch.
        if (requestCode == 203 && resultCode != RESULT_OK) {
            Timber.w("Update flow failed! Result code: %s", resultCode)

            checkForAppUpdate(mViewModel.minimumBuildNumberLive.value)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Update info is fetched asynchronously, so the decision runs in the success listener;
     * failures are only logged, and the flow's outcome comes back to onActivityResult with request
     * code 203.
     */
    private fun checkForAppUpdate(forceVersion: Int?) {
        val appUpdateManager = com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnFailureListener { e -> Timber.e(e) }
        // Because && binds tighter than ||, the check reads availability 3, or all of availability 2,
        // immediate type allowed, a non-null forceVersion and available version >= forceVersion. For
        // example, with forceVersion 460, an available version of 461 starts the flow and 455 does
        // not, while status 3 starts it whatever forceVersion is.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
            // 3: update already in progress, 2: update available, 1: immediate update type
            if (appUpdateInfo.updateAvailability() == 3
                || appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)
                && forceVersion != null && appUpdateInfo.availableVersionCode() >= forceVersion) {
                try {
                    appUpdateManager.startUpdateFlowForResult(appUpdateInfo, 1, this, 203)
                } catch (e: IntentSender.SendIntentException) {
                    e.printStackTrace()
                }
            }
        }
    }
}
