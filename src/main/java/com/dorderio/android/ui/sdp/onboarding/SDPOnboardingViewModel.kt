/*
 * Drives the five-page onboarding: the current page index lives in LiveData, and each page's text,
 * title, terms span, animation name and button label sit in observable fields for data binding. On
 * creation it shows page 0 and fetches the terms list, keeping the first entry for the SDP feature
 * and posting an alert error otherwise. nextPage steps through the pages; on the last page it
 * requests location permissions and then calls acceptTerms for any granted, denied, rationale or
 * permanently denied result, navigating to the overview on success. Tapping the terms link posts
 * the terms URL to termsUrl for the activity to open.
 */
package com.dorderio.android.ui.sdp.onboarding

import android.Manifest
import android.content.Context
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.androidutil.highlightItems
import api.ApiCallback
import ui.base.BaseViewModel
import com.dorderio.android.App
import com.dorderio.android.R
import com.dorderio.android.data.model.Terms
import com.dorderio.android.data.model.TermsFeature
import com.dorderio.android.data.remote.response.TermsResponse
import app.permission.PermissionResult
import app.routing.Screen
import app.util.ErrorResponses

class SDPOnboardingViewModel : BaseViewModel() {

    /**
     * Stays null until getTerms returns an SDP entry; while null, the last-page action does
     * nothing and the terms link posts null.
     */
    private var terms: Terms? = null

    private val _pageLiveData = MutableLiveData<Int>()

    val pageLiveData: LiveData<Int>
        get() = _pageLiveData

    val pageText = ObservableField<String>()

    val pageTitle = ObservableField<SpannableString>()
    val pageSpannable = ObservableField<Spannable>()
    val pageAnimation = ObservableField<String>("anim_sdp_onboarding_page1.json")

    private val permissionChecked = ObservableBoolean(true)

    val startButtonText = ObservableField<String>()

    /**
     * showPage sets this false on the last page, and only setPermissionChecked enables it there.
     */
    val nextEnabled = ObservableBoolean(true)

    /**
     * Null values are ignored by the observing activity.
     */
    val termsUrl = MutableLiveData<String?>()

    /**
     * Must agree with the branches in showPage (indices 0 to 4) and with the activity's dot count
     * and container width.
     */
    val pageCount = 5

    init {
        // Runs before the terms request, so the page LiveData already holds 0 when the activity
        // first observes it.
        showPage(0)

        apiClient.getTerms(object : ApiCallback<TermsResponse>() {
            override fun onSuccess(termsResponse: TermsResponse) {
                val terms = termsResponse.terms.firstOrNull { it.feature == TermsFeature.SDP }

                if (terms != null) {
                    this@SDPOnboardingViewModel.terms = terms
                } else {
                    // No SDP entry in the response leaves terms null and shows the generic error.
                    logAndPostError(
                        ErrorResponses.createAlertError(R.string.oops_something_went_wrong)
                    )
                }
            }

            override fun onError(throwable: Throwable) {
                throwable.printStackTrace()
                logAndPostError(
                    ErrorResponses.createAlertError(R.string.oops_something_went_wrong)
                )
            }
        })
    }

    /**
     * Shows loading first; the error path hides it and posts an alert, while success routes to
     * Screen.SDP_OVERVIEW and then calls showDialog.
     */
    private fun acceptTerms(terms: Terms, isLocationPermissionGranted: Boolean) {
        showLoading()
        apiClient.updateTermsAcceptance(
            terms.id,
            true,
            object : ApiCallback<TermsResponse>() {
                override fun onSuccess(t: TermsResponse) {
                    navigateToNextActivity(Screen.SDP_OVERVIEW)
                    showDialog()
                }

                override fun onError(throwable: Throwable) {
                    hideLoading()
                    logAndPostError(
                        ErrorResponses.createAlertError(R.string.oops_something_went_wrong)
                    )
                }
            })
    }

    /**
     * Finds the highlight string inside the base text and makes that range clickable in the
     * primary color with no underline; if the highlight is not found, the text is returned with no
     * clickable span.
     */
    private fun buildTermsSpannable(context: Context): Spannable {
        val base = context.getString(R.string.sdpOnboardingTermsAndConditions)
        val link = context.getString(R.string.sdpOnboardingTermsAndConditionsHighlight)

        val sb = SpannableStringBuilder(base)
        val clicker = object : ClickableSpan() {
            override fun onClick(widget: View) {
                openTerms()
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                val color = ContextCompat.getColor(context, R.color.primary)
                ds.color = color
                ds.isUnderlineText = false
            }
        }
        val start = sb.indexOf(link)
        if (start >= 0) {
            // Inclusive flags make text inserted at either edge of the range part of the link.
            sb.setSpan(clicker, start, start + link.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return SpannableString.valueOf(sb)
    }

    /**
     * Fine location is always requested; background location is added on Android 10 (API 29) and
     * above, since it is a separate permission there.
     */
    private fun requestLocationPermissions() {
        val terms = terms
        if (terms != null) {
            val permissions = mutableListOf(Manifest.permission.ACCESS_FINE_LOCATION)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            }
            requestPermissions(permissions, 100) {
                when (it) {
                    is PermissionResult.Granted -> {
                        acceptTerms(terms, true)
                    }
                    is PermissionResult.Denied, is PermissionResult.Rationale -> {
                        acceptTerms(terms, false)
                    }
                    is PermissionResult.PermanentlyDenied -> {
                        acceptTerms(terms, false)
                    }
                    else -> Unit
                }
            }
        }
    }

    private fun openTerms() {
        App.suppressNextLock()
        // Posts whatever URL the loaded terms hold, or null if they have not loaded.
        termsUrl.value = terms?.termsUrl
    }

    fun setPermissionChecked(isChecked: Boolean) {
        nextEnabled.set(isChecked)
    }

    /**
     * Sets the LiveData first because isLastPage and the when below read the new value from it. An
     * index outside 0 to 4 leaves empty text, a null title and span, an empty animation name and
     * the "next" label; page 3 also keeps an empty animation name.
     */
    fun showPage(page: Int) {
        _pageLiveData.value = page
        nextEnabled.set(!isLastPage)
        val context = App.appContext
        var pageTitle: SpannableString? = null
        var pageText = ""
        var pageAnimation = ""
        var pageSpannable: Spannable? = null
        var actionButtonText: String = context.getString(R.string.next)
        when (pageLiveData.value) {
            0 -> {
                pageText = context.getString(R.string.sdpOnboardingPage1Title)
                pageTitle = SpannableString(context.getString(R.string.sdpOnboardingPage1Description))
                pageAnimation = "anim_sdp_onboarding_page1.json"
            }
            1 -> {
                pageText = context.getString(R.string.sdpOnboardingPage2Title)
                pageTitle = SpannableString(context.getString(R.string.sdpOnboardingPage2Description))
                pageAnimation = "anim_sdp_onboarding_page2.json"
            }
            2 -> {
                pageText = context.getString(R.string.sdpOnboardingPage3Title)
                pageTitle = SpannableString(context.getString(R.string.sdpOnboardingPage3Description))
                pageAnimation = "anim_sdp_onboarding_page3.json"
            }
            3 -> {
                pageText = context.getString(R.string.sdpOnboardingPage4Title)
                pageTitle = SpannableString(context.getString(R.string.sdpOnboardingPage4Description))
            }
            4 -> {
                pageText = context.getString(R.string.sdpOnboardingPage5Title)
                pageTitle = SpannableString(context.getString(R.string.sdpOnboardingPage5Description))
                // Only the last page carries the terms span and the "start" label.
                pageSpannable = buildTermsSpannable(context)
                val highlightedList = listOf(context.getString(R.string.sdpOnboardingPage5DescriptionHighlight))
                pageTitle.highlightItems(highlightedList)
                pageAnimation = "anim_sdp_onboarding_page5.json"
                actionButtonText = context.getString(R.string.start)
            }
        }
        this.pageText.set(pageText)
        this.pageTitle.set(pageTitle)
        this.pageSpannable.set(pageSpannable)
        this.pageAnimation.set(pageAnimation)
        startButtonText.set(actionButtonText)
    }

    val isLastPage: Boolean
        get() {
            // True only when the current index is pageCount − 1, i.e. 4; it is false while the
            // value is null.
            return _pageLiveData.value == pageCount - 1
        }

    fun nextPage() {
        if (isLastPage) {
            requestLocationPermissions()
        } else {
            // Null counts as page 0, so the next page shown is 1; for example, index 2 becomes 3.
            showPage((pageLiveData.value ?: 0) + 1)
        }
    }
}
