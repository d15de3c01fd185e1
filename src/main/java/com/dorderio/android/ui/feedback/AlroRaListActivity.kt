/*
 * Shows pending shift feedback in two lists and opens the detail screen for a tapped item. Both
 * adapters read the same feedbackListState from the view model, so one fetch in onActive fills
 * both lists, which differ only in the flag each adapter gets. Tapping the policy row hands
 * navigation to the view model.
 */
package com.dorderio.android.ui.feedback

import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.AlroRaBinding2
import app.routing.Screen
import com.dorderio.android.R
import app.alrora.AlroRaRecentAdapter

class AlroRaListActivity : AlroRaListHiltActivity(), View.OnClickListener {

    private val viewModel: AlroRaListViewModel by viewModels()
    private lateinit var alroRaListAdapterUnreviewed: AlroRaRecentAdapter
    private lateinit var alroRaListAdapterReviewed: AlroRaRecentAdapter

    @Suppress("unused")
    override fun createViewModel(): AlroRaListViewModel {
        return viewModel
    }

    override fun getVariableId(): Int {
        // Data binding variable id of the view model
        return 299
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_shift_feedback_list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Starts the fetch before the lists exist; results land in feedbackListState, which the
        // adapters read once they are attached below.
        viewModel.onActive()
        trackScreenView()
        (findViewById<View>(R.id.onboarding_feedback_policy) as LinearLayout).setOnClickListener(this)

        // An item with a null id does nothing when tapped, since there is no id to pass on.
        alroRaListAdapterUnreviewed = AlroRaRecentAdapter(viewModel.feedbackListState, false) {
            it.id?.let { id ->
                startFeedbackActivity(id)
            }
        }
        // The cast throws unless the binding is an AlroRaBinding2; with nested scrolling off, this
        // list does not scroll on its own inside its parent.
        with((binding as AlroRaBinding2).shiftList) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@AlroRaListActivity)
            adapter = alroRaListAdapterUnreviewed
        }

        alroRaListAdapterReviewed = AlroRaRecentAdapter(viewModel.feedbackListState, true) {
            it.id?.let { id ->
                startFeedbackActivity(id)
            }
        }
        with((binding as AlroRaBinding2).feedbackList) {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(this@AlroRaListActivity)
            adapter = alroRaListAdapterReviewed
        }
    }

    override fun onRestart() {
        super.onRestart()
        // onRestart runs only after onStop, so coming back from the detail screen counts as a new
        // view, while a plain resume does not.
        trackScreenView()
    }

    override fun onResume() {
        super.onResume()
        // Refetches each time the screen comes back to the foreground, so items submitted on the
        // detail screen drop out of the lists.
        viewModel.onActive()
    }

    override fun onClick(v: View?) {
        // The clicked view is not checked, so any view given this listener leads to the calendar
        // landing screen.
        viewModel.navigateToNextActivity(Screen.LANDING_CALENDAR)
    }

    private fun startFeedbackActivity(id: Int) {
        val intent = Intent(this, AlroRaActivity::class.java)
        // The id travels under this key, so the receiving screen has to read the same key.
        intent.putExtra("CC.extra_feedback_id", id)
        startActivity(intent)
    }

    private fun trackScreenView() {
        val properties = mutableMapOf(
            R.string.analytics_property_section to AnalyticsParam.AnalyticsResProperty(R.string.feedback),
            R.string.analytics_property_view to AnalyticsParam.AnalyticsResProperty(R.string.list_view)
        )
        trackAnalyticsEvent(AnalyticsEvent(R.string.analytics_event_shift_feedback_list_viewed, properties, listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)))
    }

    companion object {
        fun createIntent(context: Context): Intent {
            return Intent(context, AlroRaListActivity::class.java)
        }
    }
}
