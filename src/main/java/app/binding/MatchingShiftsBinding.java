/*
 * Gathers the matching-shifts screen's views into final fields: filter and map buttons, list, map
 * and card containers, a calendar, three recycler lists, a tab layout, header texts and dividers.
 * A nested MatchingShiftsBaseBinding stands for the client card. An ItemPresenter, a
 * MatchingShiftsViewModel and a RefreshController are declared for subclasses to hold, and
 * setUiState is abstract, so all binding behaviour sits in a concrete subclass.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.shifts.RefreshController;
import shiftmap.ItemPresenter;
import com.dorderio.android.ui.appointment.matchingshifts.MatchingShiftsViewModel;
import com.google.android.material.tabs.TabLayout;

import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView;

public abstract class MatchingShiftsBinding extends ViewDataBinding {
    public final Button btnApplyFilters;
    public final ImageView btnMyLocation;
    public final Button btnFilters;
    public final Button btnResetMap;
    /**
     * Some fields named as buttons are layout containers (btnCloseFilters is a ConstraintLayout,
     * btnDisplayMode a FrameLayout), so only View-level calls such as setOnClickListener apply to
     * them.
     */
    public final ConstraintLayout emptyView;
    public final ConstraintLayout btnCloseFilters;
    public final ConstraintLayout dateRangeContainer;
    public final ConstraintLayout clFilters;
    public final FrameLayout flClientCardContainer;
    public final FrameLayout flShiftCardsContainer;
    public final FrameLayout headerContainer;
    public final FrameLayout flOnboardingContainer;
    public final FrameLayout flList;
    public final FrameLayout flMap;
    public final FrameLayout btnDisplayMode;
    public final ImageView ivDisplayMode;
    public final LinearLayout calendarContainer;
    /**
     * clientCard is a binding object, not a View; its root and variables are reached through it,
     * and being final it cannot be swapped after construction.
     */
    public final MatchingShiftsBaseBinding clientCard;
    public final LinearLayout llContent;
    public final MaterialCalendarView mcvCalendar;
    public final RecyclerView rvShiftCards;
    public final RecyclerView rvShifts;
    public final RecyclerView rvFilterCategories;
    public final TabLayout tabLayout;
    public final AppCompatTextView headerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView tvDate;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countText;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View dividerExtra;
    public final View dividerEnd;

    /**
     * These three variables start null and are never set here; they stay null until a subclass
     * assigns them.
     */
    protected ItemPresenter shiftsList;
    protected MatchingShiftsViewModel viewModel;
    protected RefreshController shiftSelectionHandler;

    /**
     * Each argument goes to the field of the same name in order; many neighbours share a type
     * (seven FrameLayout, six AppCompatTextView, five plain View dividers), so a shifted argument
     * compiles but binds the wrong view.
     */
    protected MatchingShiftsBinding(Object bindingComponent, View view, int fieldCount, Button btnApplyFilters, ImageView btnMyLocation, Button btnFilters, Button btnResetMap, ConstraintLayout emptyView, ConstraintLayout btnCloseFilters, ConstraintLayout dateRangeContainer, ConstraintLayout clFilters, FrameLayout flClientCardContainer, FrameLayout flShiftCardsContainer, FrameLayout headerContainer, FrameLayout flOnboardingContainer, FrameLayout flList, FrameLayout flMap, FrameLayout btnDisplayMode, ImageView ivDisplayMode, LinearLayout calendarContainer, MatchingShiftsBaseBinding clientCard, LinearLayout llContent, MaterialCalendarView mcvCalendar, RecyclerView rvShiftCards, RecyclerView rvShifts, RecyclerView rvFilterCategories, TabLayout tabLayout, AppCompatTextView headerText, AppCompatTextView subtitleText, AppCompatTextView tvDate, AppCompatTextView timeText, AppCompatTextView statusText, AppCompatTextView countText, View dividerTop, View dividerMiddle, View dividerBottom, View dividerExtra, View dividerEnd) {
        // ViewDataBinding must be initialised first, receiving the binding component, the root
        // view and the number of observable slots.
        super(bindingComponent, view, fieldCount);
        this.btnApplyFilters = btnApplyFilters;
        this.btnMyLocation = btnMyLocation;
        this.btnFilters = btnFilters;
        this.btnResetMap = btnResetMap;
        this.emptyView = emptyView;
        this.btnCloseFilters = btnCloseFilters;
        this.dateRangeContainer = dateRangeContainer;
        this.clFilters = clFilters;
        this.flClientCardContainer = flClientCardContainer;
        this.flShiftCardsContainer = flShiftCardsContainer;
        this.headerContainer = headerContainer;
        this.flOnboardingContainer = flOnboardingContainer;
        this.flList = flList;
        this.flMap = flMap;
        this.btnDisplayMode = btnDisplayMode;
        this.ivDisplayMode = ivDisplayMode;
        this.calendarContainer = calendarContainer;
        this.clientCard = clientCard;
        this.llContent = llContent;
        this.mcvCalendar = mcvCalendar;
        this.rvShiftCards = rvShiftCards;
        this.rvShifts = rvShifts;
        this.rvFilterCategories = rvFilterCategories;
        this.tabLayout = tabLayout;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.tvDate = tvDate;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.dividerTop = dividerTop;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
        this.dividerExtra = dividerExtra;
        this.dividerEnd = dividerEnd;
    }

    /**
     * Takes a RefreshController, the same type as shiftSelectionHandler; each concrete subclass
     * supplies the behaviour.
     */
    public abstract void setUiState(RefreshController uiState);
}
