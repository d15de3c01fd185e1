/*
 * Keeps the attendee and video tile lists as one observable object; each setter rebuilds its input
 * into a fixed order before storing it and then notifies observers such as the attendees adapter.
 * Inputs must hold only ChimeAttendee or ChimeVideoCollectionTile objects respectively, since
 * every element is cast. Tile ordering asks the ChimeMeetingViewModel singleton for each tile's
 * role.
 */
package attendees

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.ChimeAttendee
import com.dorderio.android.data.model.ChimeVideoCollectionTile
import com.dorderio.android.ui.chime.ChimeMeetingViewModel

class ChimeAttendeesData : BaseObservable() {

    // Hosts first (sorted by name), then the local user, then everyone else (sorted by name);
    // attendees sharing an external user id with an already placed one are skipped.
    var attendees: List<BaseObservable> = ArrayList()
        set(value) {
            val sortedAttendees: MutableList<BaseObservable> = ArrayList()
            for (item in value) {
                val attendee = item as ChimeAttendee
                var alreadyHasAttendee = false
                // The scan covers only hosts kept so far, so the first host entry for an external
                // user id wins and later ones are dropped before the name sort.
                for (hostAttendee in sortedAttendees) {
                    if ((hostAttendee as ChimeAttendee).externalUserId == attendee.externalUserId) {
                        alreadyHasAttendee = true
                        break
                    }
                }

                if (!alreadyHasAttendee && attendee.role == ChimeAttendee.Role.HOST) sortedAttendees.add(attendee)
            }
            if (sortedAttendees.size > 1)
                sortedAttendees.sortWith(compareBy<BaseObservable> { (it as ChimeAttendee).attendeeName })

            // Only the first local user found in the input is appended after the hosts, unless
            // already placed among them.
            for (attendee in value) {
                if ((attendee as ChimeAttendee).isLocalUser()) {
                    if (!sortedAttendees.contains(attendee)) sortedAttendees.add(attendee)
                    break
                }
            }

            val nonHostAttendees: MutableList<BaseObservable> = ArrayList()
            for (item in value) {
                val attendee = item as ChimeAttendee
                var shouldAddToList = true
                // Anyone whose external user id matches a placed host or the local user is left
                // out of the tail; entries already gathered in nonHostAttendees are not part of
                // this scan.
                for (sortedAttendee in sortedAttendees) {
                    if ((sortedAttendee as ChimeAttendee).externalUserId == attendee.externalUserId) {
                        shouldAddToList = false
                        break
                    }
                }
                if (shouldAddToList)
                    if (!sortedAttendees.contains(attendee)) nonHostAttendees.add(attendee)
            }
            if (nonHostAttendees.size > 1) {
                nonHostAttendees.sortWith(compareBy<BaseObservable> { (it as ChimeAttendee).attendeeName })
            }
            sortedAttendees.addAll(nonHostAttendees)
            field = sortedAttendees
            // Observers are notified on every assignment, even when the resulting order is
            // unchanged.
            notifyChange()
        }

    var videoTiles: List<BaseObservable> = ArrayList()
        set(value) {
            val sortedTiles: MutableList<BaseObservable> = ArrayList()

            for (videoTile in value) {
                val tile = videoTile as ChimeVideoCollectionTile
                // Host status comes from the meeting view model's role lookup, keyed by the value
                // of videoTileState.a().
                val role = ChimeMeetingViewModel.getInstance().getRoleForUser(tile.videoTileState.a())
                if (role == ChimeAttendee.Role.HOST) sortedTiles.add(videoTile)
            }
            if (sortedTiles.size > 1)
                // Tiles without an attendee sort with a null key, which compareBy places before
                // any name.
                sortedTiles.sortWith(compareBy<BaseObservable> { (it as ChimeVideoCollectionTile).attendee?.attendeeName })

            for (videoTile in value) {
                if ((videoTile as ChimeVideoCollectionTile).videoTileState.g()) {
                    // Only the first tile with videoTileState.g() true is considered; if it is
                    // already among the host tiles nothing is added.
                    if (!sortedTiles.contains(videoTile)) sortedTiles.add(videoTile)
                    break
                }
            }

            val remainingTiles: MutableList<BaseObservable> = ArrayList()
            for (videoTile in value) {
                val tile = videoTile as ChimeVideoCollectionTile
                // Unlike attendees, tiles are matched here by identity rather than by user, and
                // tiles whose videoTileState.f() is true are left out.
                if (!sortedTiles.contains(videoTile) && !tile.videoTileState.f())
                    remainingTiles.add(videoTile)
            }
            if (remainingTiles.size > 1) {
                remainingTiles.sortWith(compareBy<BaseObservable> { (it as ChimeVideoCollectionTile).attendee?.attendeeName })
            }

            sortedTiles.addAll(remainingTiles)
            val previousSize = field.size
            field = sortedTiles
            // Observers hear only about a change in count: replacing three tiles with three others
            // stores the new list without a notification.
            if (previousSize != sortedTiles.size) notifyChange()
        }
}
