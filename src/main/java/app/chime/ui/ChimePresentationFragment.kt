/*
 * Hosts the presentation list by building a ChimeVideoAdapter from the shared meeting view model's
 * tiles, attendee ids, audio-video facade and camera source, and laying it out vertically.
 * EventBus handlers write into the view model's ChimePresentationData: collapse and expand events
 * flip collapsed and call notifyChange(), and video update events replace videoTiles with a copy
 * of the local tiles. Each notification reaches the adapter's property callback, which rebinds
 * every row.
 */
package app.chime.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChimePresentationBinding
import app.di.ResourceIdsGroupD
import com.dorderio.android.data.event.ChimeEnterFullScreenButtonCollapseEvent
import com.dorderio.android.data.event.ChimeEnterFullScreenButtonExpandEvent
import com.dorderio.android.data.event.ChimeVideoUpdateEvent
import com.dorderio.android.ui.chime.ChimeMeetingViewModel
import com.dorderio.android.ui.chime.presentation.ChimePresentationViewModel
import org.greenrobot.eventbus.Subscribe
import app.di.FragmentComponent
import app.sdp2.HiltInjectedFragment

class ChimePresentationFragment : HiltInjectedFragment<ChimePresentationBinding, ChimePresentationViewModel>()
{
    override fun inject(component: FragmentComponent) = component.injectChimePresentationFragment(this)
    private lateinit var chimePresentationVideoAdapter: ChimeVideoAdapter

    private val viewModelLazy = viewModels<ChimePresentationViewModel>()

    override fun getVariableId(): Int = 299

    override fun getLayoutId(): Int = ResourceIdsGroupD.fragment_chime_presentation

    override fun createViewModel(): ChimePresentationViewModel = viewModelLazy.value

    @Subscribe
    fun onButtonCollapseEvent(event: ChimeEnterFullScreenButtonCollapseEvent) {
        // collapsed is a plain field with no notifying setter, so the notifyChange() on the next
        // line is what makes the adapter refresh.
        viewModelLazy.value.presentationState.collapsed = true
        viewModelLazy.value.presentationState.notifyChange()
    }

    @Subscribe
    fun onButtonExpandEvent(event: ChimeEnterFullScreenButtonExpandEvent) {
        viewModelLazy.value.presentationState.collapsed = false
        viewModelLazy.value.presentationState.notifyChange()
    }

    @Subscribe
    fun onUpdateVideos(event: ChimeVideoUpdateEvent) {
        // hasMainViewModel() is checked first so that mainViewModel is read only when one exists,
        // and the tiles are copied only while meetingState() reports the meeting as not active.
        if(ChimeMeetingViewModel.hasMainViewModel() && !ChimeMeetingViewModel.mainViewModel.meetingState().isActive()) {
            // toMutableList() takes a snapshot, so later changes to localTiles stay hidden until
            // the next update event, and this assignment fires notifyChange() through the setter.
            viewModelLazy.value.presentationState.videoTiles =
                ChimeMeetingViewModel.mainViewModel.localTiles.toMutableList()
        }
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter binds rows from the live localTiles collection, while its row count comes
        // from presentationState.videoTiles.
        chimePresentationVideoAdapter = ChimeVideoAdapter(
            viewModelLazy.value,
            viewModelLazy.value.presentationState,
            ChimeMeetingViewModel.mainViewModel.localTiles,
            ChimeMeetingViewModel.mainViewModel.attendeeIdSet,
            ChimeMeetingViewModel.mainViewModel.audioVideo,
            ChimeMeetingViewModel.mainViewModel.cameraCaptureSource,
            context
        )
        binding.attendeesList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chimePresentationVideoAdapter
        }
    }
}
