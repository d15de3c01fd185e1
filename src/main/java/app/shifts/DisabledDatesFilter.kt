/*
 * Copies the given c_2 days into a HashSet; a() returns true only for a day not in that set, and
 * b() calls j(true) on the passed view.
 */
package app.shifts

import fi.finlabs.android.lib.widget.materialcalendarview.c_2
import fi.finlabs.android.lib.widget.materialcalendarview.l_2
import fi.finlabs.android.lib.widget.materialcalendarview.m_2

class DisabledDatesFilter(dates: Collection<c_2>) : l_2 {

    private val dates: MutableSet<c_2> = HashSet(dates)

    override fun a(day: c_2): Boolean {
        return !dates.contains(day)
    }

    override fun b(view: m_2) {
        view.j(true)
    }

}
