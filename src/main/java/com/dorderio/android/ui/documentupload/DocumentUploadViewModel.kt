/*
 * Runs a document-upload screen: the user picks a file and a vaccination, and submitting runs a
 * chain of suspend steps that requests an upload URL, uploads the file there, confirms it with a
 * token, then reloads the vaccinations. Each step hands off to the next only on success. On any
 * error it posts the error and hides loading, so the loading shown at submit stays up until one of
 * these exits. vaccinationViewModel holds the chosen document and vaccination, and
 * complianceBlocks mirrors that vaccination's block details, rebuilt on selection and on reload.
 */
package com.dorderio.android.ui.documentupload

import androidx.databinding.ObservableArrayList
import androidx.lifecycle.viewModelScope
import app.iot.ApiResult
import app.routing.FileInfo
import app.vaccination.ComplianceBlockViewModel
import app.vaccination.VaccinationViewModel
import com.dorderio.android.data.model.Vaccination
import com.dorderio.android.data.remote.request.DocumentUploadUrlRequest
import com.dorderio.android.data.remote.request.DocumentUploadedRequest
import com.dorderio.android.data.remote.response.VaccinationsResponse
import app.documents.DocumentRepository
import kotlinx.coroutines.launch
import ui.base.BaseViewModel

class DocumentUploadViewModel(
    private val repository: DocumentRepository
) : BaseViewModel() {

    /**
     * Passed as the filter to repository.getVaccinations on every reload; it stays null unless a
     * caller sets it.
     */
    var typeId: Int? = null

    val vaccinationViewModel = VaccinationViewModel()

    /**
     * Kept here because loadVaccinations matches reloaded entries by this value's type; a reload
     * updates vaccinationViewModel but not this field.
     */
    var vaccination: Vaccination? = null
        private set

    /**
     * Cleared before each refill so blocks from an earlier selection or reload never pile up.
     */
    val complianceBlocks = ObservableArrayList<ComplianceBlockViewModel>()

    /**
     * Reloads the list with the error shown through bindingState instead of posted.
     */
    override fun onInactive() {
        refreshVaccinations()
    }

    fun selectDocument(document: FileInfo?) {
        vaccinationViewModel.setDocument(document)
    }

    fun selectVaccination(value: Vaccination?) {
        vaccination = value
        vaccinationViewModel.setVaccination(value)

        // With blocks present, the list is rebuilt from the chosen value; otherwise a server
        // reload fills it.
        if (vaccinationViewModel.hasComplianceBlocks()) {
            complianceBlocks.clear()
            vaccination?.complianceBlockDetails?.forEach {
                complianceBlocks.add(ComplianceBlockViewModel(it))
            }
        } else {
            refreshVaccinations()
        }
    }

    fun clearDocument() {
        vaccinationViewModel.setDocument(null)
    }

    fun updateLoading(value: Boolean) {
        if (value) {
            showLoading()
        } else {
            hideLoading()
        }
    }

    fun submitDocument() {
        // With no document chosen, submit does nothing and no loading is shown.
        vaccinationViewModel.getDocument()?.let { document ->
            viewModelScope.launch {
                showLoading()
                requestUploadUrl(document)
            }
        }
    }

    private suspend fun requestUploadUrl(document: FileInfo) {
        val documentFieldIds =
            vaccinationViewModel.getVaccination()?.complianceBlockDetails?.map { it.documentFieldId } ?: listOf()
        val request = DocumentUploadUrlRequest(document.fileName, documentFieldIds)

        when (val result = repository.getDocumentUploadUrl(request)) {
            is ApiResult.Success -> {
                // The confirmation token from this response is carried unchanged to confirmUpload
                // after the upload.
                uploadFile(document, result.data.uploadUrl, result.data.confirmationToken)
            }
            is ApiResult.Error -> {
                postApiError(result.error)
                hideLoading()
            }
        }
    }

    private suspend fun uploadFile(document: FileInfo, uploadUrl: String, confirmationToken: String) {
        // The MIME type is fixed to JPEG whatever the file holds.
        val result = repository.uploadDocument(document, mimeType = "image/jpeg", baseUrlString = uploadUrl)

        // The local file is removed whether or not the upload succeeded
        when (result) {
            is ApiResult.Success -> {
                document.file.delete()
                confirmUpload(confirmationToken)
            }
            is ApiResult.Error -> {
                document.file.delete()
                postApiError(result.error)
                hideLoading()
            }
        }
    }

    private suspend fun confirmUpload(confirmationToken: String) {
        val request = DocumentUploadedRequest(confirmationToken)

        when (val result = repository.documentUploaded(request)) {
            is ApiResult.Success -> {
                // Loading is not hidden here; loadVaccinations hides it after the reload.
                reloadAfterConfirm()
            }
            is ApiResult.Error -> {
                postApiError(result.error)
                hideLoading()
            }
        }
    }

    private suspend fun reloadAfterConfirm() {
        // On success the document is cleared, since its local file was already deleted after
        // upload.
        loadVaccinations(
            onSuccess = {
                vaccinationViewModel.setDocument(null)
            },
            onError = { error ->
                postApiError(error.error)
                hideLoading()
            }
        )
    }

    private fun refreshVaccinations() {
        viewModelScope.launch {
            showLoading()
            // Clears any earlier error so a successful reload leaves no stale message.
            bindingState.set(null)

            loadVaccinations(
                onSuccess = { },
                onError = {
                    bindingState.set(it.error)
                    hideLoading()
                }
            )
        }
    }

    // Reloads the vaccinations and re-selects the one whose type matches the current selection
    suspend fun loadVaccinations(
        onSuccess: (ApiResult.Success<VaccinationsResponse>) -> Unit,
        onError: (ApiResult.Error) -> Unit,
    ) {
        when (val result = repository.getVaccinations(typeId)) {
            is ApiResult.Success -> {
                val vaccinations = result.data.vaccinations
                val selected =
                    vaccinations.find { it.type == vaccination?.type }

                if (selected != null) {
                    vaccinationViewModel.setVaccination(selected)
                    complianceBlocks.clear()
                    selected.complianceBlockDetails?.forEach {
                        complianceBlocks.add(ComplianceBlockViewModel(it))
                    }
                    onSuccess(result)
                } else {
                    // With no match, onSuccess is skipped, so after a confirm the document stays
                    // set and complianceBlocks keeps its old entries.
                    openDialog()
                }
                // Reached on both match and no-match, so any successful fetch ends the loading
                // state.
                hideLoading()
            }
            is ApiResult.Error -> onError(result)
        }
    }
}
