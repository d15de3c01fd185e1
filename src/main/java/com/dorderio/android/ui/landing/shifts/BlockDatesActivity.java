/*
 * Shows a calendar where the user picks one day or a span of days and then blocks or unblocks it
 * through BlockDatesViewModel. Selection flows two ways. The calendar's range listener and the
 * clear button push dates into the view model. Property changes on the view model's calendarState
 * are pushed back into the calendar widget by updateSelection, which returns early when nothing
 * differs, so the two directions do not echo each other. An optional month and day from the intent
 * set the shown month and a day to preselect once the blocked days next load, and a
 * PreferencesChangedEvent reloads the blocked days.
 */
package com.dorderio.android.ui.landing.shifts;

import app.binding.BlockDatesBindingBase;

import app.binding2.DisplayUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;

import formatter.WeekDayFormatter;

import com.dorderio.android.data.event.PreferencesChangedEvent;
import com.dorderio.android.data.remote.base.ErrorResponse;

import com.dorderio.android.R;

import app.shifts.calendar.BlockedDayDecorators;

import ui.alert.AlertData;
import ui.base.ObservableLifecycle;

import org.greenrobot.eventbus.Subscribe;

import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView;
import fi.finlabs.android.lib.widget.materialcalendarview.c_2;
import fi.finlabs.android.lib.widget.materialcalendarview.j_2;
import fi.finlabs.android.lib.widget.materialcalendarview.l_2;
import fi.finlabs.android.lib.widget.materialcalendarview.m_2;
import fi.finlabs.android.lib.widget.materialcalendarview.t_2;

import java.util.ArrayList;
import java.util.List;

public class BlockDatesActivity extends HiltShiftsActivity {

    BlockDatesViewModel viewModel;

    private c_2 startDate;
    private c_2 endDate;

    private c_2 pendingDay; // day passed in the intent, preselected in the calendar

    @Override
    public int getVariableId() {
        return 299;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_block_dates;
    }

    @Override
    public BlockDatesViewModel createViewModel() {
        // The instance is cached in the field, so onCreate, the event handler and the listeners,
        // which all read viewModel directly, share the one returned here.
        if (viewModel == null) {
            viewModel = new ViewModelProvider(this).get(BlockDatesViewModel.class);
        }
        return viewModel;
    }

    @Override
    public void showErrorDialog(ErrorResponse errorResponse) {
        // Only a validation failure gets the local message. Every other error, and a null
        // response, reaches the base dialog unchanged.
        if (errorResponse != null && "Request validation failed".equals(errorResponse.getError())) {
            AlertData alertData = new AlertData();
            alertData.setMessage(getString(R.string.block_dates_validation_error));
            errorResponse.setAlertData(alertData);
        }
        super.showErrorDialog(errorResponse);
    }

    @Subscribe
    public void onBlockedDaysChanged(PreferencesChangedEvent event) {
        // Ranges are rebuilt before the UI work is posted, so the calendar refresh below works on
        // the rebuilt blocked-day map.
        viewModel.loadBlockRanges();
        runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // With no day from the intent, the selection is reset with the same o() call the
                // clear button uses. When a day was passed, this first event only clears
                // pendingDay so the preselected day survives, and later events reset the selection
                // as usual.
                if (pendingDay == null) {
                    ((BlockDatesBindingBase) getBinding()).calendarView.o();
                } else {
                    pendingDay = null;
                }
                ((BlockDatesBindingBase) getBinding()).calendarView.z();
            }
        });
    }

    /**
     * The intent carries no extras, so onCreate reads a null month and day: setCurrentDate is
     * skipped and nothing is preselected.
     */
    public static Intent newIntent(Context context) {
        return new Intent(context, BlockDatesActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((BlockDatesBindingBase) getBinding()).setCalendarState(viewModel.getCalendarState());

        final c_2 currentMonth;
        // Both extras are optional. A null month leaves the shown month untouched, and a null day
        // skips the preselection in configureCalendar.
        currentMonth = (c_2) getIntent().getParcelableExtra("CC.extra_selected_month");
        pendingDay = (c_2) getIntent().getParcelableExtra("CC.extra_selected_day");

        configureCalendar(((BlockDatesBindingBase) getBinding()).calendarView, currentMonth);

        ((BlockDatesBindingBase) getBinding()).clearButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                ((BlockDatesBindingBase) getBinding()).calendarView.o();
                // Both ends are cleared here and in the view model. There, a start going from set
                // to null also drops any selected stored range.
                startDate = null;
                endDate = null;
                viewModel.updateSelection(startDate, endDate);
            }
        });

        // Listens to calendarState with this activity passed as lifecycle owner. updateSelection
        // handles 260 as the start date and 112 as the end date.
        ObservableLifecycle.addCallbackUntilDestroyed(viewModel.getCalendarState(), this, new Observable.OnPropertyChangedCallback() {

            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // binding ids of the selected start and end
                if (propertyId == 260 || propertyId == 112) {
                    updateSelection(propertyId, ((BlockDatesBindingBase) getBinding()).calendarView);
                }
            }
        });
    }

    /**
     * Syncs the widget to one end of the view model's selection. It first rebuilds startDate and
     * endDate from what the widget currently holds, replaces only the end named by propertyId, and
     * reapplies the result. Example: the view model selects stored range Mar 2–6. The start change
     * sets startDate to Mar 2 and calls setSelectedDate(Mar 2). If the widget then holds only Mar
     * 2, the end change keeps that start, sets endDate to Mar 6 and calls F(Mar 2, Mar 6).
     */
    private void updateSelection(int propertyId, MaterialCalendarView calendarView) {
        List<c_2> selectedDates = calendarView.getSelectedDates();
        if (selectedDates.size() > 0) {
            startDate = selectedDates.get(0);
        } else {
            startDate = null;
        }
        if (selectedDates.size() > 1) {
            endDate = c_2.h(selectedDates);
        } else {
            endDate = null;
        }
        if (propertyId == 260) {
            c_2 calendarDay = viewModel.getCalendarState().getStartDate();
            // A null or unchanged value leaves the widget alone. This stops a pick that came from
            // the widget, and travelled through the range listener and view model, from being
            // written back to it.
            if (calendarDay == null) {
                return; // no change
            }
            if (calendarDay.equals(startDate)) {
                return; // no change
            }
            startDate = calendarDay;
        } else if (propertyId == 112) {
            c_2 calendarDay = viewModel.getCalendarState().getEndDate();
            if (calendarDay == null) {
                return; // no change
            }
            if (calendarDay.equals(endDate)) {
                return; // no change
            }
            endDate = calendarDay;
        } else {
            return; // other property
        }
        if (endDate != null) {
            calendarView.F(startDate, endDate);
        } else if (startDate != null) {
            calendarView.setSelectedDate(startDate);
        } else {
            calendarView.o();
        }
    }

    private void configureCalendar(MaterialCalendarView calendarView, c_2 currentMonth) {
        c_2 today = c_2.p();
        calendarView.N().f().k(today).f();
        calendarView.setWeekDayFormatter(new WeekDayFormatter() {

            @Override
            public CharSequence format(int dayOfWeek) {
                // Keeps only the first character of each default weekday label, so "Mon" shows as
                // "M".
                return WeekDayFormatter.DEFAULT.format(dayOfWeek).subSequence(0, 1);
            }
        });
        calendarView.setSelectionMode(3);
        calendarView.setOnRangeSelectedListener(new t_2() {

            @Override
            public void a(MaterialCalendarView widget, List<c_2> dates) {
                // The first date is the start and the last date is the end. A one-date list sends
                // a null end, which the view model handles as a lone start.
                startDate = dates.get(0);
                if (dates.size() > 1) {
                    endDate = dates.get(dates.size() - 1);
                } else {
                    endDate = null;
                }
                viewModel.updateSelection(startDate, endDate);
            }
        });

        List<l_2> decorators = new ArrayList<l_2>();
        decorators.add(new l_2() {

            private c_2 day = c_2.p();

            @Override
            public boolean a(c_2 day) {
                return this.day.equals(day);
            }

            @Override
            public void b(m_2 view) {
                // The outline width is 2 dp converted to pixels for this screen's density.
                view.i(j_2.b(ContextCompat.getColor(BlockDatesActivity.this, R.color.calendar_today_outline),
                        DisplayUtils.dpToPxFloat(BlockDatesActivity.this, 2.0F)));
            }
        });
        // Default background for every day
        decorators.add(new l_2() {

            @Override
            public boolean a(c_2 day) {
                return true;
            }

            @Override
            public void b(m_2 view) {
                view.k(j_2.c(ContextCompat.getColor(BlockDatesActivity.this, R.color.calendar_day_background)));
            }
        });
        // Blocked-day decorators come after the outline and background ones and are built from the
        // blocked-day map the view model holds now.
        BlockedDayDecorators.addDecorators(this, decorators, viewModel.getBlockedDays().getValue());
        calendarView.j(decorators);

        if (currentMonth != null) {
            calendarView.setCurrentDate(currentMonth);
        }
        if (pendingDay != null) {
            // The view model applies this day as a start date the next time blocked days are
            // rebuilt, then forgets it.
            viewModel.setPendingDay(pendingDay);
        }
    }
}
