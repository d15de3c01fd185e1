/*
 * Each call runs inside ApiClient.apiCall, so failures arrive as ApiResult.Error values rather
 * than exceptions, while coroutine cancellation still propagates. Apart from the file upload, each
 * method is a single ComplianceDocumentApi call.
 */
package app.documents

import api.ApiCallback
import app.iot.ApiClient
import app.iot.ApiResult
import app.remote.api.ComplianceDocumentApi
import app.routing.FileInfo
import com.dorderio.android.App
import com.dorderio.android.data.remote.request.DocumentUploadUrlRequest
import com.dorderio.android.data.remote.request.DocumentUploadedRequest
import com.dorderio.android.data.remote.response.DocumentUploadUrlResponse
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.VaccinationsResponse
import com.dorderio.android.data.remote.util.HttpStatusException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import upload.FileUploader
import java.io.IOException

/**
 * Compliance documents: a pre-signed upload URL, the upload itself, its confirmation, and the
 * vaccination records they belong to.
 */
class DocumentRepository(private val api: ComplianceDocumentApi) {
    /**
     * Asks the API for an upload URL for the described document.
     */
    suspend fun getDocumentUploadUrl(request: DocumentUploadUrlRequest): ApiResult<DocumentUploadUrlResponse> =
        ApiClient.apiCall { api.createDocumentUploadUrl(request) }

    /**
     * Runs the blocking PUT on the IO dispatcher; the caller's coroutine suspends until it
     * finishes.
     */
    suspend fun uploadDocument(document: FileInfo, mimeType: String, baseUrlString: String): ApiResult<Unit> = ApiClient.apiCall {
        // A false result from FileUploader.put becomes an IOException passed through
        // toStatusException, so the Error has isNetworkError set; apiCall keeps that
        // ErrorResponse, and the file name in the message shows which upload failed.
        if (!withContext(Dispatchers.IO) { FileUploader.put(document.file, mimeType, baseUrlString) })
            throw ApiClient.toStatusException(IOException("Upload of ${document.fileName} failed"))
    }

    /** A confirmed upload changes the vaccination on the profile: the cached profile is fetched again (its event refreshes the profile screen). */
    suspend fun documentUploaded(request: DocumentUploadedRequest): ApiResult<EmptyResponse> =
        ApiClient.apiCall { api.markDocumentUploaded(request) }.also { if (it is ApiResult.Success) App.requireDataManager().loadProfile(object : ApiCallback<Any>() {}) }

    /** A null agency id reads every agency's vaccinations. */
    suspend fun getVaccinations(agencyId: Int?): ApiResult<VaccinationsResponse> =
        ApiClient.apiCall { api.getVaccinations(agencyId) }
}
