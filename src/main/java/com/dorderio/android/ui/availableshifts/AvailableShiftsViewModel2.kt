/*
 * Builds the row lists for three shift tabs (invitations, requested, declined) from a Shifts
 * object and a list of shift groups, and gives data binding the rows of the selected tab.
 * updateShifts runs from init and on each later call, and rebuilds all three lists at once through
 * buildRows. Setting tabPosition only switches which stored list getCurrentRows and
 * getSelectedShiftIds read. buildRows keeps the groups holding a shift with the tab's status,
 * drops loose shifts already inside such a group, and lays out header, group section, shift
 * section and footer, or one empty-state row.
 */
package com.dorderio.android.ui.availableshifts

import androidx.databinding.BaseObservable
import com.dorderio.android.R
import app.shift.viewmodel.ShiftGroupViewModel2
import app.shift.viewmodel.ShiftItemViewModel
import com.dorderio.android.data.model.Shift
import com.dorderio.android.data.model.ShiftGroup
import com.dorderio.android.data.model.Shifts

class AvailableShiftsViewModel2(
    shifts: Shifts?,
    groups: List<ShiftGroup>?,
    private val shiftListener: ShiftItemViewModel.ShiftActionListener,
    private val shiftGroupListener: ShiftGroupViewModel2.ShiftGroupListener
) : BaseObservable() {
    /**
     * Rows per tab. They are lateinit, but init assigns all three through updateShifts before any
     * getter can run, and a null shifts argument stores empty lists.
     */
    private lateinit var invitations: List<ListItem>
    private lateinit var requested: List<ListItem>
    private lateinit var declined: List<ListItem>

    /**
     * Returns ids for the shift rows of the current tab only. Group, header, section, empty and
     * footer rows are skipped by filterIsInstance, so a tab holding only groups yields an empty
     * list.
     */
    fun getSelectedShiftIds(): List<String> {
        fun shiftIds(
            listItems: List<ListItem>,
        ): List<String> {
            return listItems.filterIsInstance<ListItem.ShiftItem>()
                .map {
                    it.data.shift?.id.toString()
                }
        }

        return when (tabPosition) {
            TabPosition.INVITATIONS -> shiftIds(invitations)
            TabPosition.REQUESTED -> shiftIds(requested)
            TabPosition.DECLINED -> shiftIds(declined)
        }
    }

    /**
     * Changing tabs does not rebuild rows. It notifies binding property 9, the same id
     * updateShifts notifies, so bound views re-read getCurrentRows.
     */
    var tabPosition: TabPosition = TabPosition.INVITATIONS
        set(value) {
            field = value
            // Data binding property id
            notifyPropertyChanged(9)
        }

    enum class TabPosition {
        INVITATIONS,
        REQUESTED,
        DECLINED
    }

    init {
        updateShifts(shifts, groups)
    }

    /**
     * The tab picks one status string and its string resources. Groups are filtered by that
     * status, but the shifts list is taken as already belonging to the tab and is not filtered.
     * Example on INVITATIONS: groups G1 (a offered, b applied) and G2 (c declined), shifts [a, d].
     * G1 is kept and a is dropped as already in G1, which gives Header with divider hidden,
     * Section(groups), Group G1 not selected, Section(shifts), Shift d, Footer.
     */
    private fun buildRows(
        shifts: List<Shift>,
        groups: List<ShiftGroup>,
        tabPosition: TabPosition
    ): List<ListItem> {
        val items = mutableListOf<ListItem>()

        val status: String
        val headerRes: Int
        val emptyTitleRes: Int
        val emptyMessageRes: Int
        val footerRes: Int
        when (tabPosition) {
            TabPosition.INVITATIONS -> {
                status = "offered"
                headerRes = R.string.invitationsHeader
                emptyTitleRes = R.string.invitationsEmptyTitle
                emptyMessageRes = R.string.invitationsEmptyBody
                footerRes = R.string.invitationsFooter
            }

            TabPosition.REQUESTED -> {
                status = "applied"
                headerRes = R.string.requestedHeader
                emptyTitleRes = R.string.requestedEmptyTitle
                emptyMessageRes = R.string.requestedEmptyBody
                footerRes = R.string.requestedFooter
            }

            TabPosition.DECLINED -> {
                status = "declined"
                headerRes = R.string.declinedHeader
                emptyTitleRes = R.string.declinedEmptyTitle
                emptyMessageRes = R.string.requestedEmptyBody
                footerRes = R.string.declinedFooter
            }
        }

        val groupsWithStatus = groups.filter {
            it.shifts.any { tile -> tile.status == status }
        }

        // Shifts already shown inside a group are not listed on their own
        val shiftsWithStatus = shifts.filterNot { shift ->
            groupsWithStatus.any { group ->
                group.shifts.any { tile -> tile.id == shift.id }
            }
        }

        // With nothing to list, the tab gets only the empty-state row, with no header or footer.
        if (shiftsWithStatus.isEmpty() && groupsWithStatus.isEmpty()) {
            items.add(
                ListItem.EmptyItem(
                    titleResId = emptyTitleRes,
                    bodyResId = emptyMessageRes
                )
            )
            return items
        }

        // The divider shows only when no group section follows the header.
        items.add(
            ListItem.HeaderItem(
                textResId = headerRes,
                isDividerVisible = groupsWithStatus.isEmpty()
            )
        )

        if (groupsWithStatus.isNotEmpty()) {
            items += ListItem.SectionItem(
                textResId = R.string.groupsHeader
            )
        }

        // Groups are created as selected only when the tab has no loose shifts.
        groupsWithStatus.forEach { group ->
            val groupVM = ShiftGroupViewModel2(
                shiftGroup = group,
                selected = shiftsWithStatus.isEmpty(),
                listener = shiftGroupListener
            )
            items += ListItem.GroupItem(groupVM)
        }

        // The shifts label appears only after groups. With shifts alone, the header leads straight
        // into the shift rows.
        if (groupsWithStatus.isNotEmpty() && shiftsWithStatus.isNotEmpty()) {
            items += ListItem.SectionItem(
                textResId = R.string.shiftsHeader
            )
        }

        shiftsWithStatus.forEach { shift ->
            val vm = ShiftItemViewModel(shift, shiftListener)
            vm.isPinned = true
            items += ListItem.ShiftItem(vm)
        }

        items += ListItem.FooterItem(footerRes)
        return items
    }

    fun getCurrentRows(): List<ListItem> {
        return when (tabPosition) {
            TabPosition.INVITATIONS -> invitations
            TabPosition.REQUESTED -> requested
            TabPosition.DECLINED -> declined
        }
    }

    /**
     * Each tab is built against its own shifts list (offered, applied, declined) and the same
     * groups. Null groups count as none. Null shifts leaves every tab with no rows at all, not
     * even the empty-state row.
     */
    fun updateShifts(shifts: Shifts?, groups: List<ShiftGroup>?) {
        if (shifts != null) {
            val safeGroups = groups ?: emptyList()
            invitations = buildRows(shifts.offered, safeGroups, TabPosition.INVITATIONS)
            requested = buildRows(shifts.applied, safeGroups, TabPosition.REQUESTED)
            declined = buildRows(shifts.declined, safeGroups, TabPosition.DECLINED)
        } else {
            invitations = emptyList()
            requested = emptyList()
            declined = emptyList()
        }
        notifyPropertyChanged(9)
    }
}
