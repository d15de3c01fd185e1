package app.shifts

import androidx.databinding.BaseObservable

/**
 * defaultSelection captures the initial selected value unless given, and reset/hasChanged compare
 * against it.
 */
data class Filter(val value: String, var selected: Boolean = true, val label: String? = null, val logoUrl: String? = null, val defaultSelection: Boolean = selected) : BaseObservable() {
    fun hasChanged() : Boolean {
        return selected != defaultSelection
    }

    fun reset() {
        selected = defaultSelection
        notifyChange()
    }

    fun toggle() {
        selected = !selected
        notifyChange()
    }
}
