/*
 * Drives the activity feed screen. It owns a FeedViewModel and registers itself as the listener of
 * each child view model. onActive runs from init and from onRefreshRequested and fires four
 * independent requests. refreshToken returns the ActivityFeedResponse that fills progress,
 * counters, payment summary, vaccinations and shift lists. registerDevice, sent with the stored
 * matching-shift filters and the device time zone, reveals the promotion banner. fetchUserProfile
 * returns a MaintenanceResponse that sets the date range, and loadNotifications refreshes the
 * unread flag and notification payload. The listener overrides turn card clicks into
 * navigateToNextActivity calls, most of them paired with analytics events. notificationLink and
 * selectedDocument are set just before the navigation that needs them.
 */
package com.dorderio.android.ui.landing.feed

import androidx.databinding.ObservableBoolean
import app.feed.ObserverCallback as CompletionType
import app.profile.ProfileViewModel2
import app.routing.Screen
import com.dorderio.android.R.string as StringRes
import app.shift.viewmodel.ShiftItemViewModel
import api.ApiCallback
import org.greenrobot.eventbus.EventBus
import timber.log.Timber
import ui.base.BaseViewModel
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import com.dorderio.android.data.event.NotificationsChangedEvent
import com.dorderio.android.data.event.TryAgainClickedEvent
import com.dorderio.android.data.model.MatchingShiftFilters
import com.dorderio.android.data.model.Notification
import com.dorderio.android.data.model.NotificationPayload
import com.dorderio.android.data.model.Shift
import com.dorderio.android.data.model.VaccinationValidationStatus
import com.dorderio.android.data.remote.response.ActivityFeedResponse
import com.dorderio.android.data.remote.response.EmptyResponse
import com.dorderio.android.data.remote.response.MaintenanceResponse
import com.dorderio.android.data.remote.response.MatchingShiftsDataResponse
import com.dorderio.android.data.remote.response.NotificationsResponse
import com.dorderio.android.data.remote.response.ShiftResponse
import com.dorderio.android.ui.notifications.NotificationPayloadState
import org.joda.time.DateTime
import java.util.TimeZone

/**
 * ViewModel containing logic for the activity feed.
 */
class ActivityFeedViewModel : BaseViewModel(), FeedViewModel.FeedListener,
    ShiftItemViewModel.ShiftActionListener,
    NotificationPayloadState.PayloadListener, DateRangeViewModel.DateRangeListener,
    CompletionItemViewModel.ItemClickListener, ActionViewModel.ActionListener,
    PaymentSummaryViewModel.PaymentListener, VaccinationViewModel.VaccinationListener, CounterViewModel.CounterListener, TitleCountViewModel.TitleCountListener {

    companion object {

        /**
         * The companion functions only forward to private instance methods.
         */
        private fun toShiftItems(model: ActivityFeedViewModel, shifts: List<Shift>) = model.createShiftItems(shifts)

        private fun onFeedLoaded(model: ActivityFeedViewModel) {
            model.clearErrorState()
        }

        private fun updateUnreadFlag(model: ActivityFeedViewModel, notifications: List<Notification?>) {
            model.updateNotificationUnreadState(notifications)
        }

        private fun showFeedError(model: ActivityFeedViewModel, throwable: Throwable) {
            model.logAndPostError(throwable)
        }
    }

    val hasUnreadNotifications = ObservableBoolean()
    val feedData = FeedViewModel()
    private val notificationPanel = NotificationPayloadState()
    /**
     * notificationLink is written by onPayload right before navigating to Screen.URL.
     */
    var notificationLink: String? = null
        private set
    /**
     * selectedDocument is written by onVaccinationClicked right before navigating to
     * Screen.DOCUMENT_UPLOAD.
     */
    var selectedDocument: VaccinationViewModel? = null
        private set

    init {
        // Every child that reports clicks is wired to this instance, which implements each
        // listener interface listed on the class.
        feedData.setListener(this)
        feedData.dateRangeViewModel.setListener(this)
        feedData.searchViewModel.setListener(this)
        feedData.elearningItemViewModel.setListener(this)
        feedData.profileItemViewModel.setListener(this)
        feedData.counterViewModel.setListener(this)
        feedData.paymentSummaryViewModel.setListener(this)
        feedData.titleCountViewModel.setListener(this)
        feedData.actionViewModel.setListener(this)
        val profile = apiClient.getProfile()
        // Without a cached profile currentShift stays unset; updateProfile can create it later.
        if (profile != null) {
            feedData.setCurrentShift(ProfileViewModel2(profile))
        }
        // Loading starts as soon as the view model is constructed.
        onActive()
    }

    private fun createShiftItems(shifts: List<Shift>): List<ShiftItemViewModel> {
        val items: MutableList<ShiftItemViewModel> = ArrayList()
        for (shift in shifts) {
            val model = ShiftItemViewModel(shift, this)
            // Every shift item built here is marked pinned, whichever list it ends up in.
            model.isPinned = true
            items.add(model)
        }
        return items
    }

    private fun updateNotificationUnreadState(notifications: List<Notification?>) {
        var hasUnread = false
        for (notification in notifications) {
            // Entries are asserted non-null, so a null entry throws. The loop stops at the first
            // unread one, and an empty list clears the flag.
            if (notification!!.isUnread) {
                hasUnread = true
                break
            }
        }
        hasUnreadNotifications.set(hasUnread)
    }

    private fun loadNotifications() {
        // Errors are ignored, so the unread flag and payload keep their previous values.
        apiClient.clockOut(0, createObserver(object : ApiCallback<NotificationsResponse>() {
            override fun onSuccess(response: NotificationsResponse) {
                updateUnreadFlag(this@ActivityFeedViewModel, response.notifications)
                // The payload comes from apiClient.getLastNotification(), not from this response,
                // and is null when there is none.
                feedData.searchViewModel.setPayload(apiClient.getLastNotification()?.payload)
            }

            override fun onError(e: Throwable) {}
        }))
    }

    override fun onPaymentClicked(model: PaymentSummaryViewModel) {
        // Users not opted in go to SDP onboarding, opted-in users to the SDP overview.
        navigateToNextActivity(if (!model.isOptedIn()) Screen.SDP_ONBOARDING else Screen.SDP_OVERVIEW)
        postAnalyticsEvent(AnalyticsEvent(StringRes.eventFeedCardClicked,
            mutableMapOf(Pair (StringRes.keySource, AnalyticsParam.AnalyticsResProperty(StringRes.valueActivityFeed)),
                Pair (StringRes.keyCard, AnalyticsParam.AnalyticsResProperty(StringRes.valuePaymentSummary))),
            listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)))
    }

    override fun onVaccinationClicked(model: VaccinationViewModel) {
        selectedDocument = model
        navigateToNextActivity(Screen.DOCUMENT_UPLOAD)
        postAnalyticsEvent(AnalyticsEvent(StringRes.eventFeedCardClicked,
            mutableMapOf(Pair (StringRes.keySource, AnalyticsParam.AnalyticsResProperty(StringRes.valueActivityFeed)),
                Pair (StringRes.keyCard, AnalyticsParam.AnalyticsResProperty(StringRes.valueVaccination))),
            listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)))
    }

    override fun onInvitationsClick() {
        navigateToNextActivity(Screen.MATCHING_SHIFTS)
        trackEvent(StringRes.eventInvitationsClicked, mutableMapOf(
            Pair (StringRes.keySource, AnalyticsParam.AnalyticsResProperty(StringRes.valueInvitations))
        ))
    }

    override fun onSearchClick() {
        navigateToNextActivity(Screen.LANDING_PREFERENCES)
    }

    override fun onActionClicked() {
        navigateToNextActivity(Screen.MATCHING_SHIFTS)
        postAnalyticsEvent(AnalyticsEvent(StringRes.eventFeedCardClicked,
            mutableMapOf(Pair (StringRes.keySource, AnalyticsParam.AnalyticsResProperty(StringRes.valueActivityFeed)),
                Pair (StringRes.keyCard, AnalyticsParam.AnalyticsResProperty(StringRes.valueMatchingShifts))),
            listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)))
    }

    fun onNotificationsChanged(event: NotificationsChangedEvent) {
        hasUnreadNotifications.set(event.isUnread)
    }

    fun onNotificationsOpened() {
        navigateToNextActivity(Screen.NOTIFICATIONS)
        // The flag is cleared locally, without any request.
        hasUnreadNotifications.set(false)
    }

    fun updateProfile() {
        val profile = apiClient.getProfile()
        if (profile != null) {
            // The first profile creates the ProfileViewModel2; later profiles update the existing
            // one in place.
            if (feedData.currentShift == null) {
                feedData.setCurrentShift(ProfileViewModel2(profile))
            } else {
                feedData.currentShift?.setProfile(profile)
            }
        }
    }

    fun openSettings() {
        navigateToNextActivity(Screen.SETTINGS)
    }

    fun onRefreshRequested() {
        this.onActive()
    }

    fun refreshNotificationPanel() {
        feedData.searchViewModel.setPayload(apiClient.getLastNotification()?.payload)
    }

    override fun onCountChanged(count: Int) {
        val properties = mutableMapOf<Int, AnalyticsParam>(
            Pair<Int, AnalyticsParam>(StringRes.keySource, AnalyticsParam.AnalyticsResProperty(StringRes.valueActivityFeed))
        )
        // Example: count 1 records valueSecondOption. Counts outside 0 to 2 send the event with
        // only keySource, and navigation happens in every case.
        when (count) {
            0 -> properties[StringRes.keyOption] =  AnalyticsParam.AnalyticsResProperty(StringRes.valueFirstOption)
            1 -> properties[StringRes.keyOption] = AnalyticsParam.AnalyticsResProperty(StringRes.valueSecondOption)
            2 -> properties[StringRes.keyOption] = AnalyticsParam.AnalyticsResProperty(StringRes.valueThirdOption)
        }
        trackEvent(StringRes.eventAvailableShiftsClicked, properties)
        navigateToNextActivity(Screen.AVAILABLE_SHIFTS)
    }

    override fun onItemClicked(item: CompletionItemViewModel) {
        val properties = mutableMapOf<Int, AnalyticsParam>(
            Pair ( StringRes.keySource, AnalyticsParam.AnalyticsResProperty(StringRes.valueActivityFeed))
        )
        when (item.type) {
            CompletionType.ELEARNING -> {
                navigateToNextActivity(Screen.LANDING_ELEARNING)
                properties[StringRes.keyCard] = AnalyticsParam.AnalyticsResProperty(StringRes.valueElearning)
            }
            // Navigation needs a cached profile, but the profile card is recorded in analytics
            // even when there is none. Other completion types send only the source property.
            CompletionType.PROFILE -> {
                val profile = apiClient.getProfile()
                if (profile != null) {
                    navigateToNextActivity(Screen.PROFILE)
                }
                properties[StringRes.keyCard] = AnalyticsParam.AnalyticsResProperty(StringRes.valueProfile)
            }
            else -> {}
        }
        postAnalyticsEvent(AnalyticsEvent (StringRes.eventFeedCardClicked, properties,
            listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)))
    }

    override fun onShiftAction(shift: Shift) {
        showLoading()
        // Both success and failure end in a navigation, so the user moves on even when saving
        // fails. A response shift with a groupId opens SHIFT_GROUP with that id, otherwise
        // APPOINTMENT opens.
        apiClient.saveShift(shift, true, true, true, true, true, createObserver(object : ApiCallback<ShiftResponse>() {
            override fun onSuccess(response: ShiftResponse) {
                hideLoading()
                val groupId = response.shift.groupId
                if (groupId != null) {
                    navigateToNextActivityWithCode(Screen.SHIFT_GROUP, groupId)
                } else {
                    navigateToNextActivity(Screen.APPOINTMENT)
                }
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
                hideLoading()
                navigateToNextActivity(Screen.APPOINTMENT)
            }
        }))
        // The shift event is tracked immediately, before the save responds.
        trackEvent(StringRes.eventShiftClicked, mutableMapOf(
            Pair(StringRes.keySource, AnalyticsParam.AnalyticsResProperty(StringRes.valueActivityFeed))
        ))
    }

    override fun onActive() {
        feedData.setSearchEnabled(apiClient.isSearchEnabled())
        apiClient.refreshToken(createObserver(object : ApiCallback<ActivityFeedResponse>() {
            override fun onSuccess(activityFeedResponse: ActivityFeedResponse) {
                // The feed is marked loaded before its sections are filled. A null feed leaves
                // every section with its previous values.
                feedData.markLoaded()
                val feed = activityFeedResponse.feed
                if (feed != null) {
                    feedData.elearningItemViewModel.setCompletionProgress(feed.eLearningProgress)
                    feedData.profileItemViewModel.setCompletionProgress(feed.profileProgress)
                    feedData.counterViewModel.setCount(feed.newInvitations)
                    feedData.paymentSummaryViewModel.setSummary(feed.paymentSummary)
                    feedData.titleCountViewModel.setCount(feed.feedbackCaregiverRecentUnansweredCount)
                    // Vaccinations without a type or with status DECLINED are dropped. Example:
                    // three records, one DECLINED and one with a null type, yield a single
                    // VaccinationViewModel.
                    val vaccinations = feed.vaccinations.filter { it.type != null && it.validationStatus != VaccinationValidationStatus.DECLINED }.map { VaccinationViewModel(it, this@ActivityFeedViewModel) }
                    feedData.shiftSummaryViewModel.vaccinations = vaccinations
                    // feedData is enabled only while shiftSummaryViewModel reports an incomplete
                    // COVID vaccination. onDetailsRequested disables it again.
                    feedData.setEnabled(feedData.shiftSummaryViewModel.hasIncompleteCovidVaccination())
                    val shifts = feed.shifts
                    // A null shifts object leaves all shift lists unchanged.
                    if (shifts != null) {
                        feedData.setUnavailabilityShifts(toShiftItems(this@ActivityFeedViewModel, shifts.unavailability))
                        feedData.setNextShifts(toShiftItems(this@ActivityFeedViewModel, shifts.assigned))
                        feedData.setShiftLists(
                            toShiftItems(this@ActivityFeedViewModel, shifts.offered),
                            toShiftItems(this@ActivityFeedViewModel, shifts.applied),
                            toShiftItems(this@ActivityFeedViewModel, shifts.declined),
                            feed.shiftGroups
                        )
                    }
                    feedData.setFeatureTags(feed.features)
                }
                // This runs even when feed is null and clamps negative values of the current
                // e-learning progress in place. Example: completed -3.0 and total 10.0 become 0.0
                // and 10.0.
                val cp = feedData.elearningItemViewModel.getCompletionProgress()
                if (cp != null) {
                    if (cp.completed < 0) cp.completed = 0.0
                    if (cp.total < 0) cp.total = 0.0
                }
                hideLoading()
                onFeedLoaded(this@ActivityFeedViewModel)
            }

            override fun onError(e: Throwable) {
                hideLoading()
                // On failure every section is reset and then marked loaded, as on success, before
                // the error is posted.
                feedData.resetAll()
                feedData.markLoaded()
                showFeedError(this@ActivityFeedViewModel, e)
            }
        }))
        // Each filter category is turned into its query parameter, and the default time zone id is
        // sent alongside.
        val filters = apiClient.getMatchingShiftFilters()
        apiClient.registerDevice(
            filters.getQueryParamForCategory(MatchingShiftFilters.FilterCategory.AGENCIES),
            filters.getQueryParamForCategory(MatchingShiftFilters.FilterCategory.GENDERS),
            filters.getQueryParamForCategory(MatchingShiftFilters.FilterCategory.SCHEDULE),
            filters.getQueryParamForCategory(MatchingShiftFilters.FilterCategory.HOME_ENVIRONMENT),
            TimeZone.getDefault().id,
            createObserver(object : ApiCallback<MatchingShiftsDataResponse>() {
                override fun onSuccess(response: MatchingShiftsDataResponse) {
                    // The banner is shown only on success; errors leave it as it was.
                    feedData.setPromotionBannerVisible(true)
                }

                override fun onError(e: Throwable) {}
            })
        )
        apiClient.fetchUserProfile(object : ApiCallback<MaintenanceResponse>() {
            override fun onSuccess(response: MaintenanceResponse) {
                val startTimeMillis = response.start
                val endTimeMillis = response.end
                val scheduled = response.isScheduled
                // The range is applied only when start and end are present and isScheduled is
                // true. Both strings are parsed with DateTime.parse in ISO format, and listeners
                // are notified once after all setters.
                if (startTimeMillis != null && endTimeMillis != null && scheduled != null && scheduled) {
                    val startDateTime = DateTime.parse(startTimeMillis)
                    val endDateTime = DateTime.parse(endTimeMillis)
                    feedData.dateRangeViewModel.setEnd(endDateTime)
                    feedData.dateRangeViewModel.setStart(startDateTime)
                    feedData.dateRangeViewModel.setEnabled(scheduled)
                    feedData.dateRangeViewModel.notifyChange()
                }
            }

            override fun onError(e: Throwable) {
                Timber.e(e)
            }
        })
        loadNotifications()
    }

    override fun onInactive() {
        // Shows loading and posts TryAgainClickedEvent on the default EventBus.
        showLoading()
        EventBus.getDefault().post(TryAgainClickedEvent())
    }

    override fun onCountClicked() {
        feedData.resetSelectedCount()
        navigateToNextActivity(Screen.AVAILABLE_SHIFTS)
        postAnalyticsEvent(AnalyticsEvent(StringRes.eventFeedCardClicked,
            mutableMapOf(Pair (StringRes.keySource, AnalyticsParam.AnalyticsResProperty(StringRes.valueActivityFeed)),
                Pair(StringRes.keyCard, AnalyticsParam.AnalyticsResProperty(StringRes.valueAvailableShifts))),
            listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)))
    }

    override fun onPayload(payload: NotificationPayload) {
        notificationLink = payload.link
        navigateToNextActivity(Screen.URL)
        // The fetchUnread result is discarded through EmptyResponseCallback.
        apiClient.fetchUnread(EmptyResponseCallback())
    }

    override fun onRequestsClick() {
        val profile = apiClient.getProfile()
        if (profile != null) {
            // Without a cached profile the click does nothing, and loading is not hidden.
            hideLoading()
            navigateToNextActivity(Screen.PROFILE)
        }
    }

    override fun onDetailsRequested() {
        feedData.setEnabled(false)
    }

    override fun onDateRangeClicked() {
        feedData.setBannerHidden(true)
    }

    override fun onTitleClicked() {
        // The selection is cleared before leaving for the feedback list.
        feedData.clearSelection()
        navigateToNextActivity(Screen.SHIFT_FEEDBACK_LIST)
        postAnalyticsEvent(AnalyticsEvent(StringRes.eventFeedCardClicked,
            mutableMapOf(Pair(StringRes.keySource, AnalyticsParam.AnalyticsResProperty(StringRes.valueActivityFeed)),
                Pair(StringRes.keyCard, AnalyticsParam.AnalyticsResProperty(StringRes.valueAlroRa))),
            listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)))
    }


    /**
     * Swallows both outcomes, for requests whose response is not used.
     */
    internal class EmptyResponseCallback : ApiCallback<EmptyResponse>() {
        override fun onSuccess(response: EmptyResponse) {
            // Ignore response
        }

        override fun onError(e: Throwable) {
            // Ignore error
        }
    }
}
