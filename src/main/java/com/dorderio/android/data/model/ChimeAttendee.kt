package com.dorderio.android.data.model

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import androidx.databinding.BaseObservable
import com.amazonaws.services.chime.sdk.meetings.audiovideo.SignalStrength
import com.amazonaws.services.chime.sdk.meetings.audiovideo.VolumeLevel
import com.dorderio.android.ui.chime.ChimeMeetingViewModel
import com.dorderio.android.R

/**
 * This class represents a meeting attendee. It contains the Attendee Id, Attendee Name, external user id,
 * role, voice volume level, network signal strength, whether the attendee is the active speaker and
 * whether video and voice are on.
 *
 * attendeeId A unique identifier of the attendee.
 * attendeeName Display name of the attendee.
 * volumeLevel This indicates how loud this attendee is presently talking.
 * signalStrength This indicates how strong the attendee's connection is presently.
 * isActiveSpeaker Indicates if the current attendee is the active speaker.
 */
class ChimeAttendee : BaseObservable {

    var attendeeId: String = ""
        private set
    var attendeeName: String = ""
        private set
    var externalUserId: String = ""
        private set
    var volumeLevel: VolumeLevel = VolumeLevel.NotSpeaking
        private set
    var signalStrength: SignalStrength = SignalStrength.High
        private set
    var role: Role = Role.CAREGIVER
        private set
    var isActiveSpeaker: Boolean = false
        private set
    /**
     * The only property with a public setter. Each change notifies observers so bound views
     * refresh.
     */
    var isVideoOn: Boolean = false
        set(value) {
            field = value
            notifyChange()
        }
    var isVoiceOn: Boolean = false
        private set

    /**
     * Private, so every attendee is built with all of its values.
     */
    private constructor() : super()

    constructor(
        attendeeId: String,
        attendeeName: String,
        volumeLevel: VolumeLevel,
        signalStrength: SignalStrength,
        isActiveSpeaker: Boolean,
        role: Role,
        isVideoOn: Boolean,
        isVoiceOn: Boolean,
        externalUserId: String
    ) : this() {
        this.attendeeId = attendeeId
        this.attendeeName = attendeeName
        this.role = role
        this.volumeLevel = volumeLevel
        this.signalStrength = signalStrength
        this.isActiveSpeaker = isActiveSpeaker
        this.isVideoOn = isVideoOn
        this.isVoiceOn = isVoiceOn
        this.externalUserId = externalUserId
        // One notification once every field is set. The isVideoOn assignment above has already
        // notified once, before externalUserId was filled.
        notifyChange()
    }

    /**
     * Hosts get a "(label) " prefix in italics. If R.string.host is "Host", the text is "(Host) "
     * plus the name, and characters 0 to 6 are italic.
     */
    fun getDisplayName(context: Context): SpannableString {
        if (role == Role.HOST) {
            val hostLabel = "(" + context.getString(R.string.host) + ")"
            val display = SpannableString(hostLabel + " " + attendeeName)
            // The span covers only the bracketed label. EXCLUSIVE_EXCLUSIVE keeps text inserted at
            // its edges from turning italic.
            display.setSpan(
                StyleSpan(Typeface.ITALIC),
                0, hostLabel.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            return display
        }

        return SpannableString(attendeeName)
    }

    /**
     * False when there is no main view model. A null anywhere in the chain never equals
     * attendeeId, so that also gives false.
     */
    fun isLocalUser(): Boolean {
        return ChimeMeetingViewModel.hasMainViewModel()
            && ChimeMeetingViewModel.mainViewModel.meetingInfo?.details?.joinInfo?.attendee?.attendeeId == attendeeId
    }

    enum class Role {
        HOST,
        CAREGIVER,
    }
}
