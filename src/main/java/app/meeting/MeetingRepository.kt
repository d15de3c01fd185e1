/*
 * Wraps each meeting request in ApiClient.apiCall and, only on success, posts the body into the
 * matching live data, so screens can observe the latest status, session details and attendee list.
 * A failure leaves those values as they were. getMeetingStatus also records which token its status
 * belongs to, and joinMeeting uses that pairing to skip a request.
 */
package app.meeting

import androidx.lifecycle.MutableLiveData
import app.iot.ApiClient
import app.iot.ApiResult
import app.remote.api.ChimeMeetingApi
import com.dorderio.android.data.remote.request.ChimeMeetingInfoRequest
import com.dorderio.android.data.remote.response.ChimeMeetingInfoResponse
import com.dorderio.android.data.remote.response.ChimeMeetingSingleUserResponse
import com.dorderio.android.data.remote.response.ChimeMeetingStatusResponse
import com.dorderio.android.data.remote.response.ChimeMeetingUsersResponse
import org.joda.time.LocalDate

/**
 * The virtual-training meeting: its status and join details, kept here for the meeting screens
 * (ChimeRepository) after the appointment screen joined it.
 */
class MeetingRepository(private val api: ChimeMeetingApi) {
    /**
     * Holds the session details from the last successful joinMeetingWithDob, and is null until
     * then.
     */
    val meetingInfo = MutableLiveData<ChimeMeetingInfoResponse?>()
    val meetingStatus = MutableLiveData<ChimeMeetingStatusResponse?>()
    val meetingUsers = MutableLiveData<ChimeMeetingUsersResponse?>()

    /** The meeting's status; force reads it again even when this token's status is known. */
    suspend fun joinMeeting(meetingToken: String, force: Boolean): ApiResult<ChimeMeetingStatusResponse> {
        val known = meetingStatus.value
        // Example: after getMeetingStatus("a") succeeds, joinMeeting("a", false) returns the
        // cached status without a request, while joinMeeting("b", false) or joinMeeting("a", true)
        // asks the API.
        return if (!force && known != null && meetingToken == token) ApiResult.Success(known) else getMeetingStatus(meetingToken)
    }

    /**
     * Changed only by a successful getMeetingStatus, so it names the token whose status was last
     * fetched.
     */
    private var token: String? = null

    suspend fun getMeetingStatus(meetingToken: String): ApiResult<ChimeMeetingStatusResponse> =
        ApiClient.apiCall { api.getChimeJoinStatus(meetingToken) }.also {
            if (it is ApiResult.Success) {
                token = meetingToken
                // postValue can be called from any thread and hands the value to observers on the
                // main thread.
                meetingStatus.postValue(it.data)
            }
        }

    /** Joins with the attendee's date of birth; the answer holds the meeting session details. */
    suspend fun joinMeetingWithDob(dob: LocalDate, meetingToken: String): ApiResult<ChimeMeetingInfoResponse> =
        ApiClient.apiCall { api.joinChimeMeeting(ChimeMeetingInfoRequest(dob, meetingToken)) }.also {
            if (it is ApiResult.Success) meetingInfo.postValue(it.data)
        }

    suspend fun fetchMeetingUsers(meetingId: String): ApiResult<ChimeMeetingUsersResponse> =
        ApiClient.apiCall { api.getChimeUsers(meetingId) }.also {
            if (it is ApiResult.Success) meetingUsers.postValue(it.data)
        }

    /**
     * Nothing is cached here: the attendee's result goes straight back to the caller.
     */
    suspend fun fetchSingleUser(attendeeId: String, meetingId: String): ApiResult<ChimeMeetingSingleUserResponse> =
        ApiClient.apiCall { api.getChimeUser(attendeeId, meetingId) }
}
