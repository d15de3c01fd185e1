package com.dorderio.android.ui.appointment.multishift

import com.dorderio.android.data.model.Shift

/**
 * Comparator that arranges [Shift]s by their [Shift.start] time.
 */
object StartComparator : Comparator<Shift> {

    /**
     * Sorts ascending by start. Equal starts return 0, so the stable sortedWith keeps their order.
     */
    override fun compare(o1: Shift, o2: Shift): Int {
        return o1.start.compareTo(o2.start)
    }
}
