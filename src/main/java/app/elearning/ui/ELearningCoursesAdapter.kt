package app.elearning.ui

import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.dorderio.android.ui.landing.elearning.CourseItemViewModel
import com.dorderio.android.ui.landing.elearning.ELearningViewModel
import ui.base.ViewModelAdapter
import com.dorderio.android.R

/**
 * This is the recycler view adapter for the e-learning course lists.
 */

class ELearningCoursesAdapter(
    viewModel: ELearningViewModel,
    private val ongoingCourses: ObservableList<CourseItemViewModel>,
    private val todoCourses: ObservableList<CourseItemViewModel>,
    private val completedCourses: ObservableList<CourseItemViewModel>,
    private val showCompleted: ObservableBoolean,
    private val blocked: ObservableBoolean,
    private val initDone: ObservableBoolean
) : ViewModelAdapter(viewModel) {

    // position of the todo section header, 0 when there are no ongoing courses
    private var ongoingHeaderIndex = 0

    private val todoCountHolder = ObservableInt()

    /**
     * Handled changes redraw the whole list rather than single rows, because one list's size
     * shifts the positions of every later section.
     */
    private val listChangeCallback = object : ObservableList.OnListChangedCallback<ObservableList<CourseItemViewModel>>() {
        override fun onItemRangeMoved(
            sender: ObservableList<CourseItemViewModel>,
            fromPosition: Int,
            toItemCount: Int,
            itemCount: Int
        ) {
        }

        override fun onItemRangeInserted(sender: ObservableList<CourseItemViewModel>, positionStart: Int, itemCount: Int) {
            notifyDataSetChanged()
        }

        override fun onChanged(sender: ObservableList<CourseItemViewModel>) {
            notifyDataSetChanged()
        }

        override fun onItemRangeRemoved(sender: ObservableList<CourseItemViewModel>, positionStart: Int, itemCount: Int) {
            notifyDataSetChanged()
        }

        override fun onItemRangeChanged(sender: ObservableList<CourseItemViewModel>, positionStart: Int, itemCount: Int) {
        }
    }

    /**
     * These flags switch the whole mode (completed, blocked, loaded), so every row may change
     * layout.
     */
    private val propertyChangeCallback = object : Observable.OnPropertyChangedCallback() {
        override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
            notifyDataSetChanged()
        }
    }

    init {
        ongoingCourses.addOnListChangedCallback(listChangeCallback)
        todoCourses.addOnListChangedCallback(listChangeCallback)
        completedCourses.addOnListChangedCallback(listChangeCallback)
        showCompleted.addOnPropertyChangedCallback(propertyChangeCallback)
        blocked.addOnPropertyChangedCallback(propertyChangeCallback)
        initDone.addOnPropertyChangedCallback(propertyChangeCallback)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        listOf(ongoingCourses, todoCourses, completedCourses).forEach { it.removeOnListChangedCallback(listChangeCallback) }
        listOf(showCompleted, blocked, initDone).forEach { it.removeOnPropertyChangedCallback(propertyChangeCallback) }
        super.onDetachedFromRecyclerView(recyclerView)
    }

    /**
     * Selects the view data item to be displayed by the recyclerView at the given position.
     *
     * @param itemPosition Current item representation if treated as a linear list
     *
     * @return A Course or the todo count item
     * */
    private fun getHeterogeneousItem(itemPosition: Int): Any? {
        // Blocked wins over every other state, and its single row carries no item.
        if (blocked.get()) {
            // BLOCKED no items
            return null
        }

        // If the completed list is empty, the count is 1 and this returns null for the blank-state
        // row.
        if (showCompleted.get()) { // completed courses only
            return when {
                completedCourses.isNotEmpty() -> completedCourses[itemPosition]
                else -> null
            }
        } else {
            // no upcoming and no todo items
            if (ongoingCourses.size + todoCourses.size == 0) {
                // The count is 1 here for the blank state, so position 0 has no item.
                return null
            }

            return when {
                // ongoing section header
                ongoingCourses.isNotEmpty() && itemPosition == 0 -> null
                // divider and todo count items
                todoCourses.isNotEmpty() && ongoingHeaderIndex > 0 && itemPosition == ongoingHeaderIndex -> todoCountHolder
                // active items
                itemPosition < ongoingHeaderIndex -> {
                    // Position 0 is the ongoing header, so ongoing course i sits at position i +
                    // 1.
                    ongoingCourses[itemPosition - 1]
                }
                // non-active items
                else -> {
                    // accounting for non-empty ongoing items section
                    var index = itemPosition - ongoingHeaderIndex
                    // we had increased our header index by 1 earlier and now it's time to
                    // account that by decreasing the index value
                    if (ongoingHeaderIndex > 0) {
                        index -= 1
                    }
                    todoCourses[index]
                }
            }
        }
    }

    override fun getContentItemCount(): Int {
        // Before the first load there are no rows, not even the blank state.
        if (!initDone.get()) return 0

        if (blocked.get()) return 1

        ongoingHeaderIndex = when {
            ongoingCourses.isNotEmpty() -> { // we have some ongoing items
                // ongoing items + divider
                ongoingCourses.size + 1
            }
            else -> 0
        }
        todoCountHolder.set(todoCourses.size)
        val count = when {
            showCompleted.get() -> completedCourses.size
            else -> {
                // ongoing section + todo count + todo header
                ongoingHeaderIndex + todoCountHolder.get() + when {
                    todoCourses.isNotEmpty() && ongoingHeaderIndex > 0 -> 1
                    else -> 0
                }
            }
        }
        // Empty data still yields one row so the blank-state layout is shown.
        return when {
            count > 0 -> count
            else -> 1 // we always have one item when overall course data is empty to display as blank state
        }
    }

    /**
     * These checks must match getHeterogeneousItem in order, so each row's item fits its layout.
     */
    override fun getLayoutIdForPosition(itemPosition: Int): Int {
        if (blocked.get()) return R.layout.item_e_learning_blocked

        return when {
            showCompleted.get() -> when {
                completedCourses.isNotEmpty() -> R.layout.list_item_elearning_course
                else -> R.layout.item_e_learning_completed_empty
            }
            else -> when {
                ongoingCourses.size + todoCourses.size == 0 -> R.layout.item_e_learning_empty // no upcoming and no todo items
                ongoingCourses.isNotEmpty() && itemPosition == 0 -> R.layout.item_e_learning_ongoing_header
                todoCourses.isNotEmpty() && ongoingHeaderIndex > 0 && itemPosition == ongoingHeaderIndex -> R.layout.list_header_todo_courses
                else -> R.layout.list_item_elearning_course // ongoing items or todo items
            }
        }
    }

    /**
     * Get the item at the specified position.
     *
     * @param position item position to fetch
     *
     * @return A Course or the todo count item
     */
    override fun getItem(position: Int) = getHeterogeneousItem(position)
}
