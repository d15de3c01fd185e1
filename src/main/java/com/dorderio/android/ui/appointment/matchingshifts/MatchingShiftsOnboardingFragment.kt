/*
 * Runs a filter onboarding wizard in a ViewPager2, where page 0 comes before the filter categories
 * and page n shows category n - 1. Swiping is turned off, so only goToNextPage and
 * goToPreviousPage move the pager. Both decide from the page being left whether to show the
 * footer, show the back arrow or switch the buttons to their finish state. They also send
 * analytics events. Moving forward from the page at index categories.size applies the filters,
 * reports the result to the host's FiltersChangeListener (captured in onAttach) and removes the
 * fragment.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import animation.AnimationInterpolators
import app.binding.MatchingShiftsOnboardingBindingBase
import app.di.ResourceIdsGroupD
import com.dorderio.android.R.string as StringRes
import app.di.FragmentComponent
import app.sdp2.HiltInjectedFragment

class MatchingShiftsOnboardingFragment : HiltInjectedFragment<MatchingShiftsOnboardingBindingBase, MatchingShiftsOnboardingViewModel>(), FilterHeaderAdapter.FilterHeaderListener {
    override fun inject(component: FragmentComponent) = component.injectMatchingShiftsOnboardingFragment(this)
    /**
     * Stays null unless the host context implements FiltersChangeListener; in that case
     * finishOnboarding removes the fragment without notifying anyone.
     */
    private var filtersListener: FiltersChangeListener? = null

    private val viewModel: MatchingShiftsOnboardingViewModel by viewModels()

    // Binding variable id
    override fun getVariableId(): Int {
        return 299
    }

    override fun getLayoutId(): Int {
        return ResourceIdsGroupD.fragment_matching_shifts_onboarding
    }

    override fun createViewModel(): MatchingShiftsOnboardingViewModel {
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as? cast gives null instead of throwing when the activity does not implement the
        // interface.
        filtersListener = context as? FiltersChangeListener
    }

    /**
     * Clearing ends the wizard and always reports that the filters did not change, whatever was
     * selected.
     */
    override fun onClearClicked() {
        hostActivity?.trackAnalyticsEvent(AnalyticsEvent(StringRes.analytics_event_onboarding_cleared, buildAnalyticsProperties()))
        finishOnboarding(false)
    }

    override fun onApplyClicked() {
        goToNextPage()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Categories must be loaded before getCategories is read below, because they set the
        // adapter content and the progress maximum.
        viewModel.loadFilterCategories()
        val binding = binding

        // Create the adapter for the filter categories
        val adapter: FilterHeaderAdapter =
            FilterHeaderAdapter(viewModel.getCategories(), this@MatchingShiftsOnboardingFragment)

        // Set up the ViewPager with the adapter.
        binding.mPager.adapter = adapter
        // With swiping off, the footer, back arrow and button states stay in step with the page
        // index, since only the two page methods change it.
        binding.mPager.isUserInputEnabled = false
        // The footer fades in when page 0 is left, and the back arrow when page 1 is left.
        binding.clOnboardingFooter.visibility = View.GONE
        binding.ivGoBack.visibility = View.GONE
        // The maximum is the category count and progress starts at 1; after each scroll settles it
        // is set to currentItem, so with 3 categories, landing on page 2 shows 2 of 3.
        binding.mProgress.maxProgress = viewModel.getCategories().size
        binding.mProgress.progress = 1

        binding.mPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    binding.mProgress.progress = binding.mPager.currentItem
                }
            }
        })
        binding.ivGoBack.setOnClickListener { view -> onBackClick(view) }
        binding.mPrimaryButton.setOnClickListener { view -> onNextClick(view) }
        binding.mSecondaryButton.setOnClickListener { view ->
            onSkipClick(
                binding,
                adapter,
                view
            )
        }
        binding.mCloseButton.setOnClickListener { view -> onCloseClick(view) }

        // Track analytics
        val analyticsProperties: Map<Int, AnalyticsParam> =
            mapOf(StringRes.analytics_key_source to AnalyticsParam.AnalyticsResProperty(StringRes.analytics_source_matching_shifts))
        // The viewed event goes only to the SELDEVEL provider and carries the source, not the
        // page.
        hostActivity?.trackAnalyticsEvent(
            AnalyticsEvent(
                StringRes.analytics_event_onboarding_viewed,
                analyticsProperties,
                listOf<AnalyticsProvider>(
                    AnalyticsProvider.SELDEVEL
                )
            )
        )
    }

    /**
     * Branches test the page being left, before the scroll at the end. With 4 categories (lastPage
     * = 4), leaving page 0 shows the footer, leaving page 1 enables back, leaving page 3 sets the
     * finish state, and leaving page 4 completes the wizard.
     */
    private fun goToNextPage(skipped: Boolean = false) {
        val binding = binding
        val currentPage = binding.mPager.currentItem
        // Because of the offset page 0, the category count is also the index of the final page.
        val lastPage = viewModel.getCategories().size
        if (currentPage == 0) {
            fadeIn(binding.clOnboardingFooter)
            hostActivity?.trackAnalyticsEvent(
                AnalyticsEvent(
                    StringRes.analytics_event_onboarding_started,
                    buildAnalyticsProperties()
                )
            )
        } else if (currentPage == 1) {
            binding.ivGoBack.isEnabled = true
            fadeIn(binding.ivGoBack)
        } else if (currentPage == lastPage - 1) {
            setLastPageState(true)
        } else if (currentPage == lastPage) {
            // Track filter selections
            hostActivity?.trackAnalyticsEvent(
                AnalyticsEvent(
                    StringRes.analytics_event_onboarding_completed,
                    buildAnalyticsProperties(), listOf(
                        AnalyticsProvider.SELDEVEL,
                        AnalyticsProvider.MIXPANEL
                    )
                )
            )

            // Apply saved filters
            viewModel.applyFilters()

            // Notify listener and close
            finishOnboarding(viewModel.hasChangedFilters())
        }
        // Page 0 already sent a started event and the final page a completed event, so only middle
        // pages report next or skipped.
        if (currentPage != 0 && currentPage != lastPage) {
            hostActivity?.trackAnalyticsEvent(
                AnalyticsEvent(
                    if (skipped) StringRes.analytics_event_onboarding_page_skipped else StringRes.analytics_event_onboarding_page_next,
                    buildAnalyticsProperties()
                )
            )
        }
        // This runs after the analytics calls, so buildAnalyticsProperties reports the 1-based
        // number of the page being left.
        binding.mPager.setCurrentItem(binding.mPager.currentItem + 1, true)
    }

    private fun goToPreviousPage() {
        val binding = binding
        val currentPage = binding.mPager.currentItem
        // Going back from page 2 lands on page 1, where the back arrow was not shown yet, so it is
        // disabled and hidden again.
        if (currentPage == 2) {
            binding.ivGoBack.isEnabled = false
            fadeOut(binding.ivGoBack)
        } else if (currentPage == viewModel.getCategories().size) {
            // Leaving the final page undoes setLastPageState(true), bringing back Skip and the
            // Next label.
            setLastPageState(false)
        }

        // Scroll to previous page
        binding.mPager.setCurrentItem(binding.mPager.currentItem - 1, true)
    }

    private fun onSkipClick(
        binding: MatchingShiftsOnboardingBindingBase,
        adapter: FilterHeaderAdapter,
        view: View
    ) {
        val currentPage = binding.mPager.currentItem
        // Page 0 has no category, so nothing is cleared there; otherwise the category's selections
        // are cleared and its pager item is redrawn before advancing.
        if (currentPage > 0) {
            viewModel.clearPage(currentPage - 1)
            adapter.notifyItemChanged(currentPage)
        }

        // Scroll to next page
        goToNextPage(true)
    }

    private fun onBackClick(view: View?) {
        goToPreviousPage()
    }

    private fun onNextClick(view: View?) {
        goToNextPage()
    }

    private fun onCloseClick(view: View?) {
        // Unlike the clear and page events, closing is sent to both SELDEVEL and MIXPANEL.
        hostActivity?.trackAnalyticsEvent(
            AnalyticsEvent(
                StringRes.analytics_event_onboarding_closed,
                buildAnalyticsProperties(), listOf(
                    AnalyticsProvider.SELDEVEL,
                    AnalyticsProvider.MIXPANEL
                )
            )
        )
        finishOnboarding(false)
    }

    private fun setLastPageState(isLastPage: Boolean) {
        val binding: MatchingShiftsOnboardingBindingBase = binding
        // On the final page Skip is disabled at once and then faded out; this prevents a skip
        // during the fade.
        binding.mSecondaryButton.isEnabled = !isLastPage
        if (isLastPage) {
            fadeOut(binding.mSecondaryButton)
            binding.mPrimaryButton.text = resources.getString(StringRes.onboarding_finish)
        } else {
            fadeIn(binding.mSecondaryButton)
            binding.mPrimaryButton.text = resources.getString(StringRes.onboarding_next)
        }
    }

    private fun finishOnboarding(hasChangedFilters: Boolean) {
        // The listener is told before the removal is committed, while the fragment is still
        // attached.
        filtersListener?.onFiltersChanged(hasChangedFilters)
        requireActivity().supportFragmentManager.beginTransaction()
            .remove(this)
            .commit()
    }

    private fun fadeIn(view: View) {
        // Alpha is reset to 0 first, so the fade always runs from fully transparent, even if an
        // earlier fadeOut left alpha at 0 or the view was fully shown.
        view.alpha = 0f
        view.visibility = View.VISIBLE
        view.animate()
            .alpha(1f)
            .setInterpolator(AnimationInterpolators.interpolator)
            .setDuration(200L)
            .start()
    }

    private fun fadeOut(view: View) {
        // The view becomes GONE only in the end action, after the 200 ms fade, so it keeps its
        // layout space until the animation finishes.
        view.animate()
            .alpha(0f)
            .setInterpolator(AnimationInterpolators.interpolator)
            .withEndAction { hideAfterFade(view) }
            .setDuration(200L)
            .start()
    }

    private fun hideAfterFade(submitButton: View) {
        submitButton.visibility = View.GONE
    }

    private fun buildAnalyticsProperties(): Map<Int, AnalyticsParam> {
        return mapOf(
            StringRes.analytics_key_screen to
                AnalyticsParam.AnalyticsResProperty(StringRes.analytics_screen_matching_shifts_onboarding),
            StringRes.analytics_key_page to
                AnalyticsParam.AnalyticsIdProperty(binding.mPager.currentItem + 1)
        )
    }

    interface FiltersChangeListener {
        fun onFiltersChanged(hasChangedFilters: Boolean)
    }
}
