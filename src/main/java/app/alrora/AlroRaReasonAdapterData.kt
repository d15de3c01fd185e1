/*
 * Holds one selectable reason row for data binding, with an id, text and a selection flag that
 * only toggleSelected can change from outside; isChecked mirrors that flag.
 */
package app.alrora

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

class AlroRaReasonAdapterData(val id: Int, val reasonText: String?, isSelected: Boolean = false)
    : BaseObservable() {

    @get:Bindable
    var isSelected: Boolean = isSelected
        private set

    @get:Bindable
    val isChecked: Boolean
        get() = isSelected

    /**
     * Two instances are equal only when id, text (null matching null) and selection state all
     * match. hashCode combines the same three fields, so its value changes whenever toggleSelected
     * runs.
     */
    override fun equals(o: Any?): Boolean {
        if (this === o) return true
        if (o !is AlroRaReasonAdapterData) return false
        if (id != o.id) return false
        if (if (reasonText != null) reasonText != o.reasonText else o.reasonText != null) return false
        return isSelected == o.isSelected
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (reasonText?.hashCode() ?: 0)
        result = 31 * result + if (isSelected) 1 else 0
        return result
    }

    override fun toString(): String {
        return """AlroRaReasonAdapterData(id=$id, reasonText=$reasonText, isSelected=$isSelected)"""
    }

    fun toggleSelected() {
        isSelected = !isSelected
        notifyPropertyChanged(227)
    }
}
