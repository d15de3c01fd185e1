/*
 * Recycler adapter that shows each entry of viewState.videos as a video tile row and attaches the
 * meeting's stream to that row's render view. The count and the items are read from viewState on
 * every call. The adapter registers no listener of its own, so rows change only when refresh or
 * another notify call runs.
 */
package video

import android.annotation.SuppressLint
import android.content.Context
import app.di.ResourceIdsGroupC
import app.di.ResourceIdsGroupD
import app.state.ChimeTabbedState
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoScalingType
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource
import com.dorderio.android.data.model.ChimeVideoCollectionTile
import com.dorderio.android.ui.chime.ChimeTabbedViewModel
import ui.base.BindingViewHolder
import ui.base.ViewModelAdapter

/**
 * The full-screen list of the meeting screen: the videos in viewState.videos (the content tiles
 * while presenting), each bound to its render view.
 */
class ChimeTabbedFullscreenVideoAdapter(
    viewModel: ChimeTabbedViewModel,
    private val viewState: ChimeTabbedState,
    private val contentTiles: List<ChimeVideoCollectionTile>,
    private val tiles: List<ChimeVideoCollectionTile>,
    private val audioVideo: AudioVideoFacade,
    private val cameraCaptureSource: CameraCaptureSource?,
    private val context: Context?
) : ViewModelAdapter(viewModel) {

    override fun getContentItemCount() = viewState.videos.size

    override fun getLayoutIdForPosition(position: Int) = ResourceIdsGroupD.item_chime_video_tile

    override fun getItem(position: Int): Any = viewState.videos[position]

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // The inherited binding runs first. The video wiring below then skips positions past the
        // list, items that are not tiles, and rows that lack a render view.
        super.onBindViewHolder(holder, position)
        val tile = viewState.videos.getOrNull(position) as? ChimeVideoCollectionTile ?: return
        val videoRenderView = holder.itemView.findViewById<DefaultVideoRenderView>(ResourceIdsGroupC.video_render_view) ?: return
        // The view is bound by tile id and then stored on the tile, which ties the stream to
        // whichever holder last showed that tile. AspectFit keeps the whole frame visible without
        // cropping.
        audioVideo.bindVideoView(videoRenderView, tile.videoTileState.tileId)
        tile.videoRenderView = videoRenderView
        videoRenderView.scalingType = VideoScalingType.AspectFit
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()
}
