/*
 * Holds the state of the terms screen. At creation it picks the first pending SMS terms from
 * apiClient and copies their presentation texts into observable fields for data binding; if there
 * are none, it reports finished at once. The two check flags are kept opposite and drive
 * submitEnabled. submitChoice either posts a negative-prompt dialog or submits directly. The
 * activity reacts to termsUrlLiveData, dialogLiveData and finishedLiveData.
 */
package com.dorderio.android.ui.terms

import ui.alert.AlertData
import analytics.AnalyticsParam
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.ApiCallback
import ui.base.BaseViewModel
import com.dorderio.android.App
import com.dorderio.android.data.model.Terms
import com.dorderio.android.data.model.TermsFeature
import com.dorderio.android.data.model.TermsStatus
import com.dorderio.android.data.remote.response.TermsResponse
import com.dorderio.android.R.string as Strings

class TermsViewModel : BaseViewModel() {
    /**
     * Null when no pending SMS terms were found; submitTerms and the submit branch of submitChoice
     * then do nothing.
     */
    private var currentTerms: Terms? = null

    val feature = ObservableField<TermsFeature>()
    val title = ObservableField<String>()
    val confirmationLabel = ObservableField<String>()
    val positiveCheckBox = ObservableField<String>()
    val negativeCheckBox = ObservableField<String>()
    val body = ObservableField<String>()
    val termsLabel = ObservableField<String>()
    val buttonLabel = ObservableField<String>()
    val submitEnabled = ObservableBoolean(false)

    val acceptChecked = ObservableBoolean(false)
    val declineChecked = ObservableBoolean(false)

    val termsUrlLiveData = MutableLiveData<String>()
    val dialogLiveData = MutableLiveData<AlertData>()
    val finishedLiveData = MutableLiveData<Boolean>()

    init {
        currentTerms = apiClient.terms?.firstOrNull {
            it.status == TermsStatus.PENDING &&
                it.feature == TermsFeature.SMS
        }
        currentTerms?.let {
            feature.set(it.feature)

            title.set(it.presentation?.title)
            confirmationLabel.set(it.presentation?.confirmationLabel)
            positiveCheckBox.set(it.presentation?.positiveCheckBox)
            negativeCheckBox.set(it.presentation?.negativeCheckBox)
            body.set(it.presentation?.body)
            termsLabel.set(it.presentation?.termsLabel)
            buttonLabel.set(it.presentation?.buttonLabel)
            updateSubmitEnabled()
        } ?: run {
            // Finished is posted before any observer exists. LiveData hands the latest value to
            // the activity when it starts observing, so the screen closes right away.
            notifyFinished()
        }
    }

    private fun notifyFinished() {
        finishedLiveData.value = true
    }

    private fun showNegativePrompt(
        negativePrompt: Terms.Presentation
            .NegativePrompt
    ) {
        val alertData = AlertData().apply {
            title = negativePrompt.title.uppercase(apiClient.locale)
            message = negativePrompt.body
            secondaryButtonText = negativePrompt.negativeButton
            primaryColor = AlertData.AlertColor.RED
            tertiaryButtonText = negativePrompt.positiveButton
            secondaryColor = AlertData.AlertColor.GREEN
            callback = object : AlertData.AlertActionListener {
                // Any button first clears dialogLiveData so the activity dismisses the dialog.
                // Only index 0 goes on to submit; other indices just close it and leave the choice
                // unchanged.
                override fun onButtonClick(index: Int) {
                    dialogLiveData.setValue(null)
                    when (index) {
                        0 -> {
                            submitTerms()
                        }
                    }
                }
            }
        }
        dialogLiveData.value = alertData
    }

    /**
     * With the setters below, this is true after any setter call, because one flag is always set
     * to the inverse of the other.
     */
    private fun updateSubmitEnabled() {
        submitEnabled.set(acceptChecked.get() || declineChecked.get())
    }

    /**
     * Sends the accept flag. Success posts finished so the activity closes, while an error keeps
     * the screen open with loading hidden and the error passed to logAndPostError.
     */
    private fun submitTerms() {
        currentTerms?.let { terms ->
            showLoading()
            apiClient.submitTerms(
                termId = terms.id,
                accepted = acceptChecked.get(),
                callback = object : ApiCallback<TermsResponse>() {
                    override fun onSuccess(data: TermsResponse) {
                        hideLoading()
                        notifyFinished()
                    }

                    override fun onError(error: Throwable) {
                        hideLoading()
                        logAndPostError(error)
                    }
                }
            )
        }
    }

    /**
     * Unchecking decline checks accept, and the reverse. For example, setDeclined(false) leaves
     * accept=true, decline=false and submitEnabled=true.
     */
    fun setDeclined(isChecked: Boolean) {
        declineChecked.set(isChecked).also {
            acceptChecked.set(!isChecked)
        }
        updateSubmitEnabled()
    }

    fun submitChoice() {
        currentTerms?.let { terms ->
            val negativePrompt = terms.presentation?.negativePrompt
            // Decline with a configured negative prompt asks for confirmation first; accept, or
            // decline without a prompt, submits at once.
            if (declineChecked.get() && negativePrompt != null) {
                showNegativePrompt(negativePrompt)
            } else {
                submitTerms()
            }
        }
        // Tracked even when currentTerms is null or only the prompt was shown; the reported choice
        // is declined whenever acceptChecked is false.
        trackEvent(
            Strings.termsSubmittedEvent,
            mapOf(
                Strings.screenKey to AnalyticsParam.AnalyticsResProperty(Strings.termsScreen),
                Strings.choiceKey to AnalyticsParam.AnalyticsResProperty(if (acceptChecked.get()) Strings.acceptedChoice else Strings.declinedChoice)
            )
        )
    }

    fun openTermsUrl() {
        App.getInstance().let {
            // Posts null when there are no current terms; the activity's openUrl ignores null.
            termsUrlLiveData.value = currentTerms?.termsUrl
        }
    }

    fun setAccepted(isChecked: Boolean) {
        acceptChecked.set(isChecked).also {
            declineChecked.set(!isChecked)
        }
        updateSubmitEnabled()
    }
}
