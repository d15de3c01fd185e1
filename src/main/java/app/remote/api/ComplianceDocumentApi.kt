/*
 * Declares compliance document and vaccination endpoints as Retrofit suspend functions that return
 * the parsed body or throw. The document path is shared, and only the HTTP method separates its
 * two calls: a PUT is parsed into DocumentUploadUrlResponse, and a POST sends a
 * DocumentUploadedRequest.
 */
package app.remote.api

import com.dorderio.android.data.remote.request.DocumentUploadUrlRequest
import com.dorderio.android.data.remote.request.DocumentUploadedRequest
import com.dorderio.android.data.remote.response.DocumentUploadUrlResponse
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.VaccinationsResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface ComplianceDocumentApi {
    @PUT("/users/self/compliance/document")
    suspend fun createDocumentUploadUrl(
        @Body request: DocumentUploadUrlRequest
    ): DocumentUploadUrlResponse

    @POST("/users/self/compliance/document")
    suspend fun markDocumentUploaded(
        @Body request: DocumentUploadedRequest
    ): EmptyResponse

    /**
     * agencyId is nullable, and a null value leaves the query parameter out.
     */
    @GET("/users/self/compliance/vaccinations")
    suspend fun getVaccinations(
        @Query("agencyId") agencyId: Int?
    ): VaccinationsResponse
}
