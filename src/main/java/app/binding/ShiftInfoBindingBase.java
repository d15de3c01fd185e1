/*
 * Holds typed references to five views (left and right icons plus label, value and title texts)
 * and a ComplianceBlockItem slot. The constructor passes the binding component, root view and
 * local field count to ViewDataBinding before storing the views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.compliance.ui.ComplianceBlockItem;

public abstract class ShiftInfoBindingBase extends ViewDataBinding {

    @NonNull
    public final ImageView mIconLeft;
    @NonNull
    public final ImageView mIconRight;
    @NonNull
    public final AppCompatTextView mLabel;
    @NonNull
    public final AppCompatTextView mValue;
    @NonNull
    public final AppCompatTextView mTitle;
    /**
     * Protected and never assigned in this class, so it stays null until a subclass sets it.
     */
    protected ComplianceBlockItem mViewModel;

    protected ShiftInfoBindingBase(final Object bindingComponent, final View view, final int localFieldCount,
                                   @NonNull final ImageView mIconLeft, @NonNull final ImageView mIconRight,
                                   @NonNull final AppCompatTextView mLabel,
                                   @NonNull final AppCompatTextView mValue,
                                   @NonNull final AppCompatTextView mTitle) {
        super(bindingComponent, view, localFieldCount);
        this.mIconLeft = mIconLeft;
        this.mIconRight = mIconRight;
        this.mLabel = mLabel;
        this.mValue = mValue;
        this.mTitle = mTitle;
    }
}
