/*
 * FormListener observes it; each change it notifies marks that form edited.
 */
package app.form

import androidx.databinding.BaseObservable

/** One edited text value of a form; observers hear of each change. */
class EditableValue(private var value: String? = null) : BaseObservable() {
    fun getValue() = value

    fun setValue(value: String?) {
        // Equal values return early, so no event fires.
        if (value == this.value) return
        this.value = value
        notifyChange()
    }
}
