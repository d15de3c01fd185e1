// Stand-in for the video types of the Amazon Chime SDK (not served here). There is no media: a
// render view is a plain View that the facade darkens while a tile is bound to it.
package com.amazonaws.services.chime.sdk.meetings.audiovideo.video

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.amazonaws.services.chime.sdk.meetings.utils.DefaultModality
import com.amazonaws.services.chime.sdk.meetings.utils.ModalityType

enum class VideoPauseState { Unpaused, PausedForPoorConnection }

enum class VideoScalingType { AspectFit }

class RemoteVideoSource

/** a() = attendeeId, c() = tileId, f() = isContent, g() = isLocalTile. */
class VideoTileState(
    val tileId: Int,
    val attendeeId: String,
    val videoStreamContentWidth: Int,
    val videoStreamContentHeight: Int,
    val pauseState: VideoPauseState,
    val isLocalTile: Boolean
) {
    val isContent: Boolean get() = DefaultModality(attendeeId).b(ModalityType.Content)

    fun a() = attendeeId
    fun c() = tileId
    fun f() = isContent
    fun g() = isLocalTile
}

interface VideoTileObserver {
    /** Tile added. */
    fun J(tileState: VideoTileState)

    /** Tile removed. */
    fun b(tileState: VideoTileState)

    /** Tile paused. */
    fun s(tileState: VideoTileState)

    /** Tile resumed. */
    fun t(tileState: VideoTileState)

    /** Tile's stream size changed. */
    fun a(tileState: VideoTileState)
}

class DefaultVideoRenderView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /** Kept for the frames, which this stand-in never receives. */
    var scalingType: VideoScalingType = VideoScalingType.AspectFit

    fun setHardwareScaling(enabled: Boolean) {
        setLayerType(if (enabled) LAYER_TYPE_HARDWARE else LAYER_TYPE_NONE, null)
    }
}
