/*
 * Loads one shift feedback by id, decides whether it is shown as submitted, as expired or as open
 * for answering, and later sends the user's answer. For an open feedback a second request fetches
 * its shift, and the loading indicator stays up until that request ends. selectFeedback stores the
 * id in feedbackState before onActive reads it, and submitFeedback reads back the rating, comments
 * and checked reasons gathered there and in reasonsLiveData.
 */
package com.dorderio.android.ui.feedback

import analytics.AnalyticsParam
import androidx.lifecycle.MutableLiveData
import api.ApiCallback
import ui.base.BaseViewModel
import com.dorderio.android.data.model.AlroRaReason
import com.dorderio.android.data.remote.request.UpdateAlroRaRequest
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.AlroRaResponse
import com.dorderio.android.data.remote.response.ShiftResponse
import app.util.ErrorResponses
import app.routing.Screen
import org.joda.time.DateTime
import org.joda.time.Period
import com.dorderio.android.R
import app.alrora.AlroRaItemViewModel
import app.alrora.AlroRaReasonAdapterData

/**
 * Grabs shift data and keeps track of shift feedback reasons.
 */
class AlroRaViewModel : BaseViewModel() {

    /**
     * These flags go to getShift as filters in this order; only the archived one is fixed to true.
     */
    private var includeSubmitted = false
    private var includeDismissed = false
    private var includeMatched = false
    private val includeArchived = true

    // When set, a failed feedback load shows the expired state
    var isReviewMode = false

    /**
     * The isChecked flag on each entry decides which reason ids submitFeedback sends.
     */
    val reasonsLiveData = MutableLiveData<List<AlroRaReasonAdapterData>>()
    val submittedLiveData = MutableLiveData<Boolean>(false)
    val expiredLiveData = MutableLiveData<Boolean>(false)
    val shiftLoadedLiveData = MutableLiveData<Boolean>(false)

    val feedbackState = AlroRaItemViewModel()

    override fun onActive() {
        if (feedbackState.getFeedbackId() != null) {
            val feedbackId = feedbackState.getFeedbackId()!!

            showLoading()
            apiClient.getAlroRa(feedbackId, createObserver(object : ApiCallback<AlroRaResponse>() {
                override fun onError(e: Throwable) {
                    hideLoading()
                    // In review mode any error shows the expired state; otherwise only a 404
                    // raises the not-found alert, and other errors quietly dismiss the prompt.
                    if (isReviewMode) {
                        expiredLiveData.postValue(true)
                    } else {
                        if (ErrorResponses.toErrorResponse(e).code == 404) {
                            ErrorResponses.attachAlert(e, R.string.error_shift_feedback_not_found)
                            logAndPostError(e)
                        } else {
                            feedbackState.dismissPrompt()
                        }
                    }
                }

                override fun handleResponse(t: AlroRaResponse) {
                    // A feedback with an answer timestamp is marked submitted, and its shift is
                    // never fetched.
                    if (t.feedback.timestampAnswered != null) {
                        hideLoading()
                        feedbackState.setFeedback(t.feedback)
                        submittedLiveData.postValue(true)
                    } else if (Period(t.feedback.timestampCreated, DateTime.now()).days > 7) {
                        hideLoading()
                        expiredLiveData.postValue(true)
                    } else {
                        // Loading is not hidden on this path; loadShiftById hides it when the
                        // shift request ends, whether it succeeds or fails.
                        loadShiftById(t.feedback.shiftId)
                        // Clearing blockFromMatching before handing the feedback over leaves the
                        // form unset, so submitFeedback falls back to false unless the user sets
                        // it.
                        t.feedback.blockFromMatching = null
                        feedbackState.setFeedback(t.feedback)
                        setReasons(t.pregivenReasons)
                    }
                }
            }))
        } else {
            // Without an id there is nothing to load, so the prompt is dismissed at once.
            feedbackState.dismissPrompt()
        }
    }

    /**
     * Loads the shift that the feedback belongs to.
     */
    private fun loadShiftById(shiftId: Int) {
        apiClient.getShift(shiftId, includeSubmitted, includeDismissed, includeMatched, includeArchived, true, createObserver(object : ApiCallback<ShiftResponse>() {
            override fun onError(e: Throwable) {
                hideLoading()
                // Errors split as in onActive outside review mode: a 404 posts the not-found
                // alert, and anything else dismisses the prompt.
                if (ErrorResponses.toErrorResponse(e).code == 404) {
                    ErrorResponses.attachAlert(e, R.string.error_shift_feedback_not_found)
                    logAndPostError(e)
                } else {
                    feedbackState.dismissPrompt()
                }
            }

            override fun handleResponse(t: ShiftResponse) {
                // The shift is stored before notifyChange so that bound views read it when they
                // refresh.
                feedbackState.shift = t.shift
                shiftLoadedLiveData.postValue(true)
                feedbackState.notifyChange()
                hideLoading()
            }
        }))
    }

    fun selectFeedback(extraFeedbackId: Int) {
        feedbackState.setFallbackId(extraFeedbackId)

        // Without a session the id is only stored and no request is made.
        if (apiClient.getSession() != null) {
            onActive()
        }
    }

    fun setReasons(feedbackReasons: List<AlroRaReason>?) {
        val reasons = mutableListOf<AlroRaReasonAdapterData>()
        feedbackReasons?.forEach {
            reasons.add(AlroRaReasonAdapterData(it.id, it.reason))
        }
        // Null input gives an empty list; setting value directly, unlike the postValue used
        // elsewhere, is allowed only on the main thread.
        reasonsLiveData.value = reasons
    }

    fun submitFeedback() {
        // This id goes in analytics (the body carries the rating), while feedbackIdNullCheck below is
        // passed to the update call. If either is missing, the same missing-feedback alert is posted.
        val feedbackId = feedbackState.getFeedbackId()?.toInt()

        if (feedbackId != null) {
            // Only checked reasons are sent; with no reasons loaded this is an empty list.
            val reasonIds = reasonsLiveData.value?.filter { it.isChecked }?.map { it.id }.orEmpty()
            // An empty comment string is sent as null, and a missing rating is sent as 0.
            val comments = if (feedbackState.comments.isNullOrEmpty().not()) feedbackState.comments else null
            // allowMatching holds blockFromMatching as it stands, so the request gets that value
            // and the matching_allowed analytics property gets its negation.
            val allowMatching = feedbackState.blockFromMatching ?: false

            val feedbackRequest = UpdateAlroRaRequest(feedbackState.rating ?: 0, allowMatching, reasonIds, comments)

            val feedbackIdNullCheck = feedbackState.getFeedbackId()

            if (feedbackIdNullCheck != null) {
                showLoading()
                apiClient.updateAlroRa(feedbackIdNullCheck.toInt(), feedbackRequest, createObserver(object : ApiCallback<EmptyResponse>() {
                    override fun onError(e: Throwable) {
                        hideLoading()
                        logAndPostError(e)
                    }

                    override fun handleResponse(t: EmptyResponse) {
                        hideLoading()
                        navigateToNextActivity(Screen.SHIFT_FEEDBACK_SENT)
                    }
                }))

                // Analytics is recorded as soon as the request is sent, whatever its outcome; the
                // shift id is added only if the shift was loaded.
                val properties = mutableMapOf(
                    R.string.analytics_property_section to AnalyticsParam.AnalyticsResProperty(R.string.feedback),
                    R.string.analytics_property_feedback_id to AnalyticsParam.AnalyticsIdProperty(feedbackId),
                    R.string.analytics_property_matching_allowed to AnalyticsParam.AnalyticsIdProperty(!allowMatching),
                    R.string.analytics_property_reason_ids to AnalyticsParam.AnalyticsIdProperty(reasonIds)
                )
                feedbackState.shift?.let {
                    properties[R.string.analytics_property_shift_id] = AnalyticsParam.AnalyticsIdProperty(it.id)
                }
                trackEvent(R.string.analytics_event_shift_feedback_submitted, properties)
            } else {
                logAndPostError(ErrorResponses.createAlertError(R.string.error_shift_feedback_missing))
            }
        } else {
            logAndPostError(ErrorResponses.createAlertError(R.string.error_shift_feedback_missing))
        }
    }
}
