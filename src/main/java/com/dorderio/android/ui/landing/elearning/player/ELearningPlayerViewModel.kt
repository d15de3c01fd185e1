/*
 * Holds the player's ids, loading flag and exit state for ELearningPlayerActivity. Resource loads
 * keep pushing back a timer that clears loadingFlag on the main thread. Exit requests go out
 * through pendingExit for the activity to act on. Navigation to the return URL calls openDialog,
 * which queries the exit API once before handing over to the base dialog. Two atomic flags limit
 * shift-triggered exits and exit queries to one each.
 */
package com.dorderio.android.ui.landing.elearning.player

import api.ApiCallback
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import android.os.Handler
import android.os.Looper
import com.dorderio.android.data.event.OngoingShiftEvent
import com.dorderio.android.data.remote.response.ELearningExitModuleResponse
import com.google.firebase.crashlytics.FirebaseCrashlytics
import ui.base.BaseViewModel
import timber.log.Timber
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.atomic.AtomicBoolean

class ELearningPlayerViewModel : BaseViewModel() {
    /**
     * Starts true; it is cleared only by the hide timer and set true again on navigation and on
     * exit.
     */
    val loadingFlag = ObservableBoolean(true)
    var courseId = 0
    var moduleId = 0
    /**
     * Read by closeScreen to tell the caller which module comes next.
     */
    var nextModuleId: Int? = null

    val pendingExit = MutableLiveData(false)

    private var resultSent: Boolean = false
    private var hideTimer: Timer? = null
    /**
     * Set by the first shift event that needs an exit or by openDialog; later shift events are
     * only recorded.
     */
    private val exitPending = AtomicBoolean(false)
    /**
     * Never reset here, so the exit API is called at most once per instance.
     */
    private val exitQueryInProgress = AtomicBoolean(false)

    fun cancelHideTimer(isNetworkError: Boolean, errorCode: Int, description: String?) {
        // The timer is cancelled without a replacement, so loadingFlag keeps its current value
        // until the next resource load.
        hideTimer?.cancel()
    }

    fun markResultSent() {
        resultSent = true
    }

    fun showLoadingTemporarily() {
        hideTimer?.cancel()
        // Example: loads at 0 ms and 1500 ms cancel the first timer, so the flag clears at 3500
        // ms. TimerTask runs on the timer's own thread, hence the post to the main looper.
        hideTimer = Timer().also {
            it.schedule(object : TimerTask()
            {
                override fun run() {
                    Handler(Looper.getMainLooper()).post {
                        loadingFlag.set(false)
                    }
                }
            }, 2000)
        }
    }

    fun exitFromPage() {
        openDialog()
    }

    fun requestExit() {
        // postValue lets callers on any thread request an exit.
        pendingExit.postValue(true)
    }

    fun onShiftEvent(event: OngoingShiftEvent) {
        if (!exitPending.get()) {
            // Only a shift with an assignment or an event ends the module.
            if (event.hasAssigned || event.hasEvent) {
                exitPending.set(true)
                requestExit()
            }
        } else {
            val error = Throwable("SCORM pendingExit: courseId $courseId | moduleId $moduleId")
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    /**
     * Both outcomes end in the base openDialog. An expired course also gets showDialog first.
     */
    override fun openDialog() {
        if (!exitQueryInProgress.get()) {
            exitPending.set(true)
            exitQueryInProgress.set(true)
            showLoading()
            apiClient.exitELearningModule(courseId, moduleId, object : ApiCallback<ELearningExitModuleResponse>() {
                override fun onError(e: Throwable) {
                    hideLoading()
                    Timber.e(e)
                    super@ELearningPlayerViewModel.openDialog()
                }

                override fun onSuccess(response: ELearningExitModuleResponse) {
                    if (response.courseStatus == "EXPIRED") {
                        showDialog()
                    } else {
                        // The next module is kept only when both the completion date and the next
                        // id are present.
                        if (response.dateCompleted != null && response.nextModuleId != null) {
                            nextModuleId = response.nextModuleId
                        }
                    }
                    hideLoading()
                    super@ELearningPlayerViewModel.openDialog()
                }
            })
        } else {
            val error = Throwable("SCORM exitQueryInProgress: courseId $courseId | moduleId $moduleId")
            FirebaseCrashlytics.getInstance().recordException(error)
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancelling here stops a pending task from touching the flag after the view model is
        // cleared.
        hideTimer?.cancel()
    }

    companion object
}
