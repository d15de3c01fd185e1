/*
 * Backs the landing feed screen. It holds the shift lists, counters, banner and search flags, and
 * a fixed set of child view models that are created together with the instance. Setters store a
 * value and fire data binding ids so bound views reread derived getters such as the offered,
 * applied and declined counts; some of them fire only when a computed value actually flips. Taps
 * on invitations, requests and search, plus changes to the selection count, go out through the
 * single FeedListener given to setListener. resetAll empties the lists and feature tags so the
 * instance can be reused.
 */
package com.dorderio.android.ui.landing.feed

import android.content.Context
import android.text.SpannableString
import androidx.databinding.BaseObservable
import app.androidutil.highlightItems
import app.binding2.NotificationHelper
import app.feed.ObserverCallback
import app.feed.VaccinationList
import app.profile.ProfileViewModel2
import app.shift.viewmodel.ShiftItemViewModel
import com.dorderio.android.R
import com.dorderio.android.data.model.ShiftGroup
import com.dorderio.android.ui.notifications.NotificationPayloadState

class FeedViewModel : BaseObservable() {

    /**
     * Changed only by markLoaded and never set back to false in this class; isLoaded returns the
     * same value.
     */
    var loaded: Boolean = false
        private set
    /**
     * Null until setListener runs; every forwarding call is skipped until then.
     */
    private var listener: FeedListener? = null
    private var promotionBannerVisible: Boolean = false
    private var searchEnabled: Boolean = false
    var selectedCount: Int = 0
        private set
    private var enabled: Boolean = true
    private var refreshing: Boolean = false
    private var bannerHidden: Boolean = false
    var currentShift: ProfileViewModel2? = null
        private set

    /**
     * The child view models are vals built with this instance, so bindings can keep them for its
     * whole life; only their contents change.
     */
    val searchViewModel = NotificationPayloadState()
    val dateRangeViewModel = DateRangeViewModel()
    val paymentSummaryViewModel = PaymentSummaryViewModel()
    val elearningItemViewModel = CompletionItemViewModel(ObserverCallback.ELEARNING)
    val profileItemViewModel = CompletionItemViewModel(ObserverCallback.PROFILE)
    val shiftSummaryViewModel = VaccinationList()
    val counterViewModel = CounterViewModel()
    val titleCountViewModel = TitleCountViewModel()
    val actionViewModel = ActionViewModel()

    var nextShifts: List<ShiftItemViewModel> = ArrayList()
        private set
    var unavailabilityShifts: List<ShiftItemViewModel> = ArrayList()
        private set
    /**
     * These raw lists back the count getters. Only setShiftLists replaces them, and resetAll
     * empties them.
     */
    private var requests: List<ShiftItemViewModel> = ArrayList()
    private var invitations: List<ShiftItemViewModel> = ArrayList()
    private var declines: List<ShiftItemViewModel> = ArrayList()
    /**
     * Kept unchanged when setShiftLists receives null groups; resetAll leaves it untouched too.
     */
    private var shiftGroups: List<ShiftGroup> = ArrayList()

    /**
     * Public and settable from outside; inside this class only resetNextCount writes it, and it
     * fires no id.
     */
    var nextCount: Int = 0
    private var featureTags: List<String> = emptyList()

    /**
     * Items with hasGroup set add nothing here; instead, each group with status "offered" adds
     * one. Example: 3 invitations, one of them grouped, plus 2 offered groups give "4".
     */
    fun getOfferedCount(): String {
        return (invitations.count { !it.hasGroup } +
                shiftGroups.count { it.status == "offered" }).toString()
    }

    /**
     * Uses the same rule with requests and "applied" groups; getDeclines does the same with
     * "declined" groups.
     */
    fun getAppliedCount(): String {
        return (requests.count { !it.hasGroup } +
                shiftGroups.count { it.status == "applied" }).toString()
    }

    /**
     * Checks in order. If the app's notifications are off, it opens the app settings and stops
     * there. Otherwise it opens the "channelShift" channel settings only when that channel is off.
     * With both on, it does nothing.
     */
    fun ensureNotificationChannel(context: Context) {
        when {
            !NotificationHelper.areNotificationsEnabled(context) ->
                NotificationHelper.openAppNotificationSettings(context)

            !NotificationHelper.isChannelEnabled(context, "channelShift") ->
                NotificationHelper.openChannelSettings(context, "channelShift")
        }
    }

    fun isLoaded(): Boolean = loaded

    fun isEnabled(): Boolean = enabled

    fun getDeclines(): String {
        return (declines.count { !it.hasGroup } +
                shiftGroups.count { it.status == "declined" }).toString()
    }

    fun isSearchEnabled(): Boolean = searchEnabled

    /**
     * Depends on the child dateRangeViewModel's enabled flag as well as on bannerHidden.
     */
    fun getShouldShowBanner(): Boolean {
        return dateRangeViewModel.isEnabled() && !bannerHidden
    }

    val isPromotionBannerShown: Boolean
        get() = featureTags.contains("shiftPromotionBanner") && promotionBannerVisible

    /**
     * Needs the "shiftSearchTile" tag and uses the same promotionBannerVisible flag as the
     * promotion banner.
     */
    fun isSearchTileShown(): Boolean {
        return featureTags.contains("shiftSearchTile") && promotionBannerVisible
    }

    fun isRefreshing(): Boolean = refreshing

    /**
     * Builds a new SpannableString on each call and passes the highlight string from resources to
     * highlightItems.
     */
    fun getInvitationsMessage(context: Context): SpannableString {
        val text = context.getString(R.string.shiftInvitationsDescription)
        val highlights = listOf(context.getString(R.string.shiftInvitationsDescriptionHighlight))
        val sp = SpannableString(text)
        sp.highlightItems(highlights)
        return sp
    }

    fun setListener(value: FeedListener) {
        this.listener = value
    }

    fun onViewInvitations() {
        listener?.onInvitationsClick()
    }

    fun onViewRequests() {
        listener?.onRequestsClick()
    }

    fun onViewSearch() {
        listener?.onSearchClick()
    }

    // The numbers passed to notifyPropertyChanged are data binding property ids.
    fun setCurrentShift(value: ProfileViewModel2?) {
        this.currentShift = value
        notifyPropertyChanged(204)
    }

    /**
     * Tells the listener instead of firing a binding id.
     */
    fun setSelectedCount(value: Int) {
        this.selectedCount = value
        listener?.onCountChanged(value)
    }

    fun markLoaded() {
        this.loaded = true
    }

    /**
     * Fires 172 only when the computed banner flag flips. Example: with the date range disabled,
     * getShouldShowBanner is false both before and after, so nothing fires.
     */
    fun setBannerHidden(value: Boolean) {
        val oldValue = getShouldShowBanner()
        bannerHidden = value
        if (oldValue != getShouldShowBanner()) {
            notifyPropertyChanged(172)
        }
    }

    /**
     * Does not store or notify when the value is unchanged; setRefreshing follows the same rule.
     */
    fun setEnabled(value: Boolean) {
        if (this.enabled != value) {
            this.enabled = value
            notifyPropertyChanged(87)
        }
    }

    fun setFeatureTags(value: List<String>) {
        // The old banner visibility must be read before featureTags changes. Id 175 always fires;
        // id 174 fires only on a flip.
        val oldValue = isPromotionBannerShown
        this.featureTags = value
        notifyPropertyChanged(175)
        if (oldValue != isPromotionBannerShown) {
            notifyPropertyChanged(174)
        }
    }

    /**
     * The three item lists are always replaced. A null groups argument keeps the earlier groups,
     * so the group-based counts still include them.
     */
    fun setShiftLists(
        invitations: List<ShiftItemViewModel>,
        requests: List<ShiftItemViewModel>,
        declines: List<ShiftItemViewModel>,
        groups: List<ShiftGroup>?
    ) {
        this.invitations = invitations
        this.requests = requests
        this.declines = declines
        if (groups != null) {
            shiftGroups = groups
        }
        notifyPropertyChanged(237)
        notifyPropertyChanged(238)
        notifyPropertyChanged(235)
    }

    fun setNextShifts(value: List<ShiftItemViewModel>) {
        this.nextShifts = value
        notifyPropertyChanged(184)
    }

    fun setUnavailabilityShifts(value: List<ShiftItemViewModel>) {
        this.unavailabilityShifts = value
        notifyPropertyChanged(294)
    }

    fun setPromotionBannerVisible(value: Boolean) {
        // Same before-and-after check as setFeatureTags, because the banner also depends on
        // promotionBannerVisible.
        val old = isPromotionBannerShown
        this.promotionBannerVisible = value
        notifyPropertyChanged(175)
        if (old != isPromotionBannerShown) {
            notifyPropertyChanged(174)
        }
    }

    fun setSearchEnabled(value: Boolean) {
        this.searchEnabled = value
        notifyPropertyChanged(176)
    }

    fun setRefreshing(value: Boolean) {
        if (refreshing != value) {
            refreshing = value
            notifyPropertyChanged(214)
        }
    }

    /**
     * Delegates to setRefreshing, so no id fires when refreshing was already false.
     */
    fun onStopRefreshing() {
        setRefreshing(false)
    }

    /**
     * Writes the field directly, unlike setSelectedCount, so the listener is not told;
     * resetSelectedCount does the same.
     */
    fun clearSelection() {
        selectedCount = 0
    }

    fun resetSelectedCount() {
        selectedCount = 0
    }

    fun resetNextCount() {
        nextCount = 0
    }

    /**
     * Only setFeatureTags notifies here: it fires 175, and it fires 174 if the promotion banner
     * was shown. shiftGroups and nextCount keep their values, and the swapped lists fire no id.
     */
    fun resetAll() {
        unavailabilityShifts = ArrayList()
        nextShifts = ArrayList()
        invitations = ArrayList()
        requests = ArrayList()
        declines = ArrayList()
        shiftSummaryViewModel.vaccinations = emptyList()
        setFeatureTags(emptyList())
    }

    interface FeedListener {
        fun onCountChanged(newCount: Int)
        fun onInvitationsClick()
        fun onRequestsClick()
        fun onSearchClick()
    }

    companion object
}
