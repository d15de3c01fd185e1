/*
 * Wraps a shared Language model and writes selection straight into its value field.
 */
package app.holder

import androidx.databinding.BaseObservable
import com.dorderio.android.data.model.Language

/** One language row of the spoken-languages list; selecting it marks the language as spoken ("Y"). */
class HolderState(private val language: Language) : BaseObservable() {
    fun getLanguage() = language

    /**
     * Only exactly "Y" is selected; "N", null or other text reads as unselected.
     */
    fun isSelected() = language.value == "Y"

    fun setSelected(selected: Boolean) {
        // No change means no write and no event.
        if (selected == isSelected()) return
        language.value = if (selected) "Y" else "N"
        // The languages screen counts a change of property 72 as an edit.
        notifyPropertyChanged(72)
    }

    fun toggle() = setSelected(!isSelected())
}
