/*
 * Reads rows from the live data's current value on every call, so the count and items follow the
 * latest list, and an unset value gives zero rows. The observer added in init is bound to the
 * owner's lifecycle and stops once the owner is destroyed.
 */
package app.preferredlanguage.factory

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.dorderio.android.R
import com.dorderio.android.ui.languages.LanguageItem
import ui.base.BaseRecyclerAdapter

/**
 * Rows of the language pickers, one list_item_preferred_language row per item of the live data; a
 * tap on a row reaches the item's listener. The list is redrawn whenever the live data changes.
 */
class LanguageListAdapter(
    owner: LifecycleOwner,
    private val languages: LiveData<List<LanguageItem>>
) : BaseRecyclerAdapter() {

    init {
        languages.observe(owner) { notifyDataSetChanged() }
    }

    override fun getItem(position: Int): Any? = languages.value?.get(position)

    override fun getLayoutIdForPosition(position: Int): Int = R.layout.list_item_preferred_language

    override fun getItemCount(): Int = languages.value?.size ?: 0
}
