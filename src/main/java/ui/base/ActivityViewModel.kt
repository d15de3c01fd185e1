/*
 * Shared base for screen view models that holds UI state as LiveData and data-binding observables:
 * loading, errors, API errors, navigation, analytics, permission requests, dialog visibility and
 * the minimum build number. Subclasses write through the protected helpers, and the screen
 * observes the getter properties further down. It also owns RxJava subscriptions collected through
 * createObserver and one repeating coroutine from runRepeatedly, and onCleared releases both.
 * Writers that assign value directly must run on the main thread. postError, hideLoadingAsync and
 * requestPermissions post instead, and navigation and analytics switch to Dispatchers.Main
 * themselves.
 */
package ui.base

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import api.ApiCallback
import app.profile2.MainRepositoryApi
import app.routing.Screen
import app.util.DisposableUtils
import app.util.ErrorResponses
import com.dorderio.android.App
import com.dorderio.android.data.event.NextActivityEvent
import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.data.remote.response.ElearningConflictsResponse
import com.dorderio.android.data.remote.response.RequiredVersionResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import io.reactivex.MaybeObserver
import app.permission.PermissionResult
import ui.alert.ConfirmDialogFragment
import timber.log.Timber

abstract class BaseViewModel() : ViewModel() {
    companion object {}

    /**
     * Stores an event that the click handler below posts after navigating. With the no-argument
     * constructor it stays null, so the click only navigates.
     */
    constructor(
            hubspotClickAnalyticsEvent: AnalyticsEvent,
    ) : this() {
        this.pendingAnalyticsEvent = hubspotClickAnalyticsEvent
    }

    /**
     * The single tracked coroutine: runRepeatedly replaces it, and cancelJob and onCleared cancel
     * it.
     */
    private var job: Job? = null

    /**
     * Null until the first createObserver call, and only this class reassigns it.
     */
    protected var disposables: CompositeDisposable? = null
        private set

    private val nextActivityEvent = MutableLiveData<NextActivityEvent>()
    private val isLoading : MutableLiveData<Boolean> = MutableLiveData()
    private val error = MutableLiveData<ErrorResponse>()
    val bindingState = ObservableField<ErrorResponse>()
    private val apiErrorEvent = MutableLiveData<ErrorResponse?>()
    private val dialogVisible = MutableLiveData<Boolean>()
    private val dismissEvent = MutableLiveData<Boolean>()
    private val analyticsEvent = MutableLiveData<AnalyticsEvent>()
    private val appDataSubscribed = ObservableBoolean()
    private var pendingAnalyticsEvent : AnalyticsEvent? = null

    private val minimumBuildNumber = MutableLiveData<Int?>()
    private val permissionRequest = MutableLiveData<PermissionRequestModel>()
    private val _mAnalyticsEventSource = MutableLiveData<Boolean>()
    /**
     * Lazy, but the init block reads it during construction, so App.mainRepositoryApi must already
     * be available whenever a subclass is created.
     */
    val apiClient: MainRepositoryApi by lazy { App.mainRepositoryApi }

    fun onHubspotClick(){
        navigateToNextActivity(Screen.HUBSPOT)
        pendingAnalyticsEvent?.let { postAnalyticsEvent(it) }
    }

    /**
     * Runs after the property initializers above it, so appDataSubscribed and the lazy delegate
     * already exist. subscribeToAppData repeats the same read later.
     */
    init {
        appDataSubscribed.set(apiClient.appData())
    }

    /**
     * Direct assignment, so this must run on the main thread; hideLoadingAsync is the off-thread
     * way to clear the flag.
     */
    protected fun showLoading() {

        isLoading.value = true
    }

    /**
     * Launching on Dispatchers.Main lets any thread call this, and the event lands after the
     * current call returns. LiveData keeps it as the latest value, so an observer that attaches
     * later receives it too.
     */
    fun navigateToNextActivity(nextActivity: Screen) {
        viewModelScope.launch(Dispatchers.Main) {
            nextActivityEvent.value = NextActivityEvent(nextActivity)
        }
    }

    fun navigateToNextActivityWithCode(nextActivity: Screen, code: Int) {
        viewModelScope.launch(Dispatchers.Main) {
            nextActivityEvent.value = NextActivityEvent(nextActivity, code)
        }
    }

    open fun onActive() {

    }

    open fun onInactive() {

    }

    fun cancelJob() {

        if (job != null) {
            job?.cancel()
            job = null
        }
    }

    fun subscribeToAppData() {
        appDataSubscribed.set(apiClient.appData())
    }

    /**
     * Failures are ignored, so minimumBuildNumberLive keeps its previous value, which is null
     * until a success arrives.
     */
    fun checkRequiredVersion() {
        apiClient.getRequiredVersion( object : ApiCallback<RequiredVersionResponse>() { override fun onSuccess(response: RequiredVersionResponse) {
                minimumBuildNumber.value = response.android.minimumBuildNumber
            }

            override fun onError(e: Throwable) {

            }
        })
    }

    protected fun clearApiError() {
        this.apiErrorEvent.value = null
    }

    protected fun clearErrorState() {
        this.error.value = null
    }

    /**
     * Resets both error channels before the subclass handles the result; an override that skips
     * super leaves stale errors in place.
     */
    open fun onPermissionResult(requestCode : Int, dialog: ConfirmDialogFragment?) {
        clearErrorState()
        clearApiError()
    }

    /**
     * This and showDialog only ever set true; nothing in this class hides the dialog.
     */
    open fun openDialog() {
        dialogVisible.value = true
    }

    open fun showDialog() {
        dialogVisible.value = true
    }


    val apiErrorEvent1: LiveData<ErrorResponse?>
        get() = apiErrorEvent

    val analyticsEventLive: LiveData<AnalyticsEvent>
        get() = analyticsEvent

    val error2: LiveData<ErrorResponse>
        get() = error

    val dialogVisible1: LiveData<Boolean>
        get() = dialogVisible

    /**
     * Unlike the LiveData getters above, this property and dismissEvent, permissionRequest1 and
     * minimumBuildNumberLive hand out the mutable holders, so observers can write to them as well.
     */
    val analyticsEventSource: MutableLiveData<Boolean>
        get() {
            return _mAnalyticsEventSource
        }

    fun dismissEvent(): MutableLiveData<Boolean> = dismissEvent

    val nextActivityEvent1: LiveData<NextActivityEvent>
        get() = nextActivityEvent

    val permissionRequest1: MutableLiveData<PermissionRequestModel>
        get() = permissionRequest

    val minimumBuildNumberLive: MutableLiveData<Int?>
        get() = minimumBuildNumber

    fun hideLoading() {
        isLoading.value = false
    }

    open val subscriptions: ObservableBoolean
        get() = appDataSubscribed

    /**
     * False both when no error was ever set and after clearErrorState.
     */
    val isNetworkError: Boolean
        get() = error.value?.isNetworkError ?: false

    val loadingLive: LiveData<Boolean>
        get() = isLoading

    /**
     * Cancels any earlier loop first, so at most one loop runs at a time, startTimer's included.
     * Because delay comes before block, an intervalInMs of 30_000 makes the first call 30 s after
     * launch and each later call 30 s after the previous block returns. The loop stops on
     * cancelJob, on another runRepeatedly call, or when viewModelScope is cancelled.
     * viewModelScope's main dispatcher runs block on the main thread.
     */
    fun runRepeatedly(intervalInMs: Long, block: () -> Unit) {
        job?.cancel()
        job = null
        job = viewModelScope.launch{
            while (isActive) {
                delay(intervalInMs)
                block()
            }
        }
    }

    /**
     * Adapts an ApiCallback to a MaybeObserver that forwards success, error and completion
     * unchanged. It adds each subscription's Disposable to disposables, so onCleared can dispose
     * requests still in flight.
     */
    protected fun <T : Any> createObserver(observer: ApiCallback<T>): MaybeObserver<T> {

        // Each new observer first passes the current composite through DisposableUtils.renew and
        // stores the result, which is what onSubscribe later adds to.
        disposables = DisposableUtils.renew(disposables)

        val resultObserver = object :
            MaybeObserver<T> {
            override fun onError(e: Throwable) {
                observer.onError(e)
            }

            override fun onComplete() {
                observer.onComplete()
            }

            override fun onSubscribe(d: Disposable) {
                disposables?.add(d)
            }

            override fun onSuccess(t: T) {
                observer.onSuccess(t)
            }
        }

        return resultObserver
    }

    /**
     * clear disposes every tracked subscription before the coroutine loop is cancelled.
     */
    override fun onCleared() {

        if (disposables != null) {
            disposables?.clear();
        }

        cancelJob()
        super.onCleared()
    }

    /**
     * Polls checkConflicts every 30 seconds through runRepeatedly, replacing any other repeating
     * loop; responses and errors are discarded.
     */
    public fun startTimer() {
        runRepeatedly(30_000) {
            App.mainRepositoryApi.checkConflicts(
                    object : ApiCallback<ElearningConflictsResponse>() {
                        override fun onSuccess(t: ElearningConflictsResponse) {
                        }

                        override fun onError(e: Throwable) {

                        }
                    }
            )
        }
    }

    /**
     * postValue makes this callable from background threads, unlike setError and logAndPostError.
     */
    protected fun postError(e: Throwable) {
        error.postValue(ErrorResponses.toErrorResponse(e))
    }

    fun hideLoadingAsync() {
        isLoading.postValue(false)
    }

    /**
     * The callback travels inside the model, so whichever observer handles the request is the one
     * that can report the PermissionResult back.
     */
    protected fun requestPermissions(permissions: List<String>, requestCode: Int, resultCallback: (PermissionResult) -> Unit) {
        permissionRequest.postValue(PermissionRequestModel(permissions, requestCode, resultCallback))
    }

    protected fun postApiError(response: ErrorResponse) {
        this.apiErrorEvent.value = response
    }

    /**
     * Builds the event from an id and its parameter map, then delivers it on the main thread the
     * same way postAnalyticsEvent does.
     */
    protected fun trackEvent(eventId: Int, properties: Map<Int, AnalyticsParam>) {

        viewModelScope.launch(Dispatchers.Main) {
            analyticsEvent.value = AnalyticsEvent(eventId, properties)
        }
    }

    protected fun postAnalyticsEvent(event : AnalyticsEvent){
        viewModelScope. launch(Dispatchers.Main) {
            analyticsEvent.value = event
        }
    }

    protected fun setError(response: ErrorResponse) {
        this.error.value = response
    }

    /**
     * Logs at debug level before setting the error synchronously, so this must run on the main
     * thread.
     */
    protected fun logAndPostError(e: Throwable) {
        Timber.d(e.toString())
        error.value = ErrorResponses.toErrorResponse(e)
    }
}
