/*
 * Shows the signature terms as HTML in a WebView and lets the user accept them and submit a
 * signature tagged with their most recent location. The view model supplies the template and
 * decides whether submission is allowed. The activity feeds it checkbox changes, footer taps and
 * the location. The capture screen is launched for a result. When it returns Ok, the signature
 * image URL is fetched again and handed to the view model, which recomputes `canSubmit`. Location
 * updates are registered in `onCreate` only if fine location is already granted, and the same
 * callback is removed in `onDestroy`.
 */
package com.dorderio.android.ui.landing.elearning.signature

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import api.ApiCallback
import com.dorderio.android.data.remote.response.ESignatureImageUrlResponse
import com.dorderio.android.ui.navigation.NavigationResult
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.dorderio.android.R.anim as AnimationResources
import com.dorderio.android.R.layout as Layouts
import com.dorderio.android.R.string as StringRes
import app.routing.Screen
import timber.log.Timber
import app.util.ErrorResponses

class AcceptSignatureTermsActivity : AcceptSignatureTermsActivityBase() {

    private val viewModel: AcceptSignatureTermsViewModel by viewModels()

    /**
     * Most recent non-null fix from the location callback. It stays null until the first fix
     * arrives, or for good when permission was not granted, and it is passed to
     * `submitWithLocation` as it is.
     */
    private var lastLocation: Location? = null

    /**
     * Kept so `onDestroy` can unregister the exact instance that was registered; it is null when
     * no updates were requested.
     */
    private var locationCallback: LocationCallback? = null

    override fun getVariableId() = 299
    override fun getLayoutId() = Layouts.activity_accept_signature_terms
    override fun createViewModel(): AcceptSignatureTermsViewModel = viewModel

    override fun finishAfterNavigation(): Boolean {
        return false
    }

    /**
     * Only the capture screen is started for a result, with request code 207, and its outcome is
     * read in `observeNavigation`. If `getIntent` returns null, nothing is launched. Every other
     * screen goes through the base handling.
     */
    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        if(nextActivity == Screen.E_LEARNING_SIGNATURE_CAPTURE) {
            nextActivity.getIntent(this)?.let {
                launchActivityForResult(it, 207)
            }
        } else {
            super.startNextActivity(nextActivity, extraId)
        }
    }

    /**
     * Reacts to the capture screen's result. Ok refreshes the signature URL. Cancelled is only
     * logged. Error shows a fixed signature-capture alert instead of the underlying cause.
     */
    private fun observeNavigation() {
        activityResultLauncher.resultLiveData.observe(this, Observer {
            when(it) {
                is NavigationResult.Ok -> {
                    viewModel.updateDownloadUrl("")
                    // On success the view model recomputes the URL and `canSubmit`; on failure the
                    // mapped error is shown in a dialog.
                    appViewModel.fetchSignatureImageUrl(object : ApiCallback<ESignatureImageUrlResponse>() {
                        override fun onSuccess(response: ESignatureImageUrlResponse) {
                            viewModel.updateDownloadUrl(response.downloadUrl)
                        }

                        override fun onError(throwable: Throwable) {
                            Timber.e(throwable)
                            showErrorDialog(ErrorResponses.toErrorResponse(throwable))
                        }
                    })
                }
                is NavigationResult.Cancelled -> {
                    Timber.d(it.toString())
                }
                is NavigationResult.Error -> {
                    Timber.e(it.toString())
                    val errorResponse = ErrorResponses.toErrorResponse(ErrorResponses.createAlertError(
                        StringRes.signatureCaptureError
                    ))
                    showErrorDialog(errorResponse)
                }
            }
        })
    }

    override fun closeScreen() {
        super.closeScreen()
        overridePendingTransition(AnimationResources.closeEnter, AnimationResources.closeExit)
    }

    /**
     * Back opens the view model's dialog instead of finishing, so leaving the screen always goes
     * through that dialog.
     */
    override fun onBackPressed() {
        viewModel.openDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Defaults to 0 when the extra is missing, which is the same as the view model's initial
        // course id.
        viewModel.setCourseId(intent.getIntExtra("CC.extra_course_id", 0))

        // A null template is ignored. Scrolling to the top makes a newly loaded template, such as
        // the one after a submit, start at its beginning.
        viewModel.signatureTemplate.observe(this, Observer { template ->
            if (template != null) {
                binding.termsWebView.apply {
                    settings.defaultTextEncodingName = "utf-8"
                    scrollTo(0, 0)
                    // Null base URL; the template string is rendered as UTF-8 HTML.
                    loadDataWithBaseURL(null, template, "text/html; charset=utf-8", "utf-8", null)
                }
            }
        })

        // Tapping the title toggles the checkbox, which fires the listener below, so acceptance
        // reaches the view model by a single path.
        binding.titleText.setOnClickListener { binding.acceptCheckBox.isChecked = !binding.acceptCheckBox.isChecked }

        binding.acceptCheckBox.setOnCheckedChangeListener { _, isChecked ->
            viewModel.onAcceptedChanged(isChecked)
        }

        binding.footerText.setOnClickListener {
            // Submits with whatever location is current, which may be null.
            viewModel.submitWithLocation(lastLocation)
        }

        // No permission request is made here. Without the grant, no updates are registered and
        // `lastLocation` stays null.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val request = LocationRequest.create().apply {
                // Updates come about every 60 s, but no faster than every 5 s.
                setInterval(60000L)
                setFastestInterval(5000L)
                setPriority(100)
            }
            val client = LocationServices.getFusedLocationProviderClient(this)
            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    // A batch may hold several fixes; the last non-null one wins.
                    locationResult.locations.forEach {
                        if (it != null) {
                            lastLocation = it
                            Timber.d("User location is $it")
                        }
                    }
                }
            }.also { client.requestLocationUpdates(request, it, null) }
        }

        observeNavigation()
    }

    override fun onDestroy() {
        // Unregisters before `super.onDestroy()` so the callback no longer writes into a destroyed
        // activity.
        locationCallback?.let { LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(it) }
        locationCallback = null
        super.onDestroy()
    }

    companion object {
        fun createIntent(context: Context) = Intent(context, AcceptSignatureTermsActivity::class.java)
    }
}
