// Stand-in for the session classes of the Amazon Chime SDK (com.amazonaws.services.chime.sdk, not
// served here): a meeting session built from the Meeting/Attendee join info the backend returns.
package com.amazonaws.services.chime.sdk.meetings.session

import android.content.Context
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.gl.EglCoreFactory
import com.amazonaws.services.chime.sdk.meetings.utils.logger.ConsoleLogger

/** Read by Gson from the join info ("Meeting"). */
class Meeting(val meetingId: String?, val externalMeetingId: String?)

/** Read by Gson from the join info ("Attendee"). */
class Attendee(val attendeeId: String?, val externalUserId: String?)

class CreateMeetingResponse(val meeting: Meeting)

class CreateAttendeeResponse(val attendee: Attendee)

class MeetingSessionCredentials(val attendeeId: String, val externalUserId: String)

/**
 * Throws when the join info lacks the meeting or attendee id. No media URL is contacted, so the
 * URL rewriter is not applied.
 */
class MeetingSessionConfiguration(
    createMeetingResponse: CreateMeetingResponse,
    createAttendeeResponse: CreateAttendeeResponse,
    @Suppress("UNUSED_PARAMETER") urlRewriter: (String) -> String
) {
    val meetingId: String = requireNotNull(createMeetingResponse.meeting.meetingId) { "Meeting has no meetingId" }
    val externalMeetingId: String? = createMeetingResponse.meeting.externalMeetingId
    val credentials: MeetingSessionCredentials = createAttendeeResponse.attendee.let {
        MeetingSessionCredentials(requireNotNull(it.attendeeId) { "Attendee has no attendeeId" }, it.externalUserId ?: it.attendeeId)
    }
}

interface MeetingSession {
    val configuration: MeetingSessionConfiguration
    val audioVideo: AudioVideoFacade
    /** The facade, which tells the session's EventAnalyticsObservers. */
    val eventAnalyticsController: Any
}

class DefaultMeetingSession(
    override val configuration: MeetingSessionConfiguration,
    logger: ConsoleLogger,
    @Suppress("UNUSED_PARAMETER") context: Context,
    @Suppress("UNUSED_PARAMETER") eglCoreFactory: EglCoreFactory
) : MeetingSession {
    override val audioVideo = AudioVideoFacade(configuration, logger)
    override val eventAnalyticsController: Any get() = audioVideo
}

enum class MeetingSessionStatusCode { OK, VideoAtCapacityViewOnly }

class MeetingSessionStatus(val statusCode: MeetingSessionStatusCode)
