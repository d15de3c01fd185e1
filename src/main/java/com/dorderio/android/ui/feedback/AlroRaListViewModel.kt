/*
 * Fetches shift feedback from the API, keeps only the unsubmitted entries and hands them to
 * feedbackListState as two lists ordered by shift start.
 */
package com.dorderio.android.ui.feedback

import api.ApiCallback
import ui.base.BaseViewModel
import com.dorderio.android.data.model.AlroRaRecent
import com.dorderio.android.data.remote.response.AlroRaListResponse
import app.alrora.AlroRaListViewModel2

class AlroRaListViewModel : BaseViewModel() {

    val feedbackListState = AlroRaListViewModel2()

    /**
     * Fetches all of the feedbacks associated with this user.
     */
    override fun onActive() {
        showLoading()
        apiClient.getShiftFeedbacks(createObserver(object : ApiCallback<AlroRaListResponse>() {
            override fun onError(e: Throwable) {
                hideLoading()
                // On error the lists keep their old contents and only the loading state is closed.
                feedbackListState.finishLoading()
            }

            override fun handleResponse(t: AlroRaListResponse) {
                hideLoading()
                setFeedbacks(t.feedbacks)
            }
        }))
    }

    override fun onInactive() {
        onActive()
    }

    /**
     * Splits the unsubmitted feedbacks by whether a notification was sent for them.
     */
    private fun setFeedbacks(feedbacks: List<AlroRaRecent>) {
        val unreviewedFeedbacks = mutableListOf<AlroRaRecent>()
        val reviewedFeedbacks = mutableListOf<AlroRaRecent>()

        // Sort by start time, latest first
        feedbacks.filter { !it.isFeedbackSubmitted }.sortedWith(ShiftStartComparator()).forEach {
            // A null sendNotification counts as false, so that item goes to the unreviewed list;
            // the sort is stable, so each list stays latest first.
            if (it.sendNotification == true)
                reviewedFeedbacks.add(it)
            else
                unreviewedFeedbacks.add(it)
        }

        // The reviewed list goes first in this call; an empty response still passes two empty
        // lists.
        feedbackListState.setFeedbacks(reviewedFeedbacks, unreviewedFeedbacks)
    }

    class ShiftStartComparator : Comparator<AlroRaRecent> {
        override fun compare(o1: AlroRaRecent, o2: AlroRaRecent): Int {
            // Swapping the arguments gives descending order; compareValues ranks null lowest, so
            // entries without a shift or start sort last, e.g. starts 9:00, null, 12:00 become
            // 12:00, 9:00, null.
            return compareValues(o2.shift?.start, o1.shift?.start)
        }
    }
}
