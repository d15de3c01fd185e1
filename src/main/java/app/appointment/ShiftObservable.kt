/*
 * Wraps a single shift for data binding and exposes its preferences as display labels grouped by
 * category, plus the client's language names. Each getter is worked out anew on every read, so it
 * gives null until setShift is called.
 */
package app.appointment

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.Shift

class ShiftObservable : BaseObservable() {
    private var shift: Shift? = null

    var loading: Boolean = false
        set(value) {
            field = value
            // Notifies only the bindings tied to this fixed property id, not every property.
            notifyPropertyChanged(13)
        }

    val environmentLabels: List<String>?
        get() {
            // Each label prefers clientLabel and falls back to label; an entry where both are null
            // is dropped. For example, an "environment" preference with a null clientLabel and the
            // label "Quiet" gives "Quiet".
            return shift?.preferences
                ?.filter { it.category == "environment" }
                ?.mapNotNull { it.clientLabel ?: it.label }
        }

    val experienceLabels: List<String>?
        get() {
            return shift?.preferences
                ?.filter { it.category == "experience" }
                ?.mapNotNull { it.clientLabel ?: it.label }
        }

    val languageNames: List<String>?
        get() {
            // Capitalizes only the first character, so "english" becomes "English"; languages
            // without a name are skipped.
            return shift?.client?.languages
                ?.mapNotNull { lang ->
                    lang.name?.replaceFirstChar { it.uppercase() }
                }
        }

    val otherLabels: List<String>?
        get() {
            return shift?.preferences
                ?.filter { it.category == "other" }
                ?.mapNotNull { it.clientLabel ?: it.label }
        }

    val skillLabels: List<String>?
        get() {
            return shift?.preferences
                ?.filter { it.category == "skills" }
                ?.mapNotNull { it.clientLabel ?: it.label }
        }

    fun setShift(shift: Shift) {
        this.shift = shift
        // A full change notice is needed because every label getter depends on the shift, so all
        // bindings must read their values again.
        notifyChange()
    }
}
