/*
 * Holds the block-dates screen's clear button, content frame, image and calendar as public final
 * fields. It also keeps two protected fields, the calendar state and the view model, which
 * concrete bindings fill through the abstract setters. The constructor only stores the views it is
 * handed and passes the observed field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import app.shifts.calendar.BlockDatesObservable;
import com.dorderio.android.ui.landing.shifts.BlockDatesViewModel;
import fi.finlabs.android.lib.widget.materialcalendarview.MaterialCalendarView;

/**
 * Base of the block-dates screen binding: the clear button, content frame, image and calendar,
 * plus the calendar state and view model that the subclass binds.
 */
public abstract class BlockDatesBindingBase extends ViewDataBinding {
    public final Button clearButton;
    public final FrameLayout contentFrame;
    public final ImageView imageView;
    public final MaterialCalendarView calendarView;
    protected BlockDatesObservable mDetails;
    protected BlockDatesViewModel mViewModel;

    protected BlockDatesBindingBase(Object bindingComponent, View root, int localFieldCount, Button clearButton, FrameLayout contentFrame, ImageView imageView, MaterialCalendarView calendarView) {
        super(bindingComponent, root, localFieldCount);
        this.clearButton = clearButton;
        this.contentFrame = contentFrame;
        this.imageView = imageView;
        this.calendarView = calendarView;
    }

    public abstract void setCalendarState(BlockDatesObservable calendarState);

    public abstract void setViewModel(BlockDatesViewModel viewModel);
}
