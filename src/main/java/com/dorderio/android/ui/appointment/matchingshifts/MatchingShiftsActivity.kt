/*
 * Runs the matching-shifts screen, where shifts are shown on a map or in a list, grouped by client
 * or by day, with a calendar, a filter panel and swipeable shift cards. The view model owns all
 * data and modes. The activity watches its live data, moves panels in and out and forwards taps,
 * date picks and EventBus shift updates to it. Every user action is sent to analytics through
 * logMatchingShiftsEvent, which adds the current list and display modes. A handler delays
 * card-view tracking until list scrolling has been idle, and onDestroy cancels any pending run.
 */
package com.dorderio.android.ui.appointment.matchingshifts

import com.google.android.gms.common.GoogleApiAvailability
import analytics.AnalyticsEvent
import analytics.AnalyticsParam
import analytics.AnalyticsProvider
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.viewModels
import androidx.core.animation.doOnEnd
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.commit
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.LinearSnapHelper
import animation.AnimationInterpolators
import calendar.WeekDayNames
import calendar.WeekTitleFormatter
import com.dorderio.android.App
import com.dorderio.android.data.event.ShiftGroupIdUpdatedEvent
import com.dorderio.android.data.event.ShiftGroupUpdatedEvent
import com.dorderio.android.data.event.ShiftUpdatedEvent
import com.google.android.material.tabs.TabLayout
import app.binding.MatchingShiftsBinding as ActivityMatchingShiftsR2Binding
import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView
import fi.finlabs.android.lib.widget.materialcalendarview.c_2
import java.util.Calendar
import app.routing.Screen
import org.joda.time.DateTime
import com.dorderio.android.R.dimen as DimenRes
import com.dorderio.android.R.drawable as DrawableRes
import com.dorderio.android.R.id as IdRes
import com.dorderio.android.R.layout as LayoutRes
import com.dorderio.android.R.string as StringRes
import app.shifts.DisabledDatesFilter
import app.shifts.DisplayMode
import app.shifts.ListMode
import app.shifts.MapUpdateRequest
import app.shifts.ShiftsAdapter
import org.greenrobot.eventbus.Subscribe
import app.util.DateTimeUtils
import app.binding2.ItemSpacingDecoration
import app.binding2.getSnapPosition

class MatchingShiftsActivity :
    MatchingShiftsHiltActivity<ActivityMatchingShiftsR2Binding, MatchingShiftsViewModel>(),
    MatchingShiftsOnboardingFragment.FiltersChangeListener,
    FilterItemAdapter.FilterChangeListener,
    MatchingShiftsAdapter.DataChangeListener {

    override fun getVariableId(): Int
        = 299

    override fun getLayoutId(): Int
        = LayoutRes.activity_matching_shifts

    private val viewModel: MatchingShiftsViewModel by viewModels()
    private val handler = Handler(Looper.getMainLooper())
    private var mapFragment: MatchingShiftsMapFragment? = null
    private var onboardingFragment: MatchingShiftsOnboardingFragment? = null
    private lateinit var fetchAdditionalDataRunnable: Runnable

    // Set when the calendar month is changed from code, so that change is not logged as a user action
    private var skipNextMonthChangeEvent: Boolean = false
    /**
     * Last month reported by the calendar; null until the first change, which is only recorded,
     * never logged.
     */
    private var currentMonth: c_2? = null
    /**
     * Index of the shift card last tracked as snapped; -1 means none yet, so the next snap always
     * counts as a change.
     */
    private var currentCardPosition: Int = -1

    override fun createViewModel(): MatchingShiftsViewModel {
        return viewModel
    }

    /**
     * Both dimensions are read from resources on each access, not cached.
     */
    private val calendarHeight: Int
        get() = resources.getDimensionPixelSize(DimenRes.calendar_height)

    private val slideOffset: Int
        get() = resources.getDimensionPixelSize(DimenRes.slide_offset)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The map is set up before any observer below can call mapFragment, which stays null when
        // Play services are missing.
        setUpMapFragment()
        viewModel.loadFilters()
        // The preference is set before the onboarding is shown, so it appears only on the first
        // visit, even if it is dismissed early.
        if (!App.getPreferences().isMatchingShiftsOnboardingShown) {
            App.getPreferences().isMatchingShiftsOnboardingShown = true
            showOnboarding()
        }
        binding.setUiState(viewModel.refreshState)
        // The card container, filters and content start hidden; content fades in on the first
        // non-loading state, and slideIn brings in the card container when data arrives.
        binding.flClientCardContainer.visibility = View.INVISIBLE
        binding.clFilters.visibility = View.INVISIBLE
        binding.llContent.visibility = View.INVISIBLE
        viewModel.loadingState.observe(this) { isLoading ->
            if (!isLoading && binding.llContent.visibility != View.VISIBLE) {
                fadeIn(binding.llContent)
            }
        }
        setUpCalendar(binding.mcvCalendar)
        viewModel.availableDates.observe(this) { dates ->
            if (dates != null) {
                updateCalendarDecorators(binding.mcvCalendar)
            }
        }
        setUpShiftCards()
        // Assigned before the shift list's scroll listener is added, because that listener and
        // onDestroy both use this lateinit field.
        fetchAdditionalDataRunnable = Runnable {
            fetchAdditionalDataForVisibleShifts()
        }
        setUpShiftList()
        binding.rvFilterCategories.adapter =
            FilterCategoryAdapter(this, viewModel.filterCategories, this)
        binding.btnMyLocation.setOnClickListener {
            onMyLocationClicked()
        }
        binding.btnResetMap.setOnClickListener {
            mapFragment?.centerOnHomeMarker()
            logMatchingShiftsEvent(AnalyticsEvent(StringRes.analytics_map_reset_clicked), true, false)
        }
        binding.btnFilters.setOnClickListener {
            // The same button toggles the panel; filters are reloaded on each open, so the panel
            // shows the current state.
            if (binding.clFilters.visibility == View.VISIBLE) {
                slideOut(binding.clFilters, slideOffset)
                logMatchingShiftsEvent(AnalyticsEvent(StringRes.analytics_filters_closed), true, true)
            } else {
                viewModel.loadFilters()
                slideIn(binding.clFilters, slideOffset)
                logMatchingShiftsEvent(AnalyticsEvent(StringRes.analytics_filters_opened), true, true)
                trackAnalyticsEvent(
                    AnalyticsEvent(
                        StringRes.analytics_screen_viewed,
                        mutableMapOf<Int, AnalyticsParam>(
                            StringRes.analytics_param_screen to AnalyticsParam.AnalyticsResProperty(StringRes.analytics_screen_filters),
                        ),
                        listOf(AnalyticsProvider.SELDEVEL),
                    ),
                )
            }
        }
        binding.btnDisplayMode.setOnClickListener {
            // The view model flips the mode first, so the layout, the analytics event and the
            // screen view all read the new mode.
            viewModel.toggleMapListMode()
            updateDisplayMode(viewModel.displayMode)
            logMatchingShiftsEvent(
                AnalyticsEvent(
                    if (viewModel.displayMode == DisplayMode.MAP) StringRes.analytics_switched_to_map else StringRes.analytics_switched_to_list,
                ),
                true,
                false,
            )
            trackScreenView()
        }
        binding.btnCloseFilters.setOnClickListener {
            // Closing discards unapplied selections, while Apply below commits them; both then
            // slide the panel away.
            viewModel.resetFilterSelections()
            slideOut(binding.clFilters, slideOffset)
            logMatchingShiftsEvent(AnalyticsEvent(StringRes.analytics_filters_closed), true, true)
        }
        binding.btnApplyFilters.setOnClickListener {
            viewModel.applyFilters()
            slideOut(binding.clFilters, slideOffset)
        }
        binding.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tab 0 means by client; any other tab, or a null tab, falls back to by day.
                    if (tab != null && tab.position == 0) {
                        showByClient(MapUpdateRequest(true, true))
                        logMatchingShiftsEvent(AnalyticsEvent(StringRes.analytics_tab_by_client), false, true)
                    } else {
                        showByDay(MapUpdateRequest(true, true))
                        logMatchingShiftsEvent(AnalyticsEvent(StringRes.analytics_tab_by_day), false, true)
                    }
                    trackScreenView()
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            },
        )
        // Restores the saved list mode on start. This path passes (true, false) to
        // MapUpdateRequest, where the tab listener passes (true, true). If tab 1 is not already
        // selected, select() may also notify the listener, which then runs showByDay and its
        // analytics as well.
        if (viewModel.listMode == ListMode.BY_CLIENT) {
            binding.tabLayout.getTabAt(0)?.select()
            showByClient(MapUpdateRequest(true, false))
        } else {
            binding.tabLayout.getTabAt(1)?.select()
            showByDay(MapUpdateRequest(true, false))
        }
        updateDisplayMode(viewModel.displayMode)
        trackScreenView()
        viewModel.selectedDate.observe(this) {
            if (it != null) {
                // The flag is raised before the calendar calls, so onMonthChanged consumes it if
                // they move the calendar to another month.
                skipNextMonthChangeEvent = true
                binding.mcvCalendar.G(it, true)
                binding.mcvCalendar.setSelectedDate(it)
            }
        }
        viewModel.mapShiftItemsState.observe(this) {
            if (it != null) {
                // A new card list resets the tracked position, so the next snap is tracked even
                // when it lands on the same index.
                currentCardPosition = -1
                if (!it.isEmpty()) {
                    slideIn(binding.flShiftCardsContainer, slideOffset)
                    binding.rvShiftCards.smoothScrollToPosition(0)
                    // The map padding uses the header and card container heights, so map content
                    // stays clear of the overlays.
                    mapFragment?.updateMapPadding(
                        binding.headerContainer.height,
                        binding.flShiftCardsContainer.height,
                    )
                } else if (binding.flShiftCardsContainer.visibility == View.VISIBLE) {
                    slideOut(binding.flShiftCardsContainer, slideOffset)
                }
            }
        }
        viewModel.listShiftItemsState.observe(this) {
            val shiftsGroup = it?.firstOrNull()
            if (shiftsGroup != null) {
                // Only the first group is used; the cast assumes the list holds
                // RecommendedClientData.
                binding.clientCard.setShiftsGroupData(shiftsGroup as RecommendedClientData)
                // Posted so that the card has been laid out with its new data before slideIn and
                // the padding read its height.
                binding.flClientCardContainer.post {
                    slideIn(binding.flClientCardContainer, slideOffset)
                    mapFragment?.updateMapPadding(
                        binding.headerContainer.height,
                        binding.flClientCardContainer.height,
                    )
                }
            } else if (binding.flClientCardContainer.visibility == View.VISIBLE) {
                slideOut(binding.flClientCardContainer, slideOffset)
            }
        }
        viewModel.analyticsEvents.observe(this) {
            if (it != null) {
                logMatchingShiftsEvent(it, true, true)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacks(fetchAdditionalDataRunnable)
    }

    override fun startNextActivity(nextActivity: Screen, extraId: Int?) {
        // Only MULTISHIFT and APPOINTMENT are built here, to tag the intent with an origin extra;
        // a null intent is dropped silently.
        if (nextActivity != Screen.MULTISHIFT && nextActivity != Screen.APPOINTMENT) {
            super.startNextActivity(nextActivity, extraId)
        } else {
            val intent = nextActivity.getIntent(this)
            if (intent != null) {
                intent.putExtra("CC.extra_origin", "CaregiverDrivenShiftBooking")
                startActivity(intent)
            }
        }
    }

    fun shouldShowToolbar(): Boolean {
        return false
    }

    /**
     * Called when onboarding ends: it hides the container, drops the fragment reference and closes
     * the drawer, and reloads filters only when they changed.
     */
    override fun onFiltersChanged(filtersChanged: Boolean) {
        binding.flOnboardingContainer.visibility = View.GONE
        onboardingFragment = null
        viewModel.setDrawerOpen(false)
        if (filtersChanged) {
            viewModel.loadFilters(true)
        }
    }

    override fun onFilterChanged() {
        // Apply stays disabled until the selections differ from the applied filters.
        binding.btnApplyFilters.isEnabled = viewModel.hasChangedFilters()
    }

    override fun onDataChanged() {
        // The header is refreshed from the new items, and any delayed fetch is cancelled and
        // re-run right after the list lays out. For example, a refresh during a 2-second idle wait
        // is tracked at once and not twice.
        updateHeader(viewModel.mapItemsState.value)
        handler.removeCallbacks(fetchAdditionalDataRunnable)
        binding.rvShifts.post {
            fetchAdditionalDataForVisibleShifts()
        }
    }

    override fun onPermissionGranted(requestCode: Int) {
        // 100 is the location permission request code used in requestLocationPermission()
        if (requestCode == 100) {
            mapFragment?.refreshUiSettings()
            mapFragment?.requestLastLocation()
        }
    }

    @Subscribe
    fun onShiftGroupIdUpdated(event: ShiftGroupIdUpdatedEvent) {
        // EventBus may deliver on the posting thread, so each update is moved to the main thread
        // before it touches the view model and its live data.
        runOnUiThread {
            viewModel.onShiftGroupIdUpdated(event)
        }
    }

    @Subscribe
    fun onShiftGroupUpdated(event: ShiftGroupUpdatedEvent) {
        runOnUiThread {
            viewModel.updateShiftGroup(event.shiftGroup)
        }
    }

    @Subscribe
    fun onShiftUpdated(event: ShiftUpdatedEvent) {
        runOnUiThread {
            viewModel.onShiftUpdated(event)
        }
    }

    private fun updateCalendarDecorators(calendarView: MaterialCalendarView) {
        // Rebuilds the decorators from the available dates each time; a null value becomes an
        // empty list.
        calendarView.E()
        val decorators = ArrayList<DisabledDatesFilter>()
        decorators.add(DisabledDatesFilter(viewModel.availableDates.value ?: emptyList()))
        calendarView.j(decorators)
    }

    private fun setUpMapFragment() {
        // A result of 0 means Play services are available; otherwise no map is created and all
        // mapFragment calls do nothing.
        if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this) == 0) {
            // After re-creation the fragment manager has already restored the map.
            val fragment = supportFragmentManager.findFragmentById(IdRes.map_container) as? MatchingShiftsMapFragment
                ?: MatchingShiftsMapFragment.newInstance()
            mapFragment = fragment
            if (!fragment.isAdded) {
                supportFragmentManager.commit {
                    add(IdRes.map_container, fragment)
                }
            }
        }
    }

    /**
     * Animates the calendar container's height over 400 ms by rewriting its layout params each
     * frame. The container is made visible first so an expansion shows. When hideOnEnd is set, it
     * turns INVISIBLE after collapsing, at height 0.
     */
    private fun animateCalendar(startHeight: Int, endHeight: Int, hideOnEnd: Boolean) {
        binding.run {
            calendarContainer.visibility = View.VISIBLE
            val animator = ValueAnimator.ofInt(startHeight, endHeight)
            animator.duration = 400L
            animator.interpolator = AnimationInterpolators.interpolator
            animator.addUpdateListener {
                val height = it.animatedValue as Int
                val layoutParams = calendarContainer.layoutParams
                layoutParams.height = height
                calendarContainer.layoutParams = layoutParams
            }
            if (hideOnEnd) {
                animator.doOnEnd {
                    calendarContainer.visibility = View.INVISIBLE
                }
            }
            animator.start()
        }
    }

    private fun fadeIn(view: View) {
        view.visibility = View.VISIBLE
        // Alpha is reset to 0 first, so the 400 ms fade always starts from fully transparent.
        view.alpha = 0f
        view.animate().alpha(1f).setInterpolator(AnimationInterpolators.interpolator).setDuration(400L).start()
    }

    private fun fetchAdditionalDataForVisibleShifts() {
        val items = viewModel.mapItemsState.value
        // Empty or missing items and a non-linear layout manager skip tracking. The range runs
        // from the first visible item to one past the last visible one, clamped to the list. For
        // example, with 10 items and positions 2 to 4 visible, subList(2, 6) tracks items 2 to 5.
        // With position 9 last, the end clamps to 9 and then becomes 10.
        if (items != null && !items.isEmpty()) {
            val manager = binding.rvShifts.layoutManager as? LinearLayoutManager
            if (manager != null) {
                val visibleItems = items.subList(
                    manager.findFirstVisibleItemPosition().coerceIn(0, items.size - 1),
                    (manager.findLastVisibleItemPosition() + 1).coerceIn(0, items.size - 1) + 1,
                )
                viewModel.trackViewCards(visibleItems)
            }
        }
    }

    private fun onMyLocationClicked() {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // It handles three cases in order: location off opens the system settings, a missing
        // permission asks for it, and otherwise the map asks for the last location. The event is
        // logged in every case.
        if (!LocationManagerCompat.isLocationEnabled(locationManager)) {
            // The lock is suppressed for the next return, so coming back from the settings screen
            // does not trigger it.
            App.suppressNextLock()
            startActivity(Intent("android.settings.LOCATION_SOURCE_SETTINGS"))
        } else if (ContextCompat.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION") != 0) {
            requestLocationPermission()
        } else {
            mapFragment?.requestLastLocation()
        }
        logMatchingShiftsEvent(AnalyticsEvent(StringRes.analytics_my_location_clicked), true, false)
    }

    private fun showOnboarding() {
        // The drawer is marked open until onFiltersChanged closes it.
        viewModel.setDrawerOpen(true)
        val fragment = MatchingShiftsOnboardingFragment()
        onboardingFragment = fragment
        supportFragmentManager.commit {
            add(IdRes.onboarding_container, fragment)
        }
        binding.flOnboardingContainer.visibility = View.VISIBLE
    }

    private fun requestLocationPermission() {
        // Request code 100 must match the check in onPermissionGranted, or a grant would not
        // refresh the map.
        ActivityCompat.requestPermissions(
            this,
            arrayOf("android.permission.ACCESS_FINE_LOCATION"),
            100,
        )
    }

    private fun trackScreenView() {
        // Each display and list mode pair maps to one screen name; any other pair yields null, and
        // no event is sent.
        val screenName: Int? =
            if (viewModel.displayMode == DisplayMode.MAP && viewModel.listMode == ListMode.BY_CLIENT) {
                StringRes.analytics_screen_map_by_client
            } else if (viewModel.displayMode == DisplayMode.MAP && viewModel.listMode == ListMode.BY_DAY) {
                StringRes.analytics_screen_map_by_day
            } else if (viewModel.displayMode == DisplayMode.LIST && viewModel.listMode == ListMode.BY_CLIENT) {
                StringRes.analytics_screen_list_by_client
            } else if (viewModel.displayMode == DisplayMode.LIST && viewModel.listMode == ListMode.BY_DAY) {
                StringRes.analytics_screen_list_by_day
            } else {
                null
            }

        if (screenName != null) {
            trackAnalyticsEvent(
                AnalyticsEvent(
                    StringRes.analytics_screen_viewed,
                    mutableMapOf<Int, AnalyticsParam>(
                        StringRes.analytics_param_screen to AnalyticsParam.AnalyticsResProperty(screenName),
                    ),
                    listOf(AnalyticsProvider.SELDEVEL),
                ),
            )
        }
    }

    /**
     * Mutates the event's properties in place. The feature is always added, and the list and
     * display modes are added by flag. For example, the tab handlers pass (false, true), so a tab
     * event carries only the display mode.
     */
    private fun logMatchingShiftsEvent(event: AnalyticsEvent, withListMode: Boolean, withDisplayMode: Boolean) {
        event.properties[StringRes.analytics_param_feature] =
            AnalyticsParam.AnalyticsResProperty(StringRes.analytics_value_matching_shifts)
        if (withListMode) {
            event.properties[StringRes.analytics_param_list_mode] = AnalyticsParam.AnalyticsResProperty(
                if (viewModel.listMode == ListMode.BY_CLIENT) StringRes.analytics_value_by_client else StringRes.analytics_value_by_day,
            )
        }
        if (withDisplayMode) {
            event.properties[StringRes.analytics_param_display_mode] = AnalyticsParam.AnalyticsResProperty(
                if (viewModel.displayMode == DisplayMode.MAP) StringRes.analytics_value_map else StringRes.analytics_value_list,
            )
        }
        trackAnalyticsEvent(event)
    }

    private fun showByClient(mapUpdate: MapUpdateRequest) {
        viewModel.setListMode(ListMode.BY_CLIENT, mapUpdate)
        // The calendar collapses only when it is shown, so switching to by client while it is
        // hidden does not animate.
        if (binding.calendarContainer.visibility == View.VISIBLE) {
            animateCalendar(calendarHeight, 0, true)
        }
    }

    private fun showByDay(mapUpdate: MapUpdateRequest) {
        viewModel.setListMode(ListMode.BY_DAY, mapUpdate)
        // The expansion always starts from height 0, whatever the current height.
        animateCalendar(0, calendarHeight, false)
    }

    private fun updateDisplayMode(displayMode: DisplayMode) {
        binding.run {
            // The icon shows the mode a tap will switch to: the list icon while the map is shown,
            // and the map icon while the list is shown. INVISIBLE keeps both containers laid out.
            if (displayMode == DisplayMode.MAP) {
                ivDisplayMode.setImageResource(DrawableRes.ic_list)
                flMap.visibility = View.VISIBLE
                flList.visibility = View.INVISIBLE
            } else {
                ivDisplayMode.setImageResource(DrawableRes.ic_map)
                flMap.visibility = View.INVISIBLE
                flList.visibility = View.VISIBLE
            }
        }
    }

    private fun setUpCalendar(calendarView: MaterialCalendarView) {
        calendarView.setShowOtherDates(4)
        // Week-day headers are cut to their first character.
        calendarView.setWeekDayFormatter { dayOfWeek ->
            WeekDayNames.getName(dayOfWeek).subSequence(0, 1)
        }
        calendarView.setWeekTitleFormatter(WeekTitleFormatter())
        calendarView.setOnDateChangedListener { _, date, selected ->
            onDateSelected(date, selected)
        }
        calendarView.setOnMonthChangedListener { _, month ->
            onMonthChanged(month)
        }
        // The container starts collapsed at height 0 and invisible, which matches the 0 start
        // height showByDay animates from.
        binding.calendarContainer.visibility = View.INVISIBLE
        binding.calendarContainer.layoutParams.height = 0
        val minimumDate = Calendar.getInstance()
        minimumDate.set(2000, 1, 1)
        calendarView.N().f().k(c_2.c(minimumDate)).f()
    }

    private fun onDateSelected(date: c_2, selected: Boolean) {
        // Only selections are handled; deselection events are ignored. The analytics date is the
        // ISO local date string that Joda's LocalDate.toString gives.
        if (selected) {
            viewModel.setSelectedDate(date)
            val day = DateTime(date.f()).toLocalDate().toString()
            val properties = mutableMapOf<Int, AnalyticsParam>(
                StringRes.analytics_param_date to AnalyticsParam.AnalyticsIdProperty(day),
            )
            logMatchingShiftsEvent(AnalyticsEvent(StringRes.analytics_date_selected, properties), true, true)
        }
    }

    private fun onMonthChanged(month: c_2?) {
        if (month != null) {
            val previousMonth = currentMonth
            // The first callback only records the month. After that, one pending skip flag
            // suppresses exactly one event, and otherwise month.m(previousMonth) picks between the
            // previous-month and next-month events.
            if (previousMonth != null) {
                if (skipNextMonthChangeEvent) {
                    skipNextMonthChangeEvent = false
                } else {
                    logMatchingShiftsEvent(
                        AnalyticsEvent(
                            if (month.m(previousMonth)) StringRes.analytics_previous_month else StringRes.analytics_next_month,
                        ),
                        true,
                        true,
                    )
                }
            }
            currentMonth = month
        }
    }

    private fun setUpShiftList() {
        binding.rvShifts.adapter = MatchingShiftsAdapter(
            this,
            viewModel.mapItemsState,
            this,
        )
        binding.rvShifts.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Fetch extra data for the visible shifts once scrolling has been idle for a while
                    if (newState == 0) {
                        handler.removeCallbacks(fetchAdditionalDataRunnable)
                        handler.postDelayed(fetchAdditionalDataRunnable, 2000L)
                    }
                }
            },
        )
    }

    private fun setUpShiftCards() {
        binding.run {
            flShiftCardsContainer.visibility = View.INVISIBLE
            // Cards take 85% of the screen width and are centred by equal side padding; for
            // example, a 1080 px width gives 918 px cards and 81 px padding. With clipToPadding
            // off, neighbouring cards show in that padding.
            val widthPixels = resources.displayMetrics.widthPixels
            val cardWidth = (widthPixels * 0.85).toInt()
            val sidePadding = (widthPixels - cardWidth) / 2
            rvShiftCards.setPadding(sidePadding, 0, sidePadding, 0)
            rvShiftCards.adapter = ShiftsAdapter(
                this@MatchingShiftsActivity,
                viewModel.mapShiftItemsState,
                cardWidth,
            )
            val spacing = resources.getDimensionPixelSize(DimenRes.card_spacing)
            rvShiftCards.addItemDecoration(ItemSpacingDecoration(spacing))
            rvShiftCards.clipToPadding = false
            val snapHelper = LinearSnapHelper()
            snapHelper.attachToRecyclerView(rvShiftCards)
            rvShiftCards.addOnScrollListener(
                object : RecyclerView.OnScrollListener() {
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)
                        // Runs on every scroll state change, but tracks only when the snapped card
                        // differs from the last one tracked. The range runs from the snapped card
                        // to one past the last visible card, clamped like the main list, and is
                        // passed with the extra true flag.
                        val snapPosition = snapHelper.getSnapPosition(recyclerView)
                        if (currentCardPosition != snapPosition) {
                            val manager = recyclerView.layoutManager as? LinearLayoutManager
                            if (manager != null) {
                                val items = viewModel.mapShiftItemsState.value
                                if (items != null && items.size > 0) {
                                    viewModel.trackViewCards(
                                        items.subList(
                                            snapPosition,
                                            (manager.findLastVisibleItemPosition() + 1).coerceIn(0, items.size - 1) + 1,
                                        ),
                                        true,
                                    )
                                }
                            }
                            currentCardPosition = snapPosition
                        }
                    }
                },
            )
        }
    }

    private fun slideIn(view: View, margin: Int) {
        // It runs when the view is hidden or offset. The view is placed below its own height plus
        // the margin and moved up over 300 ms. An unmeasured view has height 0, which is why the
        // client card posts first.
        if (view.translationY.toInt() != 0 || view.visibility != View.VISIBLE) {
            view.visibility = View.VISIBLE
            view.translationY = view.height.toFloat() + margin
            view.animate().translationY(0f).setInterpolator(AnimationInterpolators.interpolator).setDuration(300L).start()
        }
    }

    private fun slideOut(view: View, margin: Int) {
        // Hidden views are left alone; a visible one slides down by its height plus the margin and
        // turns INVISIBLE at the end.
        if (view.visibility == View.VISIBLE) {
            view.animate().translationY(view.height.toFloat() + margin).setInterpolator(AnimationInterpolators.interpolator)
                .withEndAction {
                    view.visibility = View.INVISIBLE
                }.setDuration(300L).start()
        }
    }

    private fun updateHeader(items: List<*>?) {
        binding.run {
            // A null or true loading state counts as still loading, so the empty view appears only
            // once loading is false and there are no items.
            if (!items.isNullOrEmpty() || viewModel.loadingState.value != false) {
                emptyView.visibility = View.GONE
                var dateText = ""
                if (viewModel.listMode == ListMode.BY_CLIENT) {
                    dateRangeContainer.visibility = View.VISIBLE
                    // By client, the header shows the span from the earliest shift start to the
                    // latest value from getLatestShiftStart across all groups. Groups without
                    // those values are skipped, and if either end is missing the text stays empty.
                    val groups = items?.filterIsInstance<RecommendedClientData>()
                    val earliestStart = groups?.flatMap { listOfNotNull(it.getEarliestShiftStart()) }?.minOrNull()
                    val latestEnd = groups?.flatMap { listOfNotNull(it.getLatestShiftStart()) }?.maxOrNull()
                    if (earliestStart != null && latestEnd != null) {
                        dateText = DateTimeUtils.formatDate(DateTime(earliestStart), 2) + " - " +
                            DateTimeUtils.formatDate(DateTime(latestEnd), 2)
                    }
                } else {
                    dateRangeContainer.visibility = View.INVISIBLE
                    // By day, the header shows the selected date, or stays empty when no date is
                    // selected.
                    val date = viewModel.selectedDate.value?.f()
                    if (date != null) {
                        dateText = DateTimeUtils.formatDate(DateTime(date), 1).toString()
                    }
                }
                tvDate.text = dateText
            } else {
                emptyView.visibility = View.VISIBLE
            }
        }
    }

    companion object {
        /**
         * Builds a plain intent with no extras, so the screen opens in the modes the view model
         * restores.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MatchingShiftsActivity::class.java)
        }
    }
}
