/*
 * Abstract data-binding base for a shifts screen built around a calendar, a sliding panel and a
 * refreshable list. The subclass passes the looked-up views to the constructor, which keeps them
 * in public final fields. A ShiftsCalendarViewModel is held in a protected field for the
 * subclass's binding code.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dorderio.android.ui.landing.shifts.ShiftsCalendarViewModel;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView;

public abstract class ShiftsLandingBinding extends ViewDataBinding {

    /**
     * Held for the subclass; this base class declares no setter for it.
     */
    protected ShiftsCalendarViewModel mShiftsViewModel;
    // action row views
    public final ActionRowBinding errorLayout;
    // views
    public final FrameLayout calendarContainer;
    public final MaterialCalendarView calendarView;
    public final SwipeRefreshLayout refreshLayout;
    public final SlidingUpPanelLayout slidingPanel;
    public final FrameLayout listContainer;
    public final ImageButton toggleButton;
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView shiftsList;
    public final AppCompatTextView monthText;

    /**
     * The parameter order differs from the field order (containers come first, errorLayout is
     * fifth, monthText is last), so subclasses must match this signature rather than the field
     * list. errorLayout is a nested ActionRowBinding, not a view.
     */
    protected ShiftsLandingBinding(Object bindingComponent, View root
            , int localFieldCount
            , FrameLayout calendarContainer
            , FrameLayout listContainer
            , ImageButton toggleButton
            , LinearLayout headerLayout
            , ActionRowBinding errorLayout
            , LinearLayout footerLayout
            , MaterialCalendarView calendarView
            , RecyclerView shiftsList
            , SlidingUpPanelLayout slidingPanel
            , SwipeRefreshLayout refreshLayout
            , AppCompatTextView monthText) {
        super(bindingComponent, root, localFieldCount);
        this.calendarContainer = calendarContainer;
        this.listContainer = listContainer;
        this.toggleButton = toggleButton;
        this.headerLayout = headerLayout;
        this.errorLayout = errorLayout;
        this.footerLayout = footerLayout;
        this.calendarView = calendarView;
        this.shiftsList = shiftsList;
        this.slidingPanel = slidingPanel;
        this.refreshLayout = refreshLayout;
        this.monthText = monthText;

    }
}
