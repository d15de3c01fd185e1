/*
 * Shows the notification list in a pull-to-refresh RecyclerView backed by NotificationsViewModel,
 * and routes taps on its items to a notification detail, an external URL or shift feedback.
 * Pull-to-refresh and ServerAvailableEvent both call viewModel.onActive. NotificationsChangedEvent
 * calls refresh and UrgentAnnouncementChangedEvent calls updateShiftPayload. All three EventBus
 * handlers run their work on the UI thread. Each create or restart records a visit analytics
 * event. The view model's isLoading flag and its selected notification tie the list, the scrolling
 * and the navigation together.
 */
package com.dorderio.android.ui.notifications

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.Subscribe
import com.dorderio.android.data.event.NotificationsChangedEvent
import com.dorderio.android.data.event.ServerAvailableEvent
import com.dorderio.android.data.event.UrgentAnnouncementChangedEvent
import com.dorderio.android.data.remote.base.ErrorResponse
import app.util.ErrorResponses
import app.binding2.NotificationHelper
import org.joda.time.DateTime
import org.joda.time.Days
import com.dorderio.android.R
import app.routing.Screen
import timber.log.Timber
import ui.base.addCallbackUntilDestroyed

class NotificationsActivity : NotificationsActivityBase() {

    companion object Launcher {
        fun createIntent(context: Context): Intent {
            return Intent(context, NotificationsActivity::class.java)
        }
    }

    private val viewModel: NotificationsViewModel by viewModels()
    private lateinit var mLinearLayoutManager: LinearLayoutManager

    override fun createViewModel(): NotificationsViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_notifications
    }

    // Binding variable id of the view model
    override fun getVariableId(): Int {
        return 299
    }

    /**
     * No dialog is shown here; the list is redrawn instead, and the adapter was given
     * viewModel.error2 when it was built.
     */
    override fun showErrorDialog(errorResponse: ErrorResponse?) {
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    override fun setProgressBar(showProgress: Boolean, delayedDim: Boolean) {
        super.setProgressBar(showProgress, delayedDim)
        // The swipe spinner is only switched off here, when progress ends; turning progress on
        // leaves the spinner as it is.
        if (!showProgress) {
            binding.refreshLayout.isRefreshing = showProgress
        }
    }

    override fun finishAfterNavigation(): Boolean {
        return false
    }

    override fun startNextActivity(nextActivity: Screen, nextActivityRequestCode: Int?) {
        when (nextActivity) {
            Screen.NOTIFICATION -> {
                // getIntent(this)!! throws if the screen gives no intent; the detail screen
                // receives the selected notification's id.
                val nextIntent = nextActivity.getIntent(this)!!
                nextIntent.putExtra(
                    "CC.extra_notification_id",
                    viewModel.selectedNotification.id
                )
                startActivity(nextIntent)
            }

            Screen.URL -> {
                // With no link nothing happens. If no activity can open the URI, the exception is
                // logged and shown through super.showErrorDialog, because this class's own
                // override only redraws the list.
                if (viewModel.link != null) {
                    val url = Intent(Intent.ACTION_VIEW, Uri.parse(viewModel.link))
                    try {
                        startActivity(url)
                    } catch (e: Exception) {
                        Timber.w(e)
                        super.showErrorDialog(
                            ErrorResponses.toErrorResponse(
                                ErrorResponses.createAlertError(R.string.an_unexpected_error_occurred)
                            )
                        )
                    }
                }
            }

            Screen.SHIFT_FEEDBACK -> {
                // A notification without a payload falls back to the base navigation.
                if (viewModel.selectedNotification.payload != null) {
                    val feedbackId = viewModel.selectedNotification.payload!!.feedbackId
                    val nextIntent = nextActivity.getIntent(this)
                    // Feedback requests older than a week are flagged for the next screen
                    if (Days.daysBetween(
                            viewModel.selectedNotification.timestamp,
                            DateTime.now()
                        ).days > 7
                    ) {
                        nextIntent?.putExtra("CC.extra_feedback_past_week", true)
                    }
                    nextIntent?.putExtra("CC.extra_feedback_id", feedbackId)
                    startActivity(nextIntent)
                } else {
                    super.startNextActivity(nextActivity, nextActivityRequestCode)
                }
            }

            else -> super.startNextActivity(nextActivity, nextActivityRequestCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // loadNotifications only records the visit event, so onCreate covers a fresh launch and
        // onRestart covers a return from the background.
        loadNotifications()

        binding.refreshLayout.setColorSchemeResources(R.color.colorSecondary)
        binding.refreshLayout.setOnRefreshListener { viewModel.onActive() }
        mLinearLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.apply {
            layoutManager = this@NotificationsActivity.mLinearLayoutManager
            adapter = NotificationsAdapter(
                viewModel.notificationItems,
                viewModel.error2,
                viewModel,
                binding.recyclerView
            )
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // Only downward scrolls (dy > 0) pass the last visible position to
                    // loadMoreIfNeeded; upward scrolls never do.
                    if (dy > 0) {
                        viewModel.loadMoreIfNeeded(
                            mLinearLayoutManager.findLastVisibleItemPosition()
                        )
                    }
                }
            })
        }

        viewModel.isLoading.addCallbackUntilDestroyed(this, object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // The list jumps back to the top each time isLoading turns true; a change to false
                // is ignored.
                if ((sender as ObservableBoolean).get()) {
                    binding.recyclerView.smoothScrollToPosition(0)
                }
            }
        })
    }

    @Subscribe
    fun onNotificationsChanged(event: NotificationsChangedEvent) {
        // EventBus delivers on the posting thread by default, so the view model call is moved onto
        // the UI thread.
        runOnUiThread {
            viewModel.refresh()
        }
    }

    override fun onRestart() {
        super.onRestart()
        loadNotifications()
    }

    override fun onResume() {
        super.onResume()
        NotificationHelper.cancelStaleNotifications(this)
    }

    @Subscribe
    fun onServerAvailable(event: ServerAvailableEvent) {
        runOnUiThread {
            viewModel.onActive()
        }
    }

    @Subscribe
    fun onUrgentAnnouncementChanged(event: UrgentAnnouncementChangedEvent) {
        runOnUiThread {
            viewModel.updateShiftPayload()
        }
    }

    private fun loadNotifications() {
        // The event type and the category both use the R.string.view resource.
        val properties = mapOf(
            R.string.event_type to AnalyticsParam.AnalyticsResProperty(R.string.view),
            R.string.category to AnalyticsParam.AnalyticsResProperty(R.string.view)
        )
        trackAnalyticsEvent(AnalyticsEvent(R.string.visit, properties))
    }
}
