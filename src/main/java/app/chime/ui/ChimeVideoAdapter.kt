/*
 * Renders presentation tiles into RecyclerView rows. The row count follows
 * ChimePresentationData.videoTiles, but binding looks up the tile at the same position in the
 * separately supplied tile collection. When that tile's state reports f() as true, binding
 * attaches its video stream to the row's render view through the Chime audio-video facade. Any
 * presentation data change or orientation event rebinds all rows.
 */
package app.chime.ui

import android.annotation.SuppressLint
import android.content.Context
import androidx.databinding.Observable
import androidx.recyclerview.widget.RecyclerView
import app.di.ResourceIdsGroupC
import app.di.ResourceIdsGroupD
import com.amazonaws.services.chime.sdk.meetings.audiovideo.AudioVideoFacade
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.DefaultVideoRenderView
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoScalingType
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.capture.CameraCaptureSource
import com.dorderio.android.data.event.ChimeOrientationChangeEvent
import com.dorderio.android.data.model.ChimeVideoCollectionTile
import com.dorderio.android.ui.chime.presentation.ChimePresentationViewModel
import org.greenrobot.eventbus.Subscribe
import ui.base.BindingViewHolder
import ui.base.ViewModelAdapter

class ChimeVideoAdapter(
    viewModel: ChimePresentationViewModel,
    private val chimePresentationData: ChimePresentationData,
    private val chimeVideoCollectionTiles: Collection<ChimeVideoCollectionTile>,
    private val userPausedVideoTileIds: Set<String>,
    private val audioVideo: AudioVideoFacade,
    private val cameraCaptureSource: CameraCaptureSource?,
    private val context: Context?
) : ViewModelAdapter(viewModel) {

    private var recyclerView: RecyclerView? = null

    init {
        // Refreshes all rows whenever the presentation data changes
        chimePresentationData.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            @SuppressLint("NotifyDataSetChanged")
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                // propertyId is ignored, so both the videoTiles setter and the fragment's collapse
                // and expand notifyChange() calls end up here.
                notifyDataSetChanged()
            }
        })
    }

    override fun getContentItemCount() = chimePresentationData.videoTiles.size

    override fun getLayoutIdForPosition(position: Int): Int {
        return ResourceIdsGroupD.item_chime_video_tile
    }

    override fun getItem(position: Int): Any {
        return chimePresentationData.videoTiles[position]
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: BindingViewHolder, position: Int) {
        // elementAtOrNull skips binding when the collection holds fewer tiles than the position,
        // leaving the row as inflated; for example, position 3 with two tiles binds nothing.
        chimeVideoCollectionTiles.elementAtOrNull(position)?.let { videoCollectionTile ->
            if(videoCollectionTile.videoTileState.f()) {
                val videoRenderView =
                    holder.itemView.findViewById<DefaultVideoRenderView>(ResourceIdsGroupC.video_render_view)

                audioVideo.bindVideoView(
                    videoRenderView,
                    videoCollectionTile.videoTileState.c()
                )

                // The tile keeps a reference to the render view it was most recently bound to.
                videoCollectionTile.videoRenderView = videoRenderView

                // AspectFit scales the frame to fit inside the view without cropping.
                videoRenderView.scalingType = VideoScalingType.AspectFit
                videoRenderView.setHardwareScaling(false)
            }
        }
    }

    @Subscribe
    @SuppressLint("NotifyDataSetChanged")
    fun onOrientationChangeEvent(event: ChimeOrientationChangeEvent) {
        // After rotation this rebinds every visible row, so bindVideoView runs again for each tile
        // whose state passes f().
        notifyDataSetChanged()
    }
}
