/*
 * Shows the home activity feed in a swipe-to-refresh list and routes the user out of it. The view
 * model's feed data is bound to the layout and handed to a FeedAdapter. Refresh gestures,
 * visibility changes, onStart and event-bus events all turn into view model calls such as onActive
 * or onRefreshRequested. Navigation requests land in navigateTo, which builds intents for three
 * screens itself and passes the rest to the base class. A notification link is launched with a
 * request code, and observeNavigation sends either a success or a cancellation for that code on to
 * the notifications screen.
 */
package app.feed

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import app.binding.ActivityFeedBinding
import app.binding2.NotificationHelper
import com.dorderio.android.R
import app.routing.Screen
import app.util.ErrorResponses
import com.dorderio.android.data.event.NotificationsChangedEvent
import com.dorderio.android.data.event.ProfileUpdatedEvent
import com.dorderio.android.data.event.ShiftGroupUpdatedEvent
import com.dorderio.android.data.event.ShiftUpdatedEvent
import com.dorderio.android.data.event.UrgentAnnouncementChangedEvent
import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.ui.availableshifts.AvailableShiftsActivity
import com.dorderio.android.ui.documentupload.DocumentUploadActivity
import com.dorderio.android.ui.landing.feed.ActivityFeedViewModel
import com.dorderio.android.ui.navigation.NavigationResult
import org.greenrobot.eventbus.Subscribe
import timber.log.Timber
import app.di.FragmentComponent
import app.sdp2.HiltInjectedFragment

class ActivityFeedFragment : HiltInjectedFragment<ActivityFeedBinding, ActivityFeedViewModel>() {
    override fun inject(component: FragmentComponent) = component.injectActivityFeedFragment(this)

    private val viewModel by viewModels<ActivityFeedViewModel>()

    // Data binding variable id of the feed
    override fun getVariableId(): Int = 299

    override fun getLayoutId() = R.layout.fragment_activity_feed

    /**
     * A non-null error only makes every row rebind, so tiles can redraw their state. A null error
     * is ignored. No dialog is shown here, unlike the base showError that observeNavigation calls.
     */
    override fun showError(errorResponse: ErrorResponse?) {
        errorResponse?.let {
            binding.feedList.adapter?.notifyDataSetChanged()
        }
    }

    override fun showProgress(loading: Boolean) {
        super.showProgress(loading)
        // The spinner is cleared only when loading ends; starting a load leaves the
        // pull-to-refresh indicator to the refresh layout itself.
        if (!loading)
            binding.refreshLayout.isRefreshing = false
    }

    /**
     * When the page is hidden, the list jumps back to the top, but only if a binding exists. When
     * it becomes visible, the feed is reactivated and an onboarding-reveal event from the home
     * screen is sent to two analytics providers.
     */
    override fun onVisibleToUser(isVisibleToUser: Boolean) {
        if (!isVisibleToUser && hasBinding)
            binding.feedList.scrollToPosition(0)
        else if (isVisibleToUser) {
            viewModel.onActive()
            val props = mapOf(
                    R.string.reveal_onboarding to AnalyticsParam.AnalyticsResProperty(R.string.key_true),
                    R.string.from_page to AnalyticsParam.AnalyticsResProperty(R.string.value_HOMESCREEN))
            hostActivity?.trackAnalyticsEvent(AnalyticsEvent(eventName = R.string.REVEAL_ONBOARDING, props = props, providers = setOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)))
        }
    }

    override fun navigateTo(nextActivity: Screen, extraId: Int?) {
        when (nextActivity) {
            Screen.URL -> {
                val link = viewModel.notificationLink
                // Launched with REQUEST_CODE_NOTIFICATION so that its result comes back through
                // the launcher that observeNavigation watches.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
                launchIntent(intent, REQUEST_CODE_NOTIFICATION)
            }
            Screen.AVAILABLE_SHIFTS -> {
                val openIntent = AvailableShiftsActivity.createIntent(requireContext())
                // The view model's selectedCount is passed as the tab position to open on the
                // available shifts screen.
                openIntent.putExtra("CC.extra_select_tab_position", viewModel.feedData.selectedCount)
                startActivity(openIntent)
            }
            Screen.DOCUMENT_UPLOAD -> {
                val docIntent = DocumentUploadActivity.createIntent(requireContext())
                val document = viewModel.selectedDocument
                // The vaccination extra is added only when a document is selected; otherwise the
                // upload screen opens without it.
                if (document != null)
                    docIntent.putExtra("CC.extra_vaccination", document.vaccination)
                startActivity(docIntent)
            }
            else -> {
                super.navigateTo(nextActivity, extraId)
            }
        }
    }

    override fun createViewModel(): ActivityFeedViewModel = viewModel

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onProfileUpdated(event: ProfileUpdatedEvent) {
        // With a plain @Subscribe, the handler runs on the posting thread, so the view model call
        // is moved to the UI thread. If the fragment has no activity, the event is dropped.
        activity?.runOnUiThread {
            viewModel.updateProfile()
        }
    }
    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onShiftUpdated(event: ShiftUpdatedEvent) {
        activity?.runOnUiThread {
            viewModel.onRefreshRequested()
        }
    }
    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onShiftGroupUpdated(event: ShiftGroupUpdatedEvent) {
        activity?.runOnUiThread {
            viewModel.onRefreshRequested()
        }
    }

    @Subscribe
    fun onNotificationsChanged(event: NotificationsChangedEvent) {
        activity?.runOnUiThread {
            viewModel.onNotificationsChanged(event)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    @Subscribe
    fun onUrgentAnnouncementChanged(event: UrgentAnnouncementChangedEvent) {
        activity?.runOnUiThread {
            viewModel.refreshNotificationPanel()
        }
    }

    override fun onStart() {
        super.onStart()
        // This runs only after a first load, and the shift notification channel is checked again
        // on every start. Refreshing is set to true when the channel is disabled; for example, if
        // the channel is off, setRefreshing(true) is called before onActive.
        if (viewModel.feedData.loaded) {
            val channelEnabled = NotificationHelper.isShiftChannelEnabled(context)
            viewModel.feedData.setRefreshing(!channelEnabled)
            viewModel.onActive()
        }
        (binding.feedList.adapter as FeedAdapter).resetSeldevel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The feed data is bound before the base class view setup runs.
        binding.setFeed(viewModel.feedData)
        super.onViewCreated(view, savedInstanceState)

        binding.refreshLayout.setColorSchemeResources(R.color.cornflower)
        binding.refreshLayout.setOnRefreshListener {
            viewModel.onActive()
            // A pull-to-refresh reactivates the feed and resets its next count.
            viewModel.feedData.resetNextCount()
        }

        binding.feedList.layoutManager = LinearLayoutManager(context)
        val feedAdapter = FeedAdapter(viewModel, viewModel.feedData)
        binding.feedList.adapter = feedAdapter
        (binding.feedList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        val channelEnabled = NotificationHelper.isShiftChannelEnabled(context)
        viewModel.feedData.setRefreshing(!channelEnabled)

        binding.feedList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The toolbar elevation grows linearly with the scroll offset up to 80 pixels,
                // then stays at MAX_TOOLBAR_ELEVATION. For example, an offset of 40 gives 20 / (80
                // / 40) = 10, and an offset of 0 gives 0.
                binding.rootLayout.elevation = binding.feedList.computeVerticalScrollOffset().let { offset ->
                    when {
                        offset < 80 && offset > 0 -> 20f / (80f / offset).toFloat()
                        offset <= 0 -> 0f
                        else -> MAX_TOOLBAR_ELEVATION
                    }
                }
            }
        })

        observeNavigation()
    }

    private fun observeNavigation() {
        hostActivity?.run {
            // The observer is tied to the view lifecycle, so it stops when the view is destroyed
            // and is added again in the next onViewCreated.
            activityResultLauncher.resultLiveData.observe(this@ActivityFeedFragment.viewLifecycleOwner, Observer {
                when (it) {
                    is NavigationResult.Ok -> when (it.getRequestCode()) {
                        // For the notification request, both Ok and Cancelled open the
                        // notifications screen. Results for other request codes are ignored.
                        REQUEST_CODE_NOTIFICATION -> {
                            navigateTo(Screen.NOTIFICATIONS, null)
                        }
                        else -> {
                        }
                    }
                    is NavigationResult.Cancelled -> when(it.getRequestCode()) {
                        REQUEST_CODE_NOTIFICATION -> {
                            Timber.d(it.toString())
                            navigateTo(Screen.NOTIFICATIONS, null)
                        }
                        else -> {}
                    }
                    is NavigationResult.Error -> {
                        Timber.e(it.toString())
                        // This calls the base class showError directly, so the generic alert is
                        // shown instead of the list-only rebind done by this class's override.
                        super.showError(ErrorResponses.toErrorResponse(ErrorResponses.createAlertError(R.string.generic_error)))
                    }
                }
            })
        }
    }

    companion object {
        /**
         * This request code ties the launch in navigateTo to its result handling in
         * observeNavigation.
         */
        private const val REQUEST_CODE_NOTIFICATION = 204
        private const val MAX_TOOLBAR_ELEVATION = 20f
    }

}
