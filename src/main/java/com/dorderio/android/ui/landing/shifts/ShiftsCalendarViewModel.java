/*
 * Drives the shift calendar. It fetches shifts month by month into a day-keyed cache, builds the
 * shift list for the selected day, and sends the user to the block-dates screen when a blocked day
 * is picked. Each month load can also fetch one neighbouring month and reload the blocked days
 * from preferences. The cache is trimmed to a window around currentMonth, and every cache update
 * rebuilds the shown list. Tapping a shift fetches it and routes to a group, multi-shift or
 * appointment screen.
 */
package com.dorderio.android.ui.landing.shifts;

import app.util.HistorySorter;

import app.shift.viewmodel.ShiftItemViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorderio.android.App;
import com.dorderio.android.data.event.TryAgainClickedEvent;
import com.dorderio.android.data.model.Shift;
import com.dorderio.android.data.model.ShiftDate;
import com.dorderio.android.data.model.Shifts;
import com.dorderio.android.data.remote.response.ShiftResponse;
import com.dorderio.android.data.remote.response.ShiftsResponse;

import fi.finlabs.android.lib.widget.materialcalendarview.c_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import app.routing.Screen;

import org.joda.time.LocalDate;

import com.dorderio.android.R;

import analytics.AnalyticsParam;

import api.ApiCallback;

import org.greenrobot.eventbus.EventBus;

public class ShiftsCalendarViewModel extends ShiftsBaseViewModel implements ShiftItemViewModel.ShiftActionListener {

    /**
     * The day-keyed shift cache. Its map is edited in place and never replaced after the
     * constructor.
     */
    private final MutableLiveData<HashMap<c_2, Shifts>> shiftsByDay;
    private final MutableLiveData<ArrayList<ShiftItemViewModel>> shiftList;
    private final MutableLiveData<Boolean> loading;

    private c_2 selectedDay;
    private c_2 currentMonth;

    /**
     * The blocked day picked in selectDay, exposed through getPendingDay.
     */
    private c_2 pendingDay;

    public ShiftsCalendarViewModel() {
        shiftsByDay = new MutableLiveData<>();
        shiftList = new MutableLiveData<>();
        loading = new MutableLiveData<>();
        selectedDay = c_2.p();
        currentMonth = c_2.p();

        shiftsByDay.setValue(new HashMap<>());
        shiftList.setValue(new ArrayList<ShiftItemViewModel>());
        loading.setValue(false);
        // The first load fetches the current month, then the month after, then the blocked days.
        loadMonth(1, true);
    }

    /**
     * shiftsAround is a month offset for a second fetch, with 0 meaning none. initBlockedDays also
     * refetches preferences after success. The month is captured at call time, so the cache update
     * uses the requested month even if changeMonth runs before the answer arrives.
     */
    private void loadMonth(int shiftsAround, boolean initBlockedDays) {
        // loading is false while the request is out and is set to true once it answers, on success
        // or error.
        loading.setValue(false);
        c_2 month = currentMonth;
        App.getInstance().fetchShifts(LocalDate.fromDateFields(month.f()), null, createObserver(new ApiCallback<ShiftsResponse>() {

            @Override
            public void onError(Throwable cause) {
                hideLoading();
                logAndPostError(cause);
                loading.setValue(true);
            }

            @Override
            public void onSuccess(ShiftsResponse response) {
                hideLoading();
                clearErrorState();
                updateShiftsCache(month, response);
                loading.setValue(true);
                // The neighbour is fetched only after this month succeeds, so a failed load
                // fetches neither.
                if (shiftsAround != 0) {
                    loadShiftsAround(month, shiftsAround);
                }
                if (initBlockedDays) {
                    onInitialized();
                }
            }
        }));
    }

    private void loadShiftsAround(c_2 currentMonth, int shiftsAround) {
        final LocalDate month = LocalDate.fromDateFields(currentMonth.f()).plusMonths(shiftsAround);
        App.getInstance().fetchShifts(month, null, createObserver(new ApiCallback<ShiftsResponse>() {

            // Failures of the neighbour fetch are ignored, and the cache keeps what it had.
            @Override
            public void onError(Throwable cause) {
            }

            @Override
            public void onSuccess(ShiftsResponse response) {
                updateShiftsCache(c_2.d(month.toDate()), response);
            }
        }));
    }

    /**
     * Order before sorting is assigned, offered, applied, then unavailability, all sorted by
     * HistorySorter, and the first item after the sort is expanded. A day with no cache entry
     * yields an empty list.
     */
    private void rebuildShiftList() {
        Shifts shifts = shiftsByDay.getValue().get(selectedDay);
        ArrayList<ShiftItemViewModel> list = new ArrayList<>();
        if (shifts != null) {
            for (Shift shift : shifts.getAssigned()) {
                list.add(new ShiftItemViewModel(shift, true, this));
            }
            for (Shift shift : shifts.getOffered()) {
                list.add(new ShiftItemViewModel(shift, true, this));
            }
            for (Shift shift : shifts.getApplied()) {
                list.add(new ShiftItemViewModel(shift, true, this));
            }
            for (Shift shift : shifts.getUnavailability()) {
                list.add(new ShiftItemViewModel(shift, true, this));
            }
        }
        if (!list.isEmpty()) {
            HistorySorter.sortShifts(list);
            ShiftItemViewModel lastAssigned = list.get(0);
            lastAssigned.setExpanded(true);
        }
        shiftList.setValue(list);
    }

    /**
     * Evicts cached days whose j() equals the month's, and days for which n() against the lower
     * bound or m() against the upper bound holds, then adds the response. Both bounds come from
     * currentMonth, not from month. Example: with currentMonth at Mar 1, the bounds are built from
     * Feb 1 and May 1.
     */
    private synchronized void updateShiftsCache(c_2 month, ShiftsResponse response) {
        HashMap<c_2, Shifts> shifts = shiftsByDay.getValue();
        Iterator<c_2> it = shifts.keySet().iterator();
        c_2 lastBlockCache = c_2.d(LocalDate.fromDateFields(currentMonth.f()).minusMonths(1).toDate());
        c_2 firstBlockCache = c_2.d(LocalDate.fromDateFields(currentMonth.f()).plusMonths(2).toDate());
        while (it.hasNext()) {
            c_2 cachedDate = it.next();
            if (cachedDate.j() == month.j() || cachedDate.n(lastBlockCache) || cachedDate.m(firstBlockCache)) {
                it.remove();
            }
        }
        // Days before today keep only their assigned shifts; today and later days keep all their
        // shifts.
        final LocalDate today = LocalDate.now();
        for (ShiftDate shiftDate : response.getResults()) {
            shifts.put(c_2.d(shiftDate.getDate().toDate()),
                    shiftDate.getDate().isBefore(today) ? shiftDate.getAssignedShifts() : shiftDate.getShifts());
        }
        rebuildShiftList();
    }

    public LiveData<Boolean> getLoading3() {
        return loading;
    }

    public c_2 getPendingDay() {
        return pendingDay;
    }

    public c_2 getCurrentMonth() {
        return currentMonth;
    }

    public LiveData<HashMap<c_2, Shifts>> getShiftsByDay() {
        return shiftsByDay;
    }

    public LiveData<ArrayList<ShiftItemViewModel>> getShiftList() {
        return shiftList;
    }

    public void showBlockDates() {
        // open without a preselected day
        pendingDay = null;
        navigateToNextActivity(Screen.BLOCK_DATE);
    }

    /**
     * Reloads only the current month, without a neighbour, without blocked days and without
     * showing loading.
     */
    public void reloadMonth() {
        loadMonth(0, false);
    }

    /**
     * Repeats the constructor's full load, with the loading indicator shown first.
     */
    public void reloadCurrentMonth() {
        showLoading();
        loadMonth(1, true);
    }

    /**
     * Reselecting the current day does nothing. A blocked day is never selected here: it is kept
     * as pendingDay and the block-dates screen opens, leaving selectedDay and the list as they
     * were.
     */
    public void selectDay(c_2 day) {
        if (!day.equals(selectedDay)) {
            if (blockedDaysLiveData.getValue().containsKey(day)) {
                pendingDay = day;
                navigateToNextActivity(Screen.BLOCK_DATE);
            } else {
                selectedDay = day;
                rebuildShiftList();
            }
        }
    }

    public void changeMonth(c_2 month) {
        if (!month.equals(currentMonth)) {
            // The result of m() against the old month picks 1 or -1. loadShiftsAround adds that
            // many months, so the neighbour on that side of the new month is fetched too.
            int shiftsAround = month.m(currentMonth) ? 1 : -1;
            currentMonth = month;
            loadMonth(shiftsAround, true);
        }
    }

    @Override
    public void onShiftAction(Shift shift) {
        showLoading();
        // On success the returned shift decides the route. A group id opens the group screen with
        // that id. Related shifts with status "offered" or "conflict" open the multi-shift screen,
        // and anything else opens the appointment screen. An error also opens the appointment
        // screen.
        App.getInstance().updateShift(shift, true, true, true, true, true, createObserver(new ApiCallback<ShiftResponse>() {

            @Override
            public void onError(Throwable cause) {
                hideLoading();
                navigateToNextActivity(Screen.APPOINTMENT);
            }

            @Override
            public void onSuccess(ShiftResponse shiftResponse) {
                String status = shiftResponse.getShift().getStatus();
                Integer groupId = shiftResponse.getShift().getGroupId();
                if (groupId != null) {
                    navigateToNextActivityWithCode(Screen.SHIFT_GROUP, groupId);
                } else if (!shiftResponse.getRelatedShifts().isEmpty() &&
                        ("offered".equals(status) || "conflict".equals(status))) {
                    navigateToNextActivity(Screen.MULTISHIFT);
                    hideLoading();
                } else {
                    navigateToNextActivity(Screen.APPOINTMENT);
                    hideLoading();
                }
            }
        }));
        // The click is tracked as soon as the request is sent, whatever its outcome.
        Map<Integer, AnalyticsParam> event = new HashMap<>();
        event.put(R.string.analytics_key_source, new AnalyticsParam.AnalyticsResProperty(R.string.analytics_source_calendar));
        event.put(R.string.analytics_key_shift_id, new AnalyticsParam.AnalyticsIdProperty(shift.getId()));
        trackEvent(R.string.analytics_event_shift_clicked, event);
    }

    @Override
    public void onActive() {
        // Becoming active reloads the current month and the blocked days, without a neighbour.
        loadMonth(0, true);
    }

    @Override
    public void onInactive() {
        EventBus.getDefault().post(new TryAgainClickedEvent());
    }
}
