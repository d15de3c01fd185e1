package com.dorderio.android.ui.chime

import androidx.activity.ComponentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.amazonaws.services.chime.sdk.meetings.audiovideo.video.VideoTileState
import com.dorderio.android.data.event.ChimeEnterFullscreenEvent
import kotlin.jvm.internal.FunctionAdapter
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class ChimeTabbedActivity : ChimeActivity() {
    /**
     * For a camera tile, the attendee is marked as having video on. A tile whose attendee is not
     * in attendeesById changes nothing.
     */
    private fun onVideoTileAdded(tileState: VideoTileState) {
        if (!tileState.isContent) {
            val byId = ChimeMeetingViewModel.getInstance().attendeesById
            val attendeeInfo = byId[tileState.attendeeId]
            attendeeInfo?.videoOn = true
        }

        Timber.d(
            "Video tile added, tileId: ${tileState.tileId}, attendeeId: ${tileState.attendeeId}, " +
                    "isContent ${tileState.isContent} with size ${tileState.videoStreamContentWidth}*${tileState.videoStreamContentHeight}"
        )
        // Only a content tile not already in localTiles takes this path and returns early. A
        // repeated content tile falls through to the local/remote branch below.
        if (tileState.isContent) {
            val existedContent =
                viewModel.localTiles.any { it.videoTileState.tileId == tileState.tileId }
            if (!existedContent) {
                viewModel.addVideoTile(tileState)
                viewModel.onContentTileAdded()

                EventBus.getDefault().post(ChimeEnterFullscreenEvent())

                viewModel.refreshTiles()
                updateVideoLayout()
                refreshAfterTileAdded()
                return
            }
        }
        // Local tiles are added without a duplicate check, unlike remote tiles.
        if (tileState.isLocalTile) {
            viewModel.addVideoTile(tileState)
        } else {
            // A remote tile that is already listed is not added twice
            val existedVideo =
                viewModel.remoteTiles.any { it.videoTileState.tileId == tileState.tileId }
            if (!existedVideo) {
                viewModel.addVideoTile(tileState)
            }
        }
        viewModel.refreshTiles()
        updateVideoLayout()
        refreshAfterTileAdded()
    }

    private fun onVideoTileRemoved(tileState: VideoTileState) {
        val tileIdToRemove = tileState.tileId
        if (!tileState.isContent) {
            val attendeeInfo = ChimeMeetingViewModel.getInstance().attendeesById[tileState.attendeeId]
            attendeeInfo?.videoOn = false
        }

        Timber.d("Video track removed, tileId: $tileIdToRemove, attendeeId: ${tileState.attendeeId}")
        viewModel.audioVideo.B(tileIdToRemove)
        // Content tiles are removed from localTiles, which is where the add path looks for them.
        if (tileState.isContent) {
            viewModel.localTiles.removeAll { it.videoTileState.tileId == tileIdToRemove }
            viewModel.onContentTileRemoved()
        } else {
            val screenShareTile = viewModel.screenShareTile
            // A tile that matches screenShareTile only clears that field, and remoteTiles is left
            // untouched.
            if (screenShareTile?.videoTileState?.tileId == tileIdToRemove) {
                viewModel.screenShareTile = null
            } else {
                viewModel.remoteTiles.removeAll {
                    it.videoTileState.tileId == tileIdToRemove
                }
            }
        }
        viewModel.refreshTiles()
        updateVideoLayout()
        refreshAfterTileRemoved()
    }

    private class UrlRewriter(
        private val activity: ChimeTabbedActivity,
    ) : (String) -> String {
        override fun invoke(p1: String): String {
            return activity.urlRewriter(p1)
        }
    }

    /**
     * Stops first, then tells the view model the stop has happened.
     */
    private class StopAndShowAudio(private val activity: ChimeTabbedActivity) :
        () -> Unit {
        override fun invoke() {
            activity.stopAudioVideoFor()
            activity.viewModel.onAudioVideoStopped()
        }
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as the same observer.
     */
    private class DelegatingObserver(
        private val function: (Any?) -> Unit,
    ) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(p0: Any?) {
            function.invoke(p0)
        }

        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter
                    && getFunctionDelegate() == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return getFunctionDelegate().hashCode()
        }
    }

    /**
     * Reads the factory when invoked, not when constructed.
     */
    class DefaultFactoryProvider(private val activity: ComponentActivity) :
        () -> ViewModelProvider.Factory {
        override fun invoke(): ViewModelProvider.Factory {
            return activity.defaultViewModelProviderFactory
        }
    }

    class StoreProvider(private val activity: ComponentActivity) :
        () -> ViewModelStore {
        override fun invoke(): ViewModelStore {
            return activity.viewModelStore
        }
    }

    /**
     * A given provider always wins. The activity's default extras are used only when the provider
     * is null.
     */
    class CreationExtrasProvider(
        private val provider: (() -> CreationExtras)?,
        private val activity: ComponentActivity
    ) : () -> CreationExtras {
        override fun invoke(): CreationExtras {
            return provider?.invoke() ?: activity.defaultViewModelCreationExtras
        }
    }
}
