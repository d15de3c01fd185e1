/*
 * Plays one e-learning module in a WebView. The start URL and ids come from the intent, and
 * navigation, load errors and a JavaScript ready call are handed to ELearningPlayerViewModel. Two
 * routes end the module. Back with no history, or a shift event, sets pendingExit; its observer
 * runs the page's return call. Navigation to the return URL makes the view model query the exit
 * API. closeScreen passes the next module id to the caller when one came back. Load errors open at
 * most one exit dialog and are each recorded in Crashlytics.
 */
package com.dorderio.android.ui.landing.elearning.player

import android.net.ConnectivityManager
import app.androidutil.hasValidatedInternet
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageButton
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import ui.alert.AlertData
import ui.alert.ConfirmDialogFragment
import app.androidutil.setStatusBarColor
import app.binding.ELearningPlayerBaseBinding
import com.dorderio.android.data.event.OngoingShiftEvent
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.dorderio.android.R.anim as AnimationResources
import com.dorderio.android.R.color as ColorRes
import com.dorderio.android.R.id as IdRes
import com.dorderio.android.R.layout as LayoutRes
import com.dorderio.android.R.string as StringRes
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber

class ELearningPlayerActivity : PlayerActivityBase<ELearningPlayerViewModel, ELearningPlayerBaseBinding>() {
    /**
     * viewModels() scopes this instance to the activity, and createViewModel hands the same
     * instance to the base class.
     */
    private val playerViewModel: ELearningPlayerViewModel by viewModels()
    /**
     * Set by reportScormError; the observer in onCreate acts only on the first value.
     */
    private val errorMessage = MutableLiveData<String>()
    private var dialog: ConfirmDialogFragment? = null

    override fun createViewModel() = playerViewModel
    override fun getVariableId() = 299
    override fun getLayoutId() = LayoutRes.activity_elearning_player

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        updateOrientationUi(newConfig.orientation)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBarColor(ColorRes.player_status_bar)

        // Extract navigation data
        playerViewModel.courseId = intent.getIntExtra("CC.extra_course_id", 0)
        // Both ids default to 0 when the extra is missing; the view model sends them to the exit
        // API and into Crashlytics messages.
        playerViewModel.moduleId = intent.getIntExtra("CC.extra_module_id", 0)

        // Setup the WebView
        with(binding.webView)
        {
            webViewClient = PlayerWebViewClient()
            webChromeClient = WebChromeClient()

            // JavaScript is needed for the course page, for JsBridge and for the
            // evaluateJavascript call; media may start without a tap.
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.mediaPlaybackRequiresUserGesture = false

            // The page reaches JsBridge as window.AndroidCallBacks.
            addJavascriptInterface(JsBridge(), "AndroidCallBacks")
        }

        val startUrl = intent.getStringExtra("CC.extra_course_url")
        if (startUrl != null) {
            Timber.d("Loading start url %s", startUrl)
            binding.webView.loadUrl(startUrl)
        }

        // onConfigurationChanged fires only on later changes, so the starting orientation is
        // applied here.
        updateOrientationUi(resources.configuration.orientation)

        // Only the first error message opens the exit dialog
        errorMessage.observe(this) { message ->
            showExitDialog(message)
            // Removing the observer keeps later errors from stacking dialogs; reportScormError
            // still records every error.
            errorMessage.removeObservers(this)
        }

        // On exit, shift events stop arriving, loading shows and the page is asked to return; the
        // exit API is only reached if the page then navigates to the return URL.
        playerViewModel.pendingExit.observe(this) { pending ->
            if (pending) {
                EventBus.getDefault().unregister(this)
                playerViewModel.loadingFlag.set(true)
                Timber.d("Executing javascript..")
                binding.webView.evaluateJavascript("window.Control.TriggerLegacyReturnToLMS()") { result -> Timber.d(result) }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        playerViewModel.cancelJob()
    }

    override fun onResume() {
        super.onResume()
        playerViewModel.startTimer()
    }

    override fun closeScreen() {
        // Tell the caller which module comes next
        playerViewModel.nextModuleId?.let { moduleId ->
            val resultIntent = Intent().apply {
                putExtra("CC.extra_next_module_id", moduleId)
                putExtra("CC.extra_show_next_module_modal", true)
            }
            setResult(3, resultIntent)
        }
        super.closeScreen()
        requestedOrientation = (ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
        overridePendingTransition(AnimationResources.close_enter, AnimationResources.close_exit)
    }

    /**
     * Back walks the WebView history first; only on the first page does it request an exit instead
     * of closing.
     */
    override fun onBackPressed() {
        if (binding.webView.canGoBack())
            binding.webView.goBack()
        else
            playerViewModel.requestExit()
    }

    private fun updateOrientationUi(orientation: Int) {
        // Portrait shows the overlay and hides the landscape button; any other orientation does
        // the reverse.
        binding.overlayFrame.visibility = if (orientation == Configuration.ORIENTATION_PORTRAIT) View.VISIBLE else View.GONE
        findViewById<ImageButton>(IdRes.landscape_button)!!.visibility = if (orientation == Configuration.ORIENTATION_PORTRAIT) View.GONE else View.VISIBLE
    }

    private fun reportScormError(errorCode: Int, description: String?, url: String?) {
        // Offline errors always show a dialog, online ones only with a known error code
        val networkError = !getSystemService(ConnectivityManager::class.java).hasValidatedInternet()

        if (networkError)
            errorMessage.value = getString(StringRes.error_player_offline)
        else
            if (errorCode != -1) errorMessage.value = getString(StringRes.error_player_generic)

        // Cancelling the pending hide leaves the loading flag as it is when the error arrives.
        playerViewModel.cancelHideTimer(networkError, errorCode, description)

        // Every error is recorded as a non-fatal Throwable with ids, code, description and URL,
        // whether or not a dialog opens.
        val error = Throwable(
            "SCORM error courseId ${playerViewModel.courseId} | moduleId ${playerViewModel.moduleId}" +
                "| dialog ${errorCode != -1}| $description | error code $errorCode | URL $url"
        )
        FirebaseCrashlytics.getInstance().recordException(error)
    }

    /**
     * Shows a cancelable dialog with one button. A click dismisses it, passes the index to the
     * view model, then runs onBackPressed: the WebView goes back, or an exit is requested.
     */
    private fun showExitDialog(message: String) {
        AlertData().let {
            it.cancelable = true
            it.title = getString(StringRes.error_player_title)
            it.message = message
            it.secondaryButtonText = getString(StringRes.error_player_button)

            it.callback = object : AlertData.AlertActionListener {
                override fun onButtonClick(buttonIndex: Int) {
                    dialog?.dismiss()

                    playerViewModel.onPermissionResult(buttonIndex, dialog)
                    onBackPressed()
                }
            }

            ConfirmDialogFragment.newInstance(it).show(supportFragmentManager, "")
        }
    }

    @Subscribe
    fun onShiftStatusUpdated(event: OngoingShiftEvent) {
        // With the default thread mode, EventBus delivers on the posting thread, so the handler
        // moves to the main thread.
        runOnUiThread { playerViewModel.onShiftEvent(event) }
    }

    inner class PlayerWebViewClient : WebViewClient() {
        /**
         * Request-based overload. Returning true stops the WebView from loading the return URL.
         * Unlike the string overload, ordinary navigations here do not set loadingFlag.
         */
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            Timber.d("Loading request url %s", request?.url)
            // The return URL ends the module
            return if (request?.url.toString() == "https://cc.return.com/") {
                playerViewModel.exitFromPage()
                true
            } else {
                false
            }
        }

        /**
         * This overload also fires for failed subresources such as images, not only the main page.
         */
        override fun onReceivedError(view: WebView, request: WebResourceRequest, error: WebResourceError) {
            reportScormError(error.errorCode, error.description?.toString(), request.url?.toString())
        }

        override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
            reportScormError(errorCode, description, failingUrl)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            Timber.d("Loading url %s", url)

            // The return URL ends the module
            return if (url == "https://cc.return.com/") {
                playerViewModel.exitFromPage()
                true
            } else {
                playerViewModel.loadingFlag.set(true)
                false
            }
        }

        override fun onLoadResource(webView: WebView?, url: String?) {
            Timber.d("onLoadResource %s", url)
            // Each resource load restarts the hide timer, so loading clears 2 s after the latest
            // load.
            playerViewModel.showLoadingTemporarily()
            super.onLoadResource(webView, url)
        }
    }

    inner class JsBridge {
        @JavascriptInterface
        fun onPlayerReady() {
            // JavascriptInterface methods run on a WebView background thread, hence runOnUiThread.
            runOnUiThread { playerViewModel.markResultSent() }
        }
    }

    companion object {
        /**
         * No extras are added; onCreate reads the course id, module id and start URL extras, so
         * callers must put them in.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ELearningPlayerActivity::class.java)
        }
    }
}
