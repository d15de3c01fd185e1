/*
 * Keeps the block-dates selection and edits the stored block ranges. Day picks arrive through
 * updateSelection. A pick on a blocked day selects that day's whole stored range, and any other
 * pick edits a free start and end. Every result is mirrored into calendarState, which the activity
 * observes. toggleBlockRange then either deletes the selected range or stores a new one from the
 * free selection; both paths save the preferences and show loading until the request answers.
 */
package com.dorderio.android.ui.landing.shifts;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.model.DateRange;
import com.dorderio.android.data.model.Preferences;

import app.shifts.calendar.BlockDatesObservable;

import api.ApiCallback;
import com.dorderio.android.data.remote.response.PreferencesResponse;

import ui.alert.ConfirmDialogFragment;

import fi.finlabs.android.lib.widget.materialcalendarview.c_2;

import java.util.List;
import java.util.ListIterator;

import org.joda.time.LocalDate;

import org.joda.time.base.AbstractPartial;

public class BlockDatesViewModel extends ShiftsBaseViewModel {

    private BlockDatesObservable calendarState = new BlockDatesObservable();

    private boolean shouldReload;

    /**
     * Set by selectRange. It is null when no stored range covers the picked day, and
     * clearSelection also resets it.
     */
    private DateRange selectedRange;

    private c_2 selectedStart;
    private c_2 selectedEnd;
    private c_2 pendingDay;

    /**
     * Block ranges are first built from the preferences App already holds. onInitialized then
     * fetches them again and rebuilds on success, with loading shown until that fetch answers.
     */
    public BlockDatesViewModel() {
        loadBlockRanges();
        showLoading();
        onInitialized();
    }

    @Override
    public void onPermissionResult(int permissionId, ConfirmDialogFragment result) {
        super.onPermissionResult(permissionId, result);
        if (shouldReload) {
            showDialog();
        }
    }

    public BlockDatesObservable getCalendarState() {
        return calendarState;
    }

    /**
     * Deletes the selected stored range, or else blocks from selectedStart to selectedEnd, using
     * selectedStart for both ends when there is no end. On that second path selectedStart must be
     * set.
     */
    public void toggleBlockRange() {
        if (selectedRange != null) {
            removeBlockRange(selectedRange);
        } else {
            LocalDate lastDate = new LocalDate((selectedEnd == null ? selectedStart : selectedEnd).f());
            addBlockRange(new LocalDate(selectedStart.f()), lastDate);
        }
    }

    /**
     * A changed start is checked first: on a blocked day it selects that day's stored range and
     * stops, otherwise it becomes the free start. A changed end on a blocked day also selects its
     * range. Otherwise, while a range is selected, the new end starts a fresh selection as its
     * start, unless the end was cleared and the start sits on a blocked day, in which case that
     * range is reselected. With no range selected the end is simply stored.
     */
    public void updateSelection(c_2 startDay, c_2 endDay) {
        if ((startDay != null && !startDay.equals(selectedStart)) ||
                (startDay == null && selectedStart != null)) {
            if (blockedDaysLiveData.getValue().containsKey(startDay)) {
                selectRange(startDay);
                return;
            } else {
                selectedStart = startDay;
                calendarState.setStartDate(selectedStart);
                clearSelection();
            }
        }
        if ((endDay != null && !endDay.equals(selectedEnd)) ||
                (endDay == null && selectedEnd != null)) {
            if (blockedDaysLiveData.getValue().containsKey(endDay)) {
                selectRange(endDay);
            } else {
                // Example: range Mar 2–6 is selected and updateSelection(Mar 2, Mar 9) arrives
                // with Mar 9 free. Mar 9 becomes the start, the end is cleared and the range is
                // deselected.
                if (selectedRange != null) {
                    if (endDay == null &&
                            blockedDaysLiveData.getValue().containsKey(startDay)) {
                        selectRange(startDay);
                        return;
                    }
                    selectedStart = endDay;
                    calendarState.setStartDate(selectedStart);
                    selectedEnd = null;
                    calendarState.setEndDate(selectedEnd);
                    clearSelection();
                } else {
                    selectedEnd = endDay;
                    calendarState.setEndDate(selectedEnd);
                    clearSelection();
                }
            }
        }
    }

    /**
     * Selects both ends of the stored range covering day, with a null end for a one-day range. If
     * no range covers the day, only selectedRange changes, to null, and calendarState is
     * untouched.
     */
    private void selectRange(c_2 day) {
        selectedRange = findRangeContaining(blockRanges,
                new LocalDate(day.f()));
        if (selectedRange != null) {
            selectedStart = c_2.d(selectedRange.getStart().toDate());
            calendarState.setStartDate(selectedStart);
            if ((selectedRange.getStart().isEqual(selectedRange.getEnd()))) {
                selectedEnd = null;
            } else {
                selectedEnd = c_2.d(selectedRange.getEnd().toDate());
            }
            calendarState.setEndDate(selectedEnd);
            calendarState.setSingleDaySelected(true);
        }
    }

    /**
     * The match is inclusive at both ends, and the first match in list order wins. Null comes back
     * for an empty list or no match. Example: for range Mar 2–6, Mar 2 and Mar 6 both match and
     * Mar 7 does not.
     */
    private DateRange findRangeContaining(List<DateRange> blockedRanges, LocalDate day) {
        for (DateRange range : blockedRanges) {
            if (day.isEqual(range.getStart()) ||
                    day.isEqual(range.getEnd()) ||
                    (day.isAfter(range.getStart()) && day.isBefore(range.getEnd()))) {
                return range;
            }
        }
        return null;
    }

    /**
     * Edits the list held by App's preferences in place before saving. Every stored range whose
     * start lies between date and lastDate inclusive is dropped, then the new range is appended;
     * ranges starting earlier stay even if they overlap. Example: with 3–5 and 8–12 stored, adding
     * 4–9 drops 8–12, keeps 3–5 and appends 4–9.
     */
    private void addBlockRange(LocalDate date, LocalDate lastDate) {
        showLoading();
        Preferences preferences = App.getInstance().getPreferences();
        ListIterator<DateRange> it = preferences.getBlockRanges().listIterator();
        while (it.hasNext()) {
            DateRange range = it.next();
            AbstractPartial interval = range.getStart();
            if (!interval.isBefore(date) && !interval.isAfter(lastDate)) {
                it.remove();
            }
        }
        DateRange range = new DateRange(date, lastDate);
        preferences.getBlockRanges().add(range);
        savePreferences(preferences);
    }

    private void removeBlockRange(DateRange selectedRange) {
        Preferences preferences = App.getInstance().getPreferences();
        // The range is looked up again in the current preferences by its start day. With no match
        // nothing is saved and loading is not shown.
        DateRange range = findRangeContaining(preferences.getBlockRanges(), selectedRange.getStart());
        if (range != null) {
            showLoading();
            preferences.getBlockRanges().remove(range);
            savePreferences(preferences);
        }
    }

    /**
     * Stores the edited preferences for the user's active agency; the repository then posts
     * PreferencesChangedEvent, which reloads the blocked days.
     */
    private void savePreferences(Preferences preferences) {
        // -1 is sent when there is no current user or none of the user's agencies has status
        // "active"; otherwise the first active agency in list order is used.
        int agencyId = -1;
        if (App.requireDataManager().getCurrentUser() != null) {
            for (Agency agency : App.requireDataManager().getCurrentUser().getAgencies()) {
                if ("active".equals(agency.getStatus())) {
                    agencyId = agency.getId();
                    break;
                }
            }
        }
        App.requireDataManager().updatePreferences(agencyId, preferences, createObserver(new ApiCallback<PreferencesResponse>() {
            @Override
            public void onError(Throwable error) {
                hideLoading();
                logAndPostError(error);
            }

            @Override
            public void handleResponse(PreferencesResponse response) {
                hideLoading();
            }
        }));
    }

    /**
     * Drops only the stored-range selection. selectedStart and selectedEnd keep their values.
     */
    private void clearSelection() {
        calendarState.setSingleDaySelected(false);
        selectedRange = null;
    }

    @Override
    protected synchronized void refreshBlockedDays(List<DateRange> blockRanges) {
        super.refreshBlockedDays(blockRanges);
        // The pending day is applied once, after the base rebuild, so the blocked-day checks in
        // updateSelection see the fresh map.
        if (pendingDay != null) {
            updateSelection(pendingDay, null);
            pendingDay = null;
        }
    }

    public void setPendingDay(c_2 day) {
        pendingDay = day;
    }
}
