/*
 * Keeps the attendee list and video tiles in a ChimeAttendeesData, and each update replaces the
 * whole list and calls notifyChange so bound views redraw.
 */
package com.dorderio.android.ui.chime.attendees

import attendees.ChimeAttendeesData
import com.dorderio.android.data.model.ChimeAttendee as Attendee
import com.dorderio.android.ui.chime.ChimeMeetingViewModel
import repository.Repository
import timber.log.Timber

class ChimeAttendeesViewModel(repository: Repository) : ChimeMeetingViewModel(repository) {

    val attendeesData = ChimeAttendeesData()

    fun updateAttendees(attendees: Map<String, Attendee>) {
        // Only the map's values are kept, in the map's iteration order, and the attendee keys are
        // dropped.
        attendeesData.attendees = attendees.values.toMutableList()
        attendeesData.notifyChange()
    }

    /**
     * Sets this view's video tiles to the same as the main view.
     */
    fun loadVideos() {
        Timber.d("Update videos")
        val mainTiles = mainViewModel.remoteTiles.toMutableList()
        // The screen share tile, when present, always goes after the remote tiles.
        mainViewModel.screenShareTile?.also {
            mainTiles.add(it)
        }
        attendeesData.videoTiles = mainTiles.toMutableList()
        Timber.d("%s videos", attendeesData.videoTiles.size.toString())
        attendeesData.notifyChange()
    }
}
