/*
 * Models one row of the language list for data binding. A click hands the item itself to its
 * listener. Setting isSelected notifies both bindable properties, so the arrow redraws together
 * with the selection; the arrow shows only when the arrow flag is set and the row is not selected.
 */
package com.dorderio.android.ui.languages

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.util.Locale

data class LanguageItem(
    val locale: Locale,
    val languageLabel: String?,
    private val listener: LanguageSelectionListener,
    private val arrow: Boolean = false
) : BaseObservable() {

    interface LanguageSelectionListener {
        fun onLanguageSelected(selected: LanguageItem)
    }

    @get:Bindable
    var isSelected: Boolean = false
        set(value) {
            field = value
            // data-binding property ids of the selection state and the arrow visibility
            notifyPropertyChanged(244)
            notifyPropertyChanged(227)
        }

    @get:Bindable
    val shouldShowArrow: Boolean
        get() {
            return !isSelected && arrow
        }

    fun onClick() {
        listener.onLanguageSelected(this)
    }

    override fun toString(): String =
        "PreferredLanguageAdapterData(locale=" + locale + ", languageLabel=" + languageLabel +
            ", listener=" + listener + ", arrow=" + arrow + ")"
}
