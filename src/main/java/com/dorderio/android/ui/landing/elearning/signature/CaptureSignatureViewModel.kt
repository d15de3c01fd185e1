/*
 * Saves a captured signature image or republishes the stored one. saveSignature takes the short
 * path when there is no new file or the signature is unchanged, and publishes the stored download
 * URL through savedSignaturePath. Otherwise it asks apiClient.fetchConfig for an upload link and
 * hands the PNG file and URL to apiClient.uploadFile. SignatureUploadCallback deletes the local
 * file on either outcome. It then either publishes the file's absolute path or posts an alert
 * error. The companion helpers only forward callbacks back into the instance.
 */
package com.dorderio.android.ui.landing.elearning.signature

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.dorderio.android.R.string as StringRes
import app.routing.FileInfo
import app.util.ErrorResponses
import api.ApiCallback
import upload.FileUploader
import timber.log.Timber
import ui.base.BaseViewModel
import com.dorderio.android.data.remote.response.ESignatureUploadLinkResponse

class CaptureSignatureViewModel : BaseViewModel() {

    private var isLoading = ObservableBoolean()
    val isUploading = ObservableBoolean()
    val hasSignature: ObservableBoolean
    val signatureUnchanged: ObservableBoolean
    val savedSignaturePath = MutableLiveData<String?>()

    val signature = ObservableField<String?>()

    fun isLoading(): ObservableBoolean {
        return isLoading
    }

    init {
        // hasSignature is true only when the stored signature has a non-null download URL.
        // signatureUnchanged starts equal to it, so a user with a saved signature who draws
        // nothing saves without uploading.
        hasSignature = ObservableBoolean(apiClient.getSignature()?.downloadUrl != null)
        signatureUnchanged = ObservableBoolean(hasSignature.get())
    }

    fun dismissSignatureScreen() {
        openDialog()
    }

    fun resetLoadingState() {
        this.isLoading.set(false)
        this.isUploading.set(false)
        // Clearing signatureUnchanged here means a later saveSignature with a non-null FileInfo
        // takes the upload path.
        this.signatureUnchanged.set(false)
    }

    fun setLoadingState() {
        this.isLoading.set(true)
        this.isUploading.set(true)
    }

    fun saveSignature(fileInfo: FileInfo?) {
        showLoading()
        // Either case republishes the stored download URL, which may be null, instead of
        // uploading.
        if (signatureUnchanged.get() || fileInfo == null) {
            hideLoading()
            publishExistingSignaturePath()
        } else {
            apiClient.fetchConfig(object : ApiCallback<ESignatureUploadLinkResponse>() {
                override fun onSuccess(response: ESignatureUploadLinkResponse) {
                    // On success loading stays shown until SignatureUploadCallback reports the
                    // upload result.
                    onUploadLinkReceived(this@CaptureSignatureViewModel, fileInfo, response.uploadUrl)
                }

                override fun onError(e: Throwable) {
                    hideLoading()
                    onUploadError(this@CaptureSignatureViewModel, e)
                }
            })
        }
    }

    fun showExistingSignature() {
        isLoading.set(true)
        isUploading.set(true)
        signature.set(apiClient.getSignature()?.downloadUrl)
    }

    fun publishExistingSignaturePath() {
        savedSignaturePath.setValue(apiClient.getSignature()?.downloadUrl)
    }



    private class SignatureUploadCallback(private val fileInfo: FileInfo, private val model: CaptureSignatureViewModel) : FileUploader.BooleanCallback {
        override fun onResult(result: Boolean) {
            if (result) {
                fileInfo.file.delete()
                model.hideLoading()
                // On success the local file's absolute path is published, not the remote URL.
                model.savedSignaturePath.setValue(fileInfo.file.absolutePath)
                Timber.d("Signature uploaded: " + model.savedSignaturePath.getValue())
            } else {
                fileInfo.file.delete()
                model.hideLoading()
                onUploadError(this.model, ErrorResponses.createAlertError(StringRes.errorSignatureUpload))
            }
        }
    }

    companion object {
        private fun onUploadLinkReceived(
            model: CaptureSignatureViewModel,
            fileInfo: FileInfo?,
            presignedUrl: String?
        ) {
            model.uploadSignatureFile(fileInfo, presignedUrl)
        }



        private fun onUploadError(model: CaptureSignatureViewModel, throwable: Throwable?) {
            // A null throwable is replaced with a generic one, so logAndPostError always receives
            // a value.
            model.logAndPostError(throwable ?: Throwable("Signature upload failed"))
        }
    }

    private fun uploadSignatureFile(fileInfo: FileInfo?, uploadUrl: String?) {
        // saveSignature reaches this only with a non-null fileInfo. A null upload URL becomes an
        // empty string, and the content type is fixed to image/png.
        apiClient.uploadFile(fileInfo,"image/png", uploadUrl.orEmpty(), SignatureUploadCallback(fileInfo = fileInfo!!, model = this))
    }
}
