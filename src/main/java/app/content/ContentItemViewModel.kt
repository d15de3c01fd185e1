/*
 * Observable title and text for a binding; observers hear of changes, which PageHandler counts as
 * edits.
 */
package app.content

import androidx.databinding.BaseObservable

/** One titled text being edited (a custom profile field: its name and value). */
class ContentItemViewModel(private var title: String? = null, private var text: String? = null) : BaseObservable() {
    /** The switch row (ToggleItemBinding) reads and writes these two. */
    var isChecked = false
    var isEnabled = true

    fun getTitle() = title

    fun getText() = text

    fun setText(value: String?) {
        // Equal text sends no event, unlike setTitle, which always notifies.
        if (value == text) return
        text = value
        notifyChange()
    }

    fun setTitle(value: String?) {
        title = value
        notifyChange()
    }
}
