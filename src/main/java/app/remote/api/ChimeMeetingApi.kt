/*
 * Declares the meeting endpoints as Retrofit suspend functions, each returning its parsed body
 * directly and throwing when the call fails. The join path serves two purposes: a PUT sends a
 * ChimeMeetingInfoRequest, and a GET with a meeting token reads the join status. Paths have no
 * leading slash, so they resolve under the base URL's path.
 */
package app.remote.api

import com.dorderio.android.data.remote.request.ChimeMeetingConfirmRequest
import com.dorderio.android.data.remote.request.ChimeMeetingInfoRequest
import com.dorderio.android.data.remote.response.ChimeMeetingConfirmResponse
import com.dorderio.android.data.remote.response.ChimeMeetingInfoResponse
import com.dorderio.android.data.remote.response.ChimeMeetingSingleUserResponse
import com.dorderio.android.data.remote.response.ChimeMeetingStatusResponse
import com.dorderio.android.data.remote.response.ChimeMeetingUsersResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface ChimeMeetingApi {
    @PUT("api/v1/vt/join")
    suspend fun joinChimeMeeting(
        @Body request: ChimeMeetingInfoRequest
    ): ChimeMeetingInfoResponse

    @GET("api/v1/vt/join")
    suspend fun getChimeJoinStatus(
        @Query("token") meetingToken: String
    ): ChimeMeetingStatusResponse

    @PUT("api/v1/vt/confirm")
    suspend fun confirmChimeMeeting(
        @Body request: ChimeMeetingConfirmRequest
    ): ChimeMeetingConfirmResponse

    /**
     * meetingId travels as a query parameter rather than a path segment. getChimeUser adds
     * attendeeId to select a single participant in that meeting.
     */
    @GET("api/v1/vt/users")
    suspend fun getChimeUsers(
        @Query("meetingId") meetingId: String
    ): ChimeMeetingUsersResponse

    @GET("api/v1/vt/user")
    suspend fun getChimeUser(
        @Query("attendeeId") attendeeId: String,
        @Query("meetingId") meetingId: String
    ): ChimeMeetingSingleUserResponse
}
