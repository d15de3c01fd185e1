/*
 * Holds the reviewed and pending recent-feedback lists plus a loading flag for data binding. init
 * calls setFeedbacks with nulls, so both lateinit lists are empty lists before any getter runs.
 * setFeedbacks replaces both lists and notifies listeners; AlroRaRecentAdapter listens for these
 * notifications to redraw its rows.
 */
package app.alrora

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.dorderio.android.data.model.AlroRaRecent

class AlroRaListViewModel2 : BaseObservable() {
    init {
        setFeedbacks((null as ArrayList<AlroRaRecent>?), (null as ArrayList<AlroRaRecent>?))
    }

    fun getUnReviewedFeedbacks(): List<AlroRaRecent> {
        return unReviewedFeedbacks
    }

    private lateinit var unReviewedFeedbacks: List<AlroRaRecent>

    fun getReviewedFeedbacks(): List<AlroRaRecent> {
        return reviewedFeedbacks
    }

    private lateinit var reviewedFeedbacks: List<AlroRaRecent>

    val isEmptyStateVisible: Boolean
        get() = false
    val hasUnReviewedFeedbacks: Boolean
        get() = unReviewedFeedbacks.isNotEmpty()
    val hasReviewedFeedbacks: Boolean
        get() = reviewedFeedbacks.isNotEmpty()
    @get:Bindable
    var isLoading: Boolean = true
        private set

    fun finishLoading() {
        isLoading = false
        notifyPropertyChanged(166)
    }

    fun setFeedbacks(reviewed: List<AlroRaRecent>?, pending: List<AlroRaRecent>?) {
        // A null argument is stored as an empty list, so the has- getters and the adapters never
        // see null.
        reviewedFeedbacks = (if (reviewed == null) emptyList() else reviewed)
        unReviewedFeedbacks = (if (pending == null) emptyList() else pending)
        notifyPropertyChanged(292)
        notifyPropertyChanged(221)
        notifyChange()
    }
}
