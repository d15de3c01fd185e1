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

/**
 * Base binding for the matching-shifts screen. It holds the views found at inflation as final
 * public fields, assigned once in the constructor, plus the variables a concrete subclass binds.
 */
public abstract class MatchingShiftsBinding extends ViewDataBinding {
    public final Button backButton;
    public final ImageView logoImage;
    public final Button nextButton;
    public final Button cancelButton;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout emptyStateLayout;
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final FrameLayout thirdFrame;
    public final FrameLayout fourthFrame;
    public final FrameLayout fifthFrame;
    public final FrameLayout sixthFrame;
    public final FrameLayout seventhFrame;
    public final ImageView arrowImage;
    public final LinearLayout calendarContainer;
    /**
     * A separate binding object. Views inside it are reached through it rather than through fields
     * of this class.
     */
    public final MatchingShiftsBaseBinding shiftSummary;
    public final LinearLayout listContainer;
    public final MaterialCalendarView calendarView;
    public final RecyclerView shiftsList;
    public final RecyclerView recommendationsList;
    public final RecyclerView timeSlotsList;
    public final TabLayout tabs;
    public final AppCompatTextView headerText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView countText;
    public final View dividerTop;
    public final View dividerMiddle;
    public final View dividerBottom;
    public final View dividerExtra;
    public final View dividerEnd;

    /**
     * These variables are read by the concrete binding during its pass and stay null until set.
     */
    protected ItemPresenter itemPresenter;
    protected MatchingShiftsViewModel viewModel;
    protected RefreshController shiftSelectionHandler;

    /**
     * Arguments arrive in field order. fieldCount is the number of observed objects and is passed
     * unchanged to ViewDataBinding.
     */
    protected MatchingShiftsBinding(Object bindingComponent, View view, int fieldCount, Button backButton, ImageView logoImage, Button nextButton, Button cancelButton, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout emptyStateLayout, FrameLayout firstFrame, FrameLayout secondFrame, FrameLayout thirdFrame, FrameLayout fourthFrame, FrameLayout fifthFrame, FrameLayout sixthFrame, FrameLayout seventhFrame, ImageView arrowImage, LinearLayout calendarContainer, MatchingShiftsBaseBinding shiftSummary, LinearLayout listContainer, MaterialCalendarView calendarView, RecyclerView shiftsList, RecyclerView recommendationsList, RecyclerView timeSlotsList, TabLayout tabs, AppCompatTextView headerText, AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView timeText, AppCompatTextView statusText, AppCompatTextView countText, View dividerTop, View dividerMiddle, View dividerBottom, View dividerExtra, View dividerEnd) {
        super(bindingComponent, view, fieldCount);
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.nextButton = nextButton;
        this.cancelButton = cancelButton;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.emptyStateLayout = emptyStateLayout;
        this.firstFrame = firstFrame;
        this.secondFrame = secondFrame;
        this.thirdFrame = thirdFrame;
        this.fourthFrame = fourthFrame;
        this.fifthFrame = fifthFrame;
        this.sixthFrame = sixthFrame;
        this.seventhFrame = seventhFrame;
        this.arrowImage = arrowImage;
        this.calendarContainer = calendarContainer;
        this.shiftSummary = shiftSummary;
        this.listContainer = listContainer;
        this.calendarView = calendarView;
        this.shiftsList = shiftsList;
        this.recommendationsList = recommendationsList;
        this.timeSlotsList = timeSlotsList;
        this.tabs = tabs;
        this.headerText = headerText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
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
     * This is the only variable with an abstract setter here.
     */
    public abstract void setShiftSelectionHandler(RefreshController shiftSelectionHandler);
}
