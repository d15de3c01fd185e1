/*
 * Turns data-binding observable lists into recycler rows that each use one fixed layout. At
 * construction the base class registers a callback that answers every kind of list change with a
 * full notifyDataSetChanged, so inserts and moves are never animated one by one. The three course
 * adapters only choose their list and their layout. The notifies extension does the same for a
 * plain BaseAdapter, such as a spinner's.
 */
package ui.adapter

import androidx.databinding.ObservableList
import app.profile.ItemViewModel
import com.dorderio.android.R
import com.dorderio.android.ui.landing.elearning.course.ELearningModuleItem
import ui.base.BaseRecyclerAdapter

/** The lists of the course screen: one layout per list, redrawn whenever the list changes. */
abstract class ObservableListRowsAdapter<T>(private val items: ObservableList<T>, private val layoutId: Int) : BaseRecyclerAdapter() {
    /**
     * All five callbacks redraw everything and ignore their position and count arguments, so a
     * one-row change costs as much as replacing the whole list.
     */
    init {
        items.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
            override fun onChanged(sender: ObservableList<T>) = notifyDataSetChanged()
            override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) = notifyDataSetChanged()
            override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = notifyDataSetChanged()
        })
    }

    /**
     * Reads the live list, so rows match the list at binding time; a position outside the list
     * throws.
     */
    override fun getItem(position: Int): Any? = items[position]

    /**
     * Every position gets the same layout, which BaseRecyclerAdapter also uses as the view type,
     * so all rows share one holder pool.
     */
    override fun getLayoutIdForPosition(position: Int) = layoutId

    override fun getItemCount() = items.size
}

/** The course's issuing agencies (logo and name). */
class ELearningAgencyAdapter(agencies: ObservableList<ItemViewModel>) :
    ObservableListRowsAdapter<ItemViewModel>(agencies, R.layout.list_item_elearning_course_issuing_agency)

/** The course's modules, each started or continued from its row. */
class ModuleQuizAdapter(modules: ObservableList<ELearningModuleItem>) :
    ObservableListRowsAdapter<ELearningModuleItem>(modules, R.layout.list_item_elearning_module)

/** The agencies' policies shown as the course resources. */
class ResourceListAdapter(resources: ObservableList<ItemViewModel>) :
    ObservableListRowsAdapter<ItemViewModel>(resources, R.layout.list_item_elearning_policy)

/** Tells [adapter] (a spinner's) whenever this list changes, as the row adapters above are told of theirs. */
fun <T> ObservableList<T>.notifies(adapter: android.widget.BaseAdapter) =
    addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<T>>() {
        /**
         * Each change, whatever its range, makes the whole BaseAdapter redraw. Every call
         * registers a new callback object, so calling notifies twice redraws twice.
         */
        override fun onChanged(sender: ObservableList<T>) = adapter.notifyDataSetChanged()
        override fun onItemRangeChanged(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = adapter.notifyDataSetChanged()
        override fun onItemRangeInserted(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = adapter.notifyDataSetChanged()
        override fun onItemRangeMoved(sender: ObservableList<T>, fromPosition: Int, toPosition: Int, itemCount: Int) = adapter.notifyDataSetChanged()
        override fun onItemRangeRemoved(sender: ObservableList<T>, positionStart: Int, itemCount: Int) = adapter.notifyDataSetChanged()
    })
