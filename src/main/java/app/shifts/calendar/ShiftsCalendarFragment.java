/*
 * Shows shifts by day on a month calendar above a sliding list of shift items, with
 * ShiftsCalendarViewModel holding the data. onViewCreated sets the list adapter, builds the
 * calendar decorators and listeners, and sizes the sliding panel once after the first layout.
 * onActivityCreated then observes the view model's list and loading data to redraw the list and
 * calendar. Date and month taps update the view model and send analytics events through the host
 * activity, while event-bus events, retries and visibility changes trigger reloads.
 * createViewModel lazily obtains the view model, and onViewCreated and the later callbacks use the
 * shiftsViewModel field directly, so it must exist first.
 */
package app.shifts.calendar;

import app.binding.ShiftsLandingBinding;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorderio.android.data.event.PreferencesChangedEvent;
import com.dorderio.android.data.event.ShiftUpdatedEvent;
import com.dorderio.android.data.event.ShiftsRefreshNeededEvent;
import com.dorderio.android.data.event.TryAgainClickedEvent;
import com.dorderio.android.data.remote.base.ErrorResponse;
import com.dorderio.android.data.model.Shifts;
import com.dorderio.android.ui.landing.shifts.ShiftsCalendarViewModel;
import app.shift.viewmodel.ShiftItemViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView;
import fi.finlabs.android.lib.widget.materialcalendarview.c_2;
import fi.finlabs.android.lib.widget.materialcalendarview.j_2;
import fi.finlabs.android.lib.widget.materialcalendarview.l_2;
import fi.finlabs.android.lib.widget.materialcalendarview.m_2;

import analytics.AnalyticsEvent;
import analytics.AnalyticsParam;
import analytics.AnalyticsProvider;
import app.binding2.DisplayUtils;
import app.span.DotSpan;
import app.calendar.MonthTitleFormatter;
import formatter.WeekDayFormatter;
import com.dorderio.android.R;
import org.greenrobot.eventbus.Subscribe;
import app.routing.Screen;
import app.util.DateTimeUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.joda.time.DateTime;

public class ShiftsCalendarFragment extends HiltFragmentBase {

    /**
     * Set only in createViewModel and null until then, which is why onVisibleToUser checks it
     * before use.
     */
    ShiftsCalendarViewModel shiftsViewModel;

    /**
     * Builds every calendar decorator and hands them over together. The shifts-by-day map and the
     * blocked days are read once, here, so the marker decorators keep testing against the map
     * reference fetched at setup.
     */
    private void setupDecorators(MaterialCalendarView materialCalendarView) {
        HashMap<c_2, Shifts> shiftsHashMap = shiftsViewModel.getShiftsByDay().getValue();
        List<l_2> decorators = new ArrayList<>();
        // Its a returns true for every day, and its b passes the primary colour to j_2.c.
        decorators.add(new l_2() {

            @Override
            public boolean a(c_2 calendarDay) {
                return true;
            }

            @Override
            public void b(m_2 dayViewFacade) {
                dayViewFacade.k(j_2.c(ContextCompat.getColor(getContext(), R.color.primary)));
            }
        });
        decorators.add(new l_2() {

            // Built once per decorator instance and compared by equals in a, so it does not change
            // while the screen stays open.
            private final c_2 today = c_2.p();

            @Override
            public boolean a(c_2 calendarDay) {
                return today.equals(calendarDay);
            }

            @Override
            public void b(m_2 dayViewFacade) {
                // Passes the today-ring colour, plus a width of 2 given to
                // DisplayUtils.dpToPxFloat, to j_2.b.
                dayViewFacade.i(j_2.b(ContextCompat.getColor(getContext(), R.color.today_ring), DisplayUtils.dpToPxFloat(getContext(), 2)));
            }
        });
        // The three marker decorators split days with shift entries into disjoint cases, and the
        // flag sets the dot colours. Flag 1 is for assigned or unavailability entries with nothing
        // applied, flag 2 for applied entries only, and flag 3 for both. For example, one assigned
        // and one applied shift gives flag 3. A day missing from the map, or with all three lists
        // empty, matches none of them.
        decorators.add(new DayMarkerDecorator(1) {

            @Override
            public boolean a(c_2 calendarDay) {
                // Checking containsKey first means a day without an entry returns false instead of
                // reading a null Shifts.
                if (shiftsHashMap.containsKey(calendarDay)) {
                    Shifts shifts = shiftsHashMap.get(calendarDay);
                    return (!shifts.getAssigned().isEmpty() || !shifts.getUnavailability().isEmpty()) && shifts.getApplied().isEmpty();
                } else {
                    return false;
                }
            }
        });
        decorators.add(new DayMarkerDecorator(2) {
            @Override
            public boolean a(c_2 calendarDay) {
                if (shiftsHashMap.containsKey(calendarDay)) {
                    Shifts shifts = shiftsHashMap.get(calendarDay);
                    return shifts.getAssigned().isEmpty() && shifts.getUnavailability().isEmpty() && !shifts.getApplied().isEmpty();
                } else {
                    return false;
                }
            }
        });
        decorators.add(new DayMarkerDecorator(3) {
            @Override
            public boolean a(c_2 calendarDay) {
                if (shiftsHashMap.containsKey(calendarDay)) {
                    Shifts shifts = shiftsHashMap.get(calendarDay);
                    return (!shifts.getAssigned().isEmpty() || !shifts.getUnavailability().isEmpty()) && !shifts.getApplied().isEmpty();
                } else {
                    return false;
                }
            }
        });
        // Blocked-day decorators are appended after the markers, so they come last in the list
        // given to the calendar.
        BlockedDayDecorators.addDecorators(getContext(), decorators, shiftsViewModel.getBlockedDays().getValue());
        materialCalendarView.j(decorators);
    }

    /**
     * Pull-to-refresh uses the same onActive entry point as becoming visible.
     */
    private void refreshShifts() {
        shiftsViewModel.onActive();
    }

    // Bit 1 adds the assigned marker colour, bit 2 the primary colour.
    abstract class DayMarkerDecorator implements l_2 {

        /**
         * Bit mask, set to 1, 2 or 3 by setupDecorators. Only bits 1 and 2 are read.
         */
        private final int flags;

        public DayMarkerDecorator(int flags) {
            this.flags = flags;
        }

        /**
         * Reads the shadow radius and offset from dimens on every call, and passes 0 for a colour
         * whose bit is clear. For example, flags 2 gives primary_selected 0 and secondary_selected
         * the primary colour.
         */
        @Override
        public void b(m_2 view) {
            float radius = getResources().getDimension(R.dimen.decorator_shadow_radius);
            float dx = getResources().getDimension(R.dimen.decorator_shadow_dx);
            int primary_selected = (flags & 1) > 0 ? ContextCompat.getColor(getContext(), R.color.assigned_marker) : 0;
            int secondary_selected = (flags & 2) > 0 ? ContextCompat.getColor(getContext(), R.color.primary) : 0;
            view.a(new DotSpan(radius, dx, primary_selected, secondary_selected));
        }
    }

    /**
     * Keeps only the first character of the formatter's label, so each weekday header is one
     * letter. An empty label would make subSequence throw.
     */
    private static CharSequence weekdayLabel(int dayOfWeek) {
        return WeekDayFormatter.DEFAULT.format(dayOfWeek).subSequence(0, 1);
    }

    /**
     * Returns at once for deselection callbacks. For a selected day it updates the header text and
     * the view model's selected day, then logs a date-tapped event when a host activity is
     * attached.
     */
    private void onDateSelected(MaterialCalendarView materialCalendarView, c_2 calendarDay, boolean selected) {
        if(!selected){
            return;
        }
        // A day present in the blocked-days map first gets o() called on the calendar, then goes
        // through the same steps as any other day.
        if(shiftsViewModel.getBlockedDays().getValue().containsKey(calendarDay)){
            getBinding().calendarView.o();
        }
        showSelectedDate(calendarDay);
        shiftsViewModel.selectDay(calendarDay);
        if (getHostActivity() != null) {
            Map<Integer, AnalyticsParam> eventProperties = new HashMap<>();
            eventProperties.put(R.string.param_type, new AnalyticsParam.AnalyticsResProperty(R.string.param_value_calendar));
            // calendarDay.f() is wrapped in a DateTime and reduced to a LocalDate for the event
            // value.
            eventProperties.put(R.string.param_value, new AnalyticsParam.AnalyticsIdProperty(new org.joda.time.DateTime(calendarDay.f()).toLocalDate()));
            getHostActivity().trackAnalyticsEvent(new AnalyticsEvent(R.string.event_shift_date_tapped, eventProperties, SingleItemListFactory.listOf(AnalyticsProvider.MIXPANEL)));
        }
    }

    /**
     * The comparisons run before changeMonth, so they use the month shown before the change. A day
     * passing m logs previous-month, one passing n logs next-month, and any other day changes the
     * month without logging an event.
     */
    private void onMonthChanged(MaterialCalendarView materialCalendarView, c_2 calendarDay) {
        Integer eventId = null;
        if (calendarDay.m(shiftsViewModel.getCurrentMonth())) {
            eventId = R.string.event_previous_month_tapped;
        } else if (calendarDay.n(shiftsViewModel.getCurrentMonth())) {
            eventId = R.string.event_next_month_tapped;
        }
        shiftsViewModel.changeMonth(calendarDay);
        if (getHostActivity() != null && eventId != null) {
            Map<Integer, AnalyticsParam> eventProperties = new HashMap<>();
            eventProperties.put(R.string.param_type, new AnalyticsParam.AnalyticsResProperty(R.string.param_value_calendar));
            eventProperties.put(R.string.param_month, new AnalyticsParam.AnalyticsIdProperty(calendarDay.j()));
            getHostActivity().trackAnalyticsEvent(new AnalyticsEvent(eventId, eventProperties, SingleItemLists.listOf(AnalyticsProvider.MIXPANEL)));
        }
    }

    /**
     * Decorators are built before the listeners are attached. The last three steps do by hand what
     * onDateSelected does for a tap, without the blocked-day check or the analytics event.
     */
    private void setupCalendar(MaterialCalendarView materialCalendarView) {
        setupDecorators(materialCalendarView);
        materialCalendarView.setTitleFormatter(new MonthTitleFormatter());
        materialCalendarView.setWeekDayFormatter(ShiftsCalendarFragment::weekdayLabel);
        materialCalendarView.setOnDateChangedListener(this::onDateSelected);
        materialCalendarView.setOnMonthChangedListener(this::onMonthChanged);
        c_2 today = c_2.p();
        materialCalendarView.setSelectedDate(today);
        showSelectedDate(today);
        shiftsViewModel.selectDay(today);
    }

    private void showSelectedDate(c_2 calendarDay){
        // The text shows the full weekday name, a short month name, the day and a four-digit year,
        // built from calendarDay.e().
        DateTime dateTime = new DateTime(calendarDay.e());
        getBinding().monthText.setText(DateTimeUtils.formatPattern(dateTime, "EEEE MMM d, yyyy"));
    }

    @Override
    public int getVariableId() {
        return 299;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_shifts;
    }

    /**
     * The header and the error view are toggled in opposite ways: a null response shows the header
     * and hides the error view, and a non-null one does the reverse.
     */
    @Override
    protected void showError(ErrorResponse errorResponse) {
        getBinding().headerLayout.setVisibility(errorResponse == null ? View.VISIBLE : View.GONE);
        getBinding().errorLayout.errorView.setVisibility(errorResponse != null ? View.VISIBLE : View.GONE);
    }

    /**
     * Hiding collapses the panel and scrolls the list to its top, but only if a binding exists.
     * Showing reloads through onActive and logs a shift-viewed event to two providers, and is
     * skipped while the view model has not been created yet.
     */
    @Override
    public void onVisibleToUser(boolean visible) {
        if (!visible && getHasBinding()) {
            getBinding().slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            getBinding().shiftsList.scrollToPosition(0);
        } else if (visible && shiftsViewModel != null) {
            shiftsViewModel.onActive();
            if (getHostActivity() != null) {
                Map<Integer, AnalyticsParam> eventProperties = new HashMap<>();
                eventProperties.put(R.string.param_type, new AnalyticsParam.AnalyticsResProperty(R.string.param_value_calendar));
                eventProperties.put(R.string.param_view_type, new AnalyticsParam.AnalyticsResProperty(R.string.param_value_calendar));
                getHostActivity().trackAnalyticsEvent(new AnalyticsEvent(R.string.event_shift_viewed, eventProperties, TwoItemLists.listOf(AnalyticsProvider.SELDEVEL, AnalyticsProvider.MIXPANEL)));
            }
        }
    }

    /**
     * Only BLOCK_DATE is handled here. Its intent always carries the current month, and carries
     * the pending day only when one is set. Every other screen is passed to the base class.
     */
    @Override
    protected void navigateTo(Screen screen, Integer code) {
        if (screen == Screen.BLOCK_DATE) {
            Intent blackout = screen.getIntent(getActivity());
            if (shiftsViewModel.getPendingDay() != null) {
                blackout.putExtra("CC.extra_selected_day", shiftsViewModel.getPendingDay());
            }
            blackout.putExtra("CC.extra_selected_month", shiftsViewModel.getCurrentMonth());
            getActivity().startActivity(blackout);
        } else {
            super.navigateTo(screen, code);
        }
    }

    /**
     * Lazy and repeatable: the first call gets a view model scoped to this fragment from
     * ViewModelProvider, and later calls return the cached field. This lets onRefreshNeeded call
     * it safely as its first step.
     */
    @Override
    public ShiftsCalendarViewModel createViewModel() {
        if (shiftsViewModel == null) {
            shiftsViewModel = new ViewModelProvider(this).get(ShiftsCalendarViewModel.class);
        }
        return shiftsViewModel;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Both observers are bound to the view lifecycle owner. A new shift list only notifies the
        // adapter set in onViewCreated, which runs before this callback, and requireNonNull throws
        // if no adapter is set.
        shiftsViewModel.getShiftList().observe(getViewLifecycleOwner(), new Observer<List<ShiftItemViewModel>>() {
            @Override
            public void onChanged(List<ShiftItemViewModel> shifts) {
                Objects.requireNonNull(getBinding().shiftsList.getAdapter()).notifyDataSetChanged();
            }
        });
        shiftsViewModel.getLoading3().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isLoading) {
                // Only a true value acts on the views: it stops the pull-to-refresh spinner and
                // calls z() on the calendar. False or null does nothing.
                if (Boolean.TRUE.equals(isLoading)) {
                    getBinding().refreshLayout.setRefreshing(false);
                    getBinding().calendarView.z();
                }
            }
        });
    }

    @Subscribe
    public void onBlockedDaysChanged(PreferencesChangedEvent earliestOrLatestPstChangedEvent) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shiftsViewModel.loadBlockRanges();
                    if (getActivity() != null) {
                        getBinding().calendarView.z();
                    }
                }
            });
        }
    }

    @Subscribe
    public void onRefreshNeeded(ShiftsRefreshNeededEvent event) {
        createViewModel().onActive();
    }

    @Subscribe
    public void onShiftUpdated(ShiftUpdatedEvent event) {
        if (getActivity() != null) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    shiftsViewModel.reloadMonth();
                }
            });
        }
    }

    @Override
    public void onTryAgainClicked(TryAgainClickedEvent event) {
        shiftsViewModel.reloadCurrentMonth();
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getBinding().refreshLayout.setColorSchemeResources(R.color.primary);
        getBinding().refreshLayout.setOnRefreshListener(() -> refreshShifts());
        getBinding().shiftsList.setLayoutManager(new LinearLayoutManager(getActivity()));
        getBinding().shiftsList.setAdapter(new ShiftsAdapter(shiftsViewModel.getShiftList()));
        setupCalendar(getBinding().calendarView);
        getBinding().slidingPanel.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removing the listener first makes the sizing run on the first layout only. The
                // panel height becomes the measured panel height minus the calendar bottom, the
                // date field height and the list height. For example, a 1800px panel with calendar
                // bottom 900, date field 100 and list 300 gets 1800 − (1000 + 300) = 500.
                getBinding().slidingPanel.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                final int panelHeight = getBinding().slidingPanel.getMeasuredHeight();
                final int dateHeight = getBinding().calendarView.getCalendarBottom() + getContext().getResources().getDimensionPixelSize(R.dimen.date_field_height);
                final int listHeight = getBinding().listContainer.getMeasuredHeight();
                final int height = dateHeight + listHeight;
                // Posted so that setPanelHeight runs after the current layout pass instead of
                // inside it.
                getBinding().slidingPanel.post(new Runnable() {
                    @Override
                    public void run() {
                        getBinding().slidingPanel.setPanelHeight(panelHeight - height);
                    }
                });
            }
        });
        // Swallows clicks on the calendar container.
        getBinding().calendarContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Only state changes are handled. The toggle is visible only while the panel is expanded,
        // and INVISIBLE keeps its layout space in every other state.
        getBinding().slidingPanel.addPanelSlideListener(new SlidingUpPanelLayout.PanelSlideListener() {
            @Override
            public void onPanelSlide(View panel, float slideOffset) {

            }

            @Override
            public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState, SlidingUpPanelLayout.PanelState newState) {
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    getBinding().toggleButton.setVisibility(View.VISIBLE);
                } else {
                    getBinding().toggleButton.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Collapses the panel, the same state the fragment resets to when it is hidden.
        getBinding().toggleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getBinding().slidingPanel.setPanelState(SlidingUpPanelLayout.PanelState.COLLAPSED);
            }
        });
    }
}
