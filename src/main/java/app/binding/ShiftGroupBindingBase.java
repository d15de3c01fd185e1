/*
 * Holds typed references to the eighteen views of a shift group row and a
 * ShiftListItem.ShiftDataItem slot. The views are nine texts (title, subtitle, time, count,
 * status, location, note, footer, badge), two icons, top and bottom dividers, a separator, a
 * spacer, the container, an actions LinearLayout and a Barrier. The constructor hands the binding
 * component, root view and local field count to ViewDataBinding, then stores each view once, in
 * parameter order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.shiftgroup.ShiftListItem;

public abstract class ShiftGroupBindingBase extends ViewDataBinding {

    @NonNull
    public final TextView mTitle;
    @NonNull
    public final View mDividerTop;
    public final Barrier mBarrier;
    @NonNull
    public final TextView mSubtitle;
    @NonNull
    public final TextView mTime;
    @NonNull
    public final TextView mCount;
    @NonNull
    public final ImageView mIconStart;
    @NonNull
    public final TextView mStatus;
    @NonNull
    public final ImageView mIconEnd;
    @NonNull
    public final View mDividerBottom;
    @NonNull
    public final ConstraintLayout mContainer;
    @NonNull
    public final TextView mLocation;
    @NonNull
    public final View mSeparator;
    @NonNull
    public final TextView mNote;
    @NonNull
    public final TextView mFooter;
    @NonNull
    public final LinearLayout mActions;
    @NonNull
    public final TextView mBadge;
    @NonNull
    public final View mSpacer;
    /**
     * ShiftDataItem is nested in ShiftListItem. The field is protected and never assigned in this
     * class, so it stays null until a subclass sets it.
     */
    protected ShiftListItem.ShiftDataItem mItem;

    protected ShiftGroupBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                                    @NonNull final TextView mTitle, @NonNull final View mDividerTop, final Barrier mBarrier,
                                    @NonNull final TextView mSubtitle, @NonNull final TextView mTime,
                                    @NonNull final TextView mCount, @NonNull final ImageView mIconStart,
                                    @NonNull final TextView mStatus, @NonNull final ImageView mIconEnd,
                                    @NonNull final View mDividerBottom, @NonNull final ConstraintLayout mContainer,
                                    @NonNull final TextView mLocation, @NonNull final View mSeparator,
                                    @NonNull final TextView mNote, @NonNull final TextView mFooter,
                                    @NonNull final LinearLayout mActions, @NonNull final TextView mBadge,
                                    @NonNull final View mSpacer) {
        // Arguments after localFieldCount must follow the declared order. Several share a type
        // (TextView, View, ImageView), so a swap would still compile but bind the wrong view.
        super(bindingComponent, view, localFieldCount);
        this.mTitle = mTitle;
        this.mDividerTop = mDividerTop;
        this.mBarrier = mBarrier;
        this.mSubtitle = mSubtitle;
        this.mTime = mTime;
        this.mCount = mCount;
        this.mIconStart = mIconStart;
        this.mStatus = mStatus;
        this.mIconEnd = mIconEnd;
        this.mDividerBottom = mDividerBottom;
        this.mContainer = mContainer;
        this.mLocation = mLocation;
        this.mSeparator = mSeparator;
        this.mNote = mNote;
        this.mFooter = mFooter;
        this.mActions = mActions;
        this.mBadge = mBadge;
        this.mSpacer = mSpacer;
    }
}
