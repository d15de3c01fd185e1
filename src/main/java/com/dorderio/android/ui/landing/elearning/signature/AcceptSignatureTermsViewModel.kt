/*
 * Holds the terms screen's state, which is acceptance, agency name, template HTML, download URL
 * and `canSubmit`. Initial values are read from data already cached in `apiClient`.
 * `submitWithLocation` shows loading, signs the document, and then asks for the template of the
 * agency still needing a signature. When no such agency remains, it posts `CourseUpdatedEvent` and
 * shows a dialog. `setCourseId` must be called first, because both requests send `courseId`.
 */
package com.dorderio.android.ui.landing.elearning.signature

import android.location.Location
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import api.ApiCallback
import ui.base.BaseViewModel
import com.dorderio.android.data.event.CourseUpdatedEvent
import com.dorderio.android.data.remote.response.ELearningSignDocumentResponse
import com.dorderio.android.data.remote.response.ELearningSignatureTemplateResponse
import org.greenrobot.eventbus.EventBus
import app.routing.Screen

class AcceptSignatureTermsViewModel(): BaseViewModel() {

    private var courseId: Int = 0

    val accepted = ObservableBoolean()
    val agencyName = ObservableField<String?>()
    val signatureTemplate = MutableLiveData<String?>()
    val downloadUrl = ObservableField<String?>()
    /**
     * True only when accepted and the download URL is non-blank. It is recomputed in both
     * `updateDownloadUrl` and `onAcceptedChanged`, so either change can enable it.
     */
    val canSubmit = ObservableBoolean()

    init {
        // Empty string when there is no cached course response or agency name.
        val agencyNameNeedingSignature = apiClient.getCourseResponse()?.userCourse?.agencyNameNeedingSignature ?: ""
        agencyName.set(agencyNameNeedingSignature)
        signatureTemplate.value = apiClient.getSignature()?.template
    }

    fun setCourseId(id: Int) {
        this.courseId = id
    }

    fun updateDownloadUrl(text: String) {
        // Reads the URL from the cached signature, not from the argument. Example: accepted true
        // and a cached URL of null gives `canSubmit` false.
        downloadUrl.set(apiClient.getSignature()?.downloadUrl)
        canSubmit.set(!downloadUrl.get().isNullOrBlank() && accepted.get())
    }

    fun onAcceptedChanged(accepted: Boolean) {
        this.accepted.set(accepted)
        canSubmit.set(this.accepted.get() && !downloadUrl.get().isNullOrBlank())
    }

    private fun loadSignatureTemplate() {
        val agencyUuidNeedingSignature = apiClient.getCourseResponse()?.userCourse?.agencyUuidNeedingSignature
        if (agencyUuidNeedingSignature != null) {
            apiClient.fetchSignatureTemplate(courseId, agencyUuidNeedingSignature, object :
                ApiCallback<ELearningSignatureTemplateResponse>() {
                override fun onSuccess(response: ELearningSignatureTemplateResponse) {
                    // A new document arrives, so acceptance is reset to false and the user must
                    // accept again before the next submit.
                    onAcceptedChanged(false)
                    agencyName.set(apiClient.getCourseResponse()?.userCourse?.agencyNameNeedingSignature ?: "")
                    signatureTemplate.value = apiClient.getSignature()?.template
                    hideLoading()
                }

                override fun onError(throwable: Throwable) {
                    hideLoading()
                    logAndPostError(throwable)
                }
            })
        } else {
            // No agency left needing a signature, so the course is announced as updated and a
            // dialog is shown.
            hideLoading()
            EventBus.getDefault().post(CourseUpdatedEvent(courseId))
            showDialog()
        }
    }

    private fun submitSignature(location: Location?) {
        val agencyUuidNeedingSignature = apiClient.getCourseResponse()?.userCourse?.agencyUuidNeedingSignature
        // The agency UUID is passed even when null.
        apiClient.signDocument(courseId, agencyUuidNeedingSignature, location, object :
            ApiCallback<ELearningSignDocumentResponse>() {
            override fun onSuccess(response: ELearningSignDocumentResponse) {
                loadSignatureTemplate()
            }

            override fun onError(throwable: Throwable) {
                hideLoading()
                logAndPostError(throwable)
            }
        })
    }

    fun navigateToCapture() {
        navigateToNextActivity(Screen.E_LEARNING_SIGNATURE_CAPTURE)
    }

    fun goBack() {
        openDialog()
    }

    fun submitWithLocation(location: Location?) {
        // Loading stays visible until `loadSignatureTemplate` or an error path hides it.
        showLoading()
        submitSignature(location)
    }
}
