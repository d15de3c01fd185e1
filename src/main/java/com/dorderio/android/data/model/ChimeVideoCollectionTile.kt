/*
 * Observable pairing of a meeting attendee with its video tile. The render view is attached later,
 * and the pause message changes only through a method that notifies bindings.
 */
package com.dorderio.android.data.model

import android.view.View
import androidx.databinding.BaseObservable
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState

/** One video tile of the meeting: its attendee (null until known), its state and the view showing it. */
class ChimeVideoCollectionTile(var attendee: ChimeAttendee?, val videoTileState: VideoTileState) : BaseObservable() {
    var videoRenderView: DefaultVideoRenderView? = null

    /** Visibility of the "paused for poor connection" message. */
    var pauseMessage: Int = View.INVISIBLE
        /**
         * Holds a View visibility constant; INVISIBLE keeps the message's space in the layout.
         */
        private set

    fun setPauseMessageVisibility(visibility: Int) {
        pauseMessage = visibility
        notifyChange()
    }
}
