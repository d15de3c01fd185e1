/*
 * Shows the e-learning course list with pull-to-refresh, a progress gauge and a tab bar, all
 * driven by ELearningViewModel. onViewCreated hands the view model's observable lists and flags to
 * ELearningCoursesAdapter, so the list follows the view model rather than being filled from here.
 * Reloads go through viewModel.onActive, from pull-to-refresh, becoming visible or a
 * CourseUpdatedEvent. Becoming visible also starts the view model's timer, and hiding or
 * destroying the fragment cancels its job.
 */
package app.elearning.ui

import androidx.core.content.ContextCompat
import androidx.databinding.Observable
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import android.os.Bundle
import android.view.View
import app.binding.ELearningBinding
import com.dorderio.android.R
import app.routing.Screen
import api.ApiCallback
import com.dorderio.android.App
import com.dorderio.android.data.event.CourseUpdatedEvent
import com.dorderio.android.data.event.ELearningUpdatedEvent
import com.dorderio.android.data.event.NetworkAvailableEvent
import com.dorderio.android.data.event.OngoingShiftEvent
import com.dorderio.android.data.remote.base.ErrorResponse
import com.dorderio.android.data.remote.response.ElearningConflictsResponse
import com.dorderio.android.ui.landing.elearning.ELearningViewModel
import com.google.android.material.tabs.TabLayout
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import ui.base.addCallbackUntilDestroyed
import app.di.FragmentComponent
import app.sdp2.HiltInjectedFragment

class ELearningFragment : HiltInjectedFragment<ELearningBinding, ELearningViewModel>() {
    override fun inject(component: FragmentComponent) = component.injectELearningFragment(this)
    override fun getLayoutId(): Int
        = R.layout.fragment_elearning

    override fun getVariableId(): Int
        = 299

    private val viewModel: ELearningViewModel by viewModels()

    override fun createViewModel() = viewModel

    private var visibleToUser = false
    /**
     * Set after the first visible pass, so the conflicts request below is sent at most once per
     * fragment instance.
     */
    private var eventsSubscribed = false


    /**
     * No error message is shown here; the list is only redrawn so the adapter re-reads the view
     * model's current state.
     */
    override fun showError(errorResponse: ErrorResponse?) {
        binding.courseList.adapter?.notifyDataSetChanged()
    }

    override fun showProgress(show: Boolean) {
        super.showProgress(show)
        // Starting progress leaves the swipe spinner alone; only the end of progress clears it,
        // including spinners turned on by refresh, network or course events.
        if (!show) {
            binding.refreshLayout.isRefreshing = show
        }
    }

    override fun onVisibleToUser(isVisibleToUser: Boolean) {
        visibleToUser = isVisibleToUser

        // hasBinding guards binding access when visibility changes before the view exists.
        if (!visibleToUser && hasBinding) {
            // reset scroll position to top
            binding.courseList.scrollToPosition(0)
            // The job cancelled here is paired with startTimer, which runs each time the fragment
            // becomes visible again.
            viewModel.cancelJob()
        } else if (visibleToUser) {

            viewModel.startTimer()
            if (!eventsSubscribed) {
                App.mainRepositoryApi.loadElearningConflicts(object : ApiCallback<ElearningConflictsResponse>() {
                    override fun onSuccess(data: ElearningConflictsResponse) {
                    }

                    override fun onError(error: Throwable) {
                    }
                })
                eventsSubscribed = true
            }
            viewModel.onActive()

            // clean up the app icon badge since the list is fetched again
            EventBus.getDefault().post(ELearningUpdatedEvent(false))
        }
    }

    override fun navigateTo(nextActivity: Screen, extraId: Int?) {

        // Only the course screen gets these extras, the selected course id plus the started course
        // ids; with no context the intent is null and nothing starts.
        if (nextActivity == Screen.E_LEARNING_COURSE) {
            val intent = context?.let { nextActivity.getIntent(it) }
            intent?.let {
                it.putExtra("CC.extra_course_id", viewModel.selectedCourse?.id)
                it.putExtra(
                    "CC.extra_ongoing_course_id",
                    viewModel.startedCourseIds
                )
                startActivity(it)
            }
        } else {
            super.navigateTo(nextActivity, extraId)
        }
    }

    @Subscribe
    fun onCourseUpdated(event: CourseUpdatedEvent) {
        // Bus events may arrive off the main thread, so view work is posted to it; the spinner
        // stays on until showProgress(false).
        activity?.runOnUiThread {
            binding.refreshLayout.isRefreshing = true
            binding.courseList.scrollToPosition(0)
            viewModel.onActive()
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter makes RecyclerView call its onDetachedFromRecyclerView, which
        // removes the callbacks it registered on the view model's lists and flags, so they stop
        // pointing at this view's adapter.
        binding.courseList.adapter = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the job when the fragment itself is destroyed, not only when it is hidden.
        viewModel.cancelJob()
    }

    override fun onNetworkAvailable(event: NetworkAvailableEvent) {
        activity?.runOnUiThread {
            binding.refreshLayout.isRefreshing = true
            super.onNetworkAvailable(event)
        }
    }

    @Subscribe
    fun onShiftStatusUpdated(event: OngoingShiftEvent) {
        activity?.runOnUiThread {
            viewModel.onOngoingShiftEvent(event)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.refreshLayout.setColorSchemeResources(R.color.colorPrimary)

        binding.refreshLayout.setOnRefreshListener {
            viewModel.onActive()
        }

        // The spinner is on from the start so the first load shows it.
        binding.refreshLayout.isRefreshing = true
        binding.courseList.layoutManager = LinearLayoutManager(context)
        // Order matters: the adapter reads loadingState as its completed-only flag,
        // hasOngoingShift as its blocked flag and loaded as its init-done flag.
        binding.courseList.adapter = ELearningCoursesAdapter(
            viewModel, viewModel.startedCourses, viewModel.notStartedCourses,
            viewModel.completedCourses, viewModel.loadingState, viewModel.hasOngoingShift,
            viewModel.loaded
        )

        viewModel.progress.addCallbackUntilDestroyed(viewLifecycleOwner, object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val context = context ?: return

                val progress = viewModel.progress.get()
                // For example, progress 0 picks colorPrimary50 and any positive value picks
                // colorPrimary; both gauge ends get the same color.
                var progressBarColor = ContextCompat.getColor(
                    context,
                    when {
                        progress > 0 -> R.color.colorPrimary
                        else -> R.color.colorPrimary50
                    }
                )

                binding.progressGauge.pointStartColor = progressBarColor
                binding.progressGauge.pointEndColor = progressBarColor
                binding.progressGauge.value = progress
            }
        })

        binding.tabBar.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Any tab after the first sets loadingState, so the adapter lists completed
                // courses only.
                viewModel.loadingState.set(tab.position > 0)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }
}
