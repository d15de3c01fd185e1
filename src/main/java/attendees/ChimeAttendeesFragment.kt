/*
 * Shows meeting attendees as a divided vertical list and video tiles as a three-column grid, both
 * fed from the view model's shared ChimeAttendeesData. Bus events drive updates: an attendee
 * update pushes the map into the view model and resizes the list depending on whether anyone has
 * video on, while a video update reloads tiles and refreshes the grid adapter. Adapters are built
 * in onViewCreated, the tile adapter also taking the meeting view model singleton's tiles,
 * attendee id set, audio-video and camera source, and are detached in onDestroyView.
 */
package attendees

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ChimeAttendeesBaseBinding
import app.di.ResourceIdsGroupD
import com.dorderio.android.data.event.ChimeAttendeesUpdateEvent
import com.dorderio.android.data.event.ChimeVideoUpdateEvent
import com.dorderio.android.data.model.ChimeAttendee
import com.dorderio.android.ui.chime.ChimeMeetingViewModel
import com.dorderio.android.ui.chime.attendees.ChimeAttendeesViewModel
import org.greenrobot.eventbus.Subscribe
import videotiles.ChimeVideoTilesAdapter
import app.di.FragmentComponent
import app.sdp2.HiltInjectedFragment

class ChimeAttendeesFragment : HiltInjectedFragment<ChimeAttendeesBaseBinding, ChimeAttendeesViewModel>() {
    override fun inject(component: FragmentComponent) = component.injectChimeAttendeesFragment(this)

    override fun getVariableId(): Int = 299
    override fun getLayoutId(): Int = ResourceIdsGroupD.chimeAttendees
    /**
     * Scoped to this fragment; createViewModel hands this same instance to the base class.
     */
    private val attendeesViewModel: ChimeAttendeesViewModel by viewModels<ChimeAttendeesViewModel>()
    override fun createViewModel(): ChimeAttendeesViewModel = attendeesViewModel

    private lateinit var chimeAttendeesAdapter: ChimeAttendeesAdapter
    /**
     * Assigned in onViewCreated, so the video event handler relies on the view having been
     * created.
     */
    private lateinit var chimeAttendeesVideoAdapter: ChimeVideoTilesAdapter

    @Subscribe
    fun onChimeAttendeesUpdate(chimeAttendeesUpdateEvent: ChimeAttendeesUpdateEvent) {
        attendeesViewModel.updateAttendees(chimeAttendeesUpdateEvent.attendees)
        val lp = binding.attendeesList.layoutParams as ConstraintLayout.LayoutParams
        // Only whether this map ends up empty is read below.
        val videoTiles: MutableMap<String, ChimeAttendee> = LinkedHashMap()

        for ((key, value1) in chimeAttendeesUpdateEvent.attendees) {
            if (value1.isVideoOn) {
                videoTiles[key] = value1
            }
        }
        // Sets the list's height as a percent of its constraint area: 1f fills it when no attendee
        // has video on, otherwise 0.35f gives the list 35%.
        if (videoTiles.isEmpty()) {
            lp.matchConstraintPercentHeight = 1f
        } else {
            lp.matchConstraintPercentHeight = 0.35f
        }
    }

    @Subscribe
    fun onChimeAttendeesVideoUpdate(chimeVideoUpdateEvent: ChimeVideoUpdateEvent) {
        attendeesViewModel.loadVideos()
        // The view model reloads first so the refreshed adapter reads the new tiles.
        chimeAttendeesVideoAdapter.refresh()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        chimeAttendeesAdapter = ChimeAttendeesAdapter(attendeesViewModel, attendeesViewModel.attendeesData)
        chimeAttendeesVideoAdapter = ChimeVideoTilesAdapter(
            attendeesViewModel,
            attendeesViewModel.attendeesData,
            ChimeMeetingViewModel.getInstance().remoteTiles,
            ChimeMeetingViewModel.getInstance().screenShareTile,
            ChimeMeetingViewModel.getInstance().attendeeIdSet,
            ChimeMeetingViewModel.getInstance().audioVideo,
            ChimeMeetingViewModel.getInstance().cameraCaptureSource,
            context
        )
        binding.attendeesList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = chimeAttendeesAdapter
            addItemDecoration(DividerItemDecoration(context, DividerItemDecoration.VERTICAL))
        }
        binding.videoTilesList.apply {
            layoutManager = GridLayoutManager(context, 3)
            adapter = chimeAttendeesVideoAdapter
        }
    }

    override fun onDestroyView() {
        // Detaching the adapters lets them release their callbacks on the surviving view model.
        binding.attendeesList.adapter = null
        binding.videoTilesList.adapter = null
        // Clearing happens before super so binding is still reachable.
        super.onDestroyView()
    }
}
