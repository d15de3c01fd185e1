/*
 * Recycler adapter for the attendees' video grid. Each entry of attendeesData.videoTiles becomes a
 * row whose render view is bound to that tile's stream. The adapter listens for property changes
 * on attendeesData and answers every one, whatever its property id, with a full redraw. The
 * callback is kept as one field instance, so the same object can be added and later removed.
 */
package videotiles

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import app.di.ResourceIdsGroupC
import app.di.ResourceIdsGroupD
import attendees.ChimeAttendeesData
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoScalingType
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource
import com.dorderio.android.data.model.ChimeVideoCollectionTile
import com.dorderio.android.ui.chime.attendees.ChimeAttendeesViewModel
import ui.base.BindingViewHolder
import ui.base.ViewModelAdapter

/**
 * The attendees tab's video grid: one row per tile of attendeesData.videoTiles, each bound to its
 * render view. The other arguments are the meeting's tiles and media, kept for the rows.
 */
class ChimeVideoTilesAdapter(
    viewModel: ChimeAttendeesViewModel,
    private val attendeesData: ChimeAttendeesData,
    private val remoteTiles: List<ChimeVideoCollectionTile>,
    private val screenShareTile: ChimeVideoCollectionTile?,
    private val attendeeIds: Set<String>,
    private val audioVideo: AudioVideoFacade,
    private val cameraCaptureSource: CameraCaptureSource?,
    private val context: Context?
) : ViewModelAdapter(viewModel) {

    private val propertyChangedCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) = refresh()
    }

    init {
        // Registered at construction, so changes are followed even before the adapter reaches a
        // RecyclerView.
        attendeesData.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Registers again on every attach, so a grid that was detached and then re-attached
        // follows attendeesData once more.
        attendeesData.addOnPropertyChangedCallback(propertyChangedCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        // Removing the callback stops refreshes while the adapter is off its RecyclerView.
        attendeesData.removeOnPropertyChangedCallback(propertyChangedCallback)
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun getContentItemCount() = attendeesData.videoTiles.size

    override fun getLayoutIdForPosition(position: Int) = ResourceIdsGroupD.item_chime_video_tile

    override fun getItem(position: Int): Any = attendeesData.videoTiles[position]

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // Follows the same per-row steps as the full-screen adapter: the inherited binding first,
        // then the guarded stream wiring. getOrNull and as? skip positions past the tiles and
        // items that are not tiles.
        super.onBindViewHolder(holder, position)
        val tile = attendeesData.videoTiles.getOrNull(position) as? ChimeVideoCollectionTile ?: return
        val videoRenderView = holder.itemView.findViewById<DefaultVideoRenderView>(ResourceIdsGroupC.video_render_view) ?: return
        // The stream is bound by tile id, and the view is kept on the tile for later use.
        audioVideo.bindVideoView(videoRenderView, tile.videoTileState.tileId)
        tile.videoRenderView = videoRenderView
        videoRenderView.scalingType = VideoScalingType.AspectFit
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refresh() = notifyDataSetChanged()
}
