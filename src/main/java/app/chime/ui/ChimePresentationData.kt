/*
 * Observable state for the presentation video list. Assigning videoTiles notifies observers, but a
 * change to collapsed needs an explicit notifyChange() from the caller, and both query methods
 * read the shared meeting view model directly.
 */
package app.chime.ui

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.ChimeVideoCollectionTile
import com.dorderio.android.ui.chime.ChimeMeetingViewModel

class ChimePresentationData: BaseObservable() {
    var collapsed = true

    var videoTiles: List<ChimeVideoCollectionTile> = ArrayList()
        set(value) {
            field = value
            notifyChange()
        }

    fun isMeetingActive(): Boolean {
        return ChimeMeetingViewModel.mainViewModel.meetingState().isActive()
    }

    fun hasActiveVideoTile(): Boolean =
        ChimeMeetingViewModel.mainViewModel.localTiles.any { tile ->
            tile.videoTileState.f()
        }
}
