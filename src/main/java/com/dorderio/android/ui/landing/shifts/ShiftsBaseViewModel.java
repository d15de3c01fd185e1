/*
 * Holds the blocked days derived from the stored block ranges; the block-dates and shift-calendar
 * view models both build on it. onInitialized fetches preferences and then calls loadBlockRanges,
 * which rebuilds a day-to-BlockedDay map from the ranges. Each day is tagged FIRST, MIDDLE, LAST
 * or SINGLE by its place in its range and by the week's first and last day, so a range crossing a
 * week boundary ends and starts again at that boundary.
 */
package com.dorderio.android.ui.landing.shifts;

import ui.base.BaseViewModel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorderio.android.App;
import api.ApiCallback;
import com.dorderio.android.data.remote.response.PreferencesResponse;
import com.dorderio.android.data.model.BlockedDay;
import com.dorderio.android.data.model.DateRange;

import fi.finlabs.android.lib.widget.materialcalendarview.c_2;
import fi.finlabs.android.lib.widget.materialcalendarview.h_2;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.joda.time.LocalDate;

public class ShiftsBaseViewModel extends BaseViewModel {

    protected MutableLiveData<HashMap<c_2, BlockedDay>> blockedDaysLiveData;
    protected List<DateRange> blockRanges;

    protected int weekStart;
    protected int weekEnd;

    public ShiftsBaseViewModel() {
        blockedDaysLiveData = new MutableLiveData<>();
        weekStart = Calendar.getInstance().getFirstDayOfWeek();
        // Calendar day constants run 1 to 7, so weekEnd is the day before weekStart, wrapping past
        // 1. A Monday start (2) gives Sunday (1), and a Sunday start (1) gives Saturday (7).
        weekEnd = (weekStart - 1) < 1 ? (weekStart + 6) : (weekStart - 1);
        // This map instance is the one later cleared and refilled by refreshBlockedDays.
        blockedDaysLiveData.setValue(new HashMap<>());
    }

    // Loads the agency preferences whose block ranges mark the blocked days.
    protected void onInitialized() {
        App.getInstance().fetchPreferences(createObserver(new ApiCallback<PreferencesResponse>() {
            @Override
            public void onError(Throwable error) {
                hideLoading();
                logAndPostError(error);
            }

            @Override
            public void handleResponse(PreferencesResponse response) {
                hideLoading();
                loadBlockRanges();
            }
        }));
    }

    public LiveData<HashMap<c_2, BlockedDay>> getBlockedDays() {
        return blockedDaysLiveData;
    }

    public void loadBlockRanges() {
        refreshBlockedDays(App.getInstance().getPreferences().getBlockRanges());
    }

    /**
     * The map is cleared and refilled in place rather than replaced through setValue. The value
     * h_2.c gives for each date is compared with weekStart and weekEnd. The first day of a
     * multi-day range is FIRST, or SINGLE on weekEnd. Inner days are MIDDLE, or FIRST on
     * weekStart, or LAST on weekEnd. The last day is LAST, or SINGLE on weekStart. Where ranges
     * share a day, the later range's tag replaces the earlier one.
     */
    protected synchronized void refreshBlockedDays(List<DateRange> blockRanges) {
        this.blockRanges = blockRanges;
        HashMap<c_2, BlockedDay> blockDays = blockedDaysLiveData.getValue();
        blockDays.clear();
        for (DateRange range : blockRanges) {
            if (range.getStart().isEqual(range.getEnd())) { // same day, like 5 - 5
                c_2 blockedDate = c_2.d(range.getStart().toDate());
                blockDays.put(blockedDate, new BlockedDay(BlockedDay.Type.SINGLE));
            } else { // block the first and all days up to last one
                LocalDate begin = range.getStart();
                c_2 blockedDate = c_2.d(begin.toDate());
                if (h_2.c(blockedDate.e()) == weekEnd) {
                    blockDays.put(blockedDate, new BlockedDay(BlockedDay.Type.SINGLE));
                } else {
                    blockDays.put(blockedDate, new BlockedDay(BlockedDay.Type.FIRST));
                }
                LocalDate date;
                // For a range whose end is after its start, this loop leaves date equal to the
                // end, which the next step tags.
                for (date = begin.plusDays(1); date.isBefore(range.getEnd()); date = date.plusDays(1)) {
                    blockedDate = c_2.d(date.toDate());
                    BlockedDay.Type type = BlockedDay.Type.MIDDLE;
                    if (h_2.c(blockedDate.e()) == weekStart) {
                        type = BlockedDay.Type.FIRST;
                    } else if (h_2.c(blockedDate.e()) == weekEnd) {
                        type = BlockedDay.Type.LAST;
                    }
                    blockDays.put(blockedDate, new BlockedDay(type));
                }
                blockedDate = c_2.d(date.toDate()); // the range's last day
                if (h_2.c(blockedDate.e()) == weekStart) {
                    blockDays.put(blockedDate, new BlockedDay(BlockedDay.Type.SINGLE));
                } else {
                    blockDays.put(blockedDate, new BlockedDay(BlockedDay.Type.LAST));
                }
            }
        }
    }
}
