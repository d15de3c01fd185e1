// Stand-in for MaterialCalendarView of the fi.finlabs material-calendarview fork (not served here),
// with the members the app calls (obfuscated ones: j/E add/remove decorators, z redraws them,
// o clears the selection, F selects a range, G (de)selects a day, N().f().k(day).f() sets the
// minimum date). A month view: a title row with previous/next arrows, a weekday row and six rows
// of day TextViews, each decorated by the decorators that accept its day.
package fi.finlabs.android.lib.widget.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import formatter.WeekDayFormatter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class MaterialCalendarView extends LinearLayout {
    public interface OnDateSelectedListener {
        void onDateSelected(MaterialCalendarView widget, c_2 date, boolean selected);
    }

    public interface OnMonthChangedListener {
        void onMonthChanged(MaterialCalendarView widget, c_2 month);
    }

    public interface TitleFormatter {
        CharSequence format(c_2 month);
    }

    private static final int SELECTION_NONE = 0, SELECTION_MULTIPLE = 2, SELECTION_RANGE = 3;
    private static final int SHOW_OTHER_MONTHS = 1;
    private static final int DEFAULT_SELECTION_COLOR = 0xFF9E9E9E;

    private final TextView previous, title, next;
    private final TextView[] weekDays = new TextView[7];
    private final LinearLayout grid;
    private final TextView[] cells = new TextView[42];
    private final List<l_2> decorators = new ArrayList<>();
    private final List<c_2> selected = new ArrayList<>();
    private c_2 month = firstOfMonth(c_2.p());
    private c_2 minimumDate;
    private int selectionMode = 1;
    private int showOtherDates;
    private TitleFormatter titleFormatter;
    private WeekDayFormatter weekDayFormatter = WeekDayFormatter.DEFAULT;
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;
    private t_2 rangeListener;

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout header = row();
        previous = cell(header, "\u2039");
        title = cell(header, null);
        next = cell(header, "\u203A");
        ((LayoutParams) title.getLayoutParams()).weight = 5;
        previous.setOnClickListener(v -> showMonth(shifted(-1), true));
        next.setOnClickListener(v -> showMonth(shifted(1), true));
        LinearLayout weekRow = row();
        for (int i = 0; i < 7; i++) {
            weekDays[i] = cell(weekRow, null);
        }
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        for (int r = 0; r < 6; r++) {
            LinearLayout week = new LinearLayout(context);
            grid.addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            for (int c = 0; c < 7; c++) {
                cells[r * 7 + c] = cell(week, null);
            }
        }
        render();
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(LinearLayout parent, CharSequence text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        view.setPadding(0, pad, 0, pad);
        view.setText(text);
        parent.addView(view, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        return view;
    }

    private static c_2 firstOfMonth(c_2 day) {
        Calendar calendar = day.e();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return c_2.c(calendar);
    }

    private c_2 shifted(int months) {
        Calendar calendar = month.e();
        calendar.add(Calendar.MONTH, months);
        return c_2.c(calendar);
    }

    private void showMonth(c_2 day, boolean notify) {
        c_2 first = firstOfMonth(day);
        if (first.equals(month)) {
            return;
        }
        month = first;
        render();
        if (notify && monthListener != null) {
            monthListener.onMonthChanged(this, month);
        }
    }

    private void render() {
        title.setText(titleFormatter != null ? titleFormatter.format(month) : DateFormat.format("LLLL yyyy", month.e()));
        previous.setEnabled(minimumDate == null || month.m(firstOfMonth(minimumDate)));
        Calendar calendar = month.e();
        int firstDayOfWeek = calendar.getFirstDayOfWeek();
        for (int i = 0; i < 7; i++) {
            weekDays[i].setText(weekDayFormatter.format((firstDayOfWeek - 1 + i) % 7 + 1));
        }
        calendar.add(Calendar.DAY_OF_MONTH, -((calendar.get(Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7));
        for (TextView cell : cells) {
            bind(cell, c_2.c(calendar));
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
    }

    private void bind(TextView cell, c_2 day) {
        boolean inMonth = day.year == month.year && day.month == month.month;
        // Only the other-months flag (1) is read here. The library also has flags 2, for
        // out-of-range days, and 4, for decorated-disabled days, which decide whether those days
        // are shown at all. This stub always shows days before the minimum and decorator-disabled
        // days, dimmed and unclickable.
        if (!inMonth && (showOtherDates & SHOW_OTHER_MONTHS) == 0) {
            cell.setText(null);
            cell.setBackground(null);
            cell.setOnClickListener(null);
            cell.setEnabled(false);
            return;
        }
        m_2 facade = new m_2();
        for (l_2 decorator : decorators) {
            if (decorator.a(day)) {
                decorator.b(facade);
            }
        }
        SpannableString text = new SpannableString(String.valueOf(day.day));
        for (Object span : facade.spans) {
            text.setSpan(span, 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        cell.setText(text);
        boolean isSelected = selected.contains(day);
        Drawable selection = !isSelected ? null : facade.selection != null ? facade.selection
                : j_2.c(DEFAULT_SELECTION_COLOR);
        cell.setBackground(facade.background != null && selection != null
                ? new LayerDrawable(new Drawable[]{facade.background, selection})
                : selection != null ? selection : facade.background);
        cell.setTextColor(isSelected ? Color.WHITE : Color.BLACK);
        cell.setSelected(isSelected);
        boolean enabled = inMonth && !facade.disabled && (minimumDate == null || !day.n(minimumDate));
        cell.setAlpha(enabled ? 1f : 0.4f);
        cell.setOnClickListener(enabled ? v -> onDayClicked(day) : null);
        cell.setEnabled(enabled);
    }

    /**
     * Single mode selects the day; multiple mode toggles it; range mode starts a range on the first
     * day and completes it on the second (range listener with the one day, then with all days).
     */
    private void onDayClicked(c_2 day) {
        if (selectionMode == SELECTION_NONE) {
            return;
        }
        boolean nowSelected = true;
        if (selectionMode == SELECTION_MULTIPLE) {
            nowSelected = !selected.remove(day);
            if (nowSelected) {
                selected.add(day);
            }
        } else if (selectionMode == SELECTION_RANGE && selected.size() == 1 && !selected.get(0).equals(day)) {
            F(selected.get(0), day);
        } else {
            selected.clear();
            selected.add(day);
        }
        render();
        if (dateListener != null) {
            dateListener.onDateSelected(this, day, nowSelected);
        }
        if (selectionMode == SELECTION_RANGE && rangeListener != null) {
            rangeListener.a(this, getSelectedDates());
        }
    }

    /**
     * This stub clears the selection on every mode change. The library clears it only when
     * switching to range or none, keeps it when switching to multiple, and keeps a single day when
     * switching to single.
     */
    public void setSelectionMode(int mode) {
        selectionMode = mode;
        selected.clear();
        render();
    }

    public void setShowOtherDates(int flags) {
        showOtherDates = flags;
        render();
    }

    public void setTitleFormatter(TitleFormatter formatter) {
        titleFormatter = formatter;
        render();
    }

    /** This calendar shows whole months only, so the week title formatter formats the same title. */
    public void setWeekTitleFormatter(TitleFormatter formatter) {
        setTitleFormatter(formatter);
    }

    public void setWeekDayFormatter(WeekDayFormatter formatter) {
        weekDayFormatter = formatter != null ? formatter : WeekDayFormatter.DEFAULT;
        render();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void setOnRangeSelectedListener(t_2 listener) {
        rangeListener = listener;
    }

    /** Shows the month of the day. */
    public void setCurrentDate(c_2 day) {
        // A null day throws here, because firstOfMonth calls e() on it; the library's
        // setCurrentDate returns without change for null.
        showMonth(day, true);
    }

    /** Selects only this day and shows its month. */
    public void setSelectedDate(c_2 day) {
        selected.clear();
        if (day != null) {
            selected.add(day);
            showMonth(day, true);
        }
        render();
    }

    public void G(c_2 day, boolean select) {
        selected.remove(day);
        if (select) {
            selected.add(day);
        }
        render();
    }

    /** Selects every day from one to the other, both included. */
    public void F(c_2 from, c_2 to) {
        selected.clear();
        Calendar calendar = (from.m(to) ? to : from).e();
        c_2 last = from.m(to) ? from : to;
        for (c_2 day = c_2.c(calendar); !day.m(last); day = c_2.c(calendar)) {
            selected.add(day);
            calendar.add(Calendar.DAY_OF_MONTH, 1);
        }
        render();
    }

    public void o() {
        selected.clear();
        render();
    }

    /** The selected days, earliest first. */
    public List<c_2> getSelectedDates() {
        List<c_2> days = new ArrayList<>(selected);
        Collections.sort(days, Comparator.comparingInt(c_2::key));
        return days;
    }

    public void j(Collection<? extends l_2> added) {
        decorators.addAll(added);
        render();
    }

    public void E() {
        decorators.clear();
        render();
    }

    public void z() {
        render();
    }

    /** Bottom of the day rows, in the parent's coordinates. */
    public int getCalendarBottom() {
        return getTop() + grid.getBottom();
    }

    public State N() {
        return new State();
    }

    public final class State {
        public StateBuilder f() {
            return new StateBuilder();
        }
    }

    public final class StateBuilder {
        private c_2 minimum = minimumDate;

        /** Days before this one cannot be selected. */
        public StateBuilder k(c_2 day) {
            minimum = day;
            return this;
        }

        public void f() {
            minimumDate = minimum;
            render();
        }
    }
}
