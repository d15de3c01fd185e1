/*
 * Binds a shift row to a ShiftItemViewModel. The frame's background, side padding and the line's
 * dash size follow whether the shift is applied, and the vertical line's margin follows whether it
 * is expanded. The same model is also handed to a divider and to an included view_shift card. The
 * model is registered as observable slot 0, so its property changes come back through
 * onFieldChange as dirty bits, and executeBindings recomputes only the groups those bits select.
 * Invalidation, pending checks and execution are also passed on to the included card.
 */
package app.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.ui.widget.VerticalLine;
import com.dorderio.android.R;
import app.shift.viewmodel.ShiftItemViewModel;

public class VerticalLineBinding extends SimpleBaseBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Four slots: the root at slot 0 holds the include, which fills slot 3 from the view_shift
        // layout; no views are found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"view_shift"}, new int[]{3}, new int[]{R.layout.view_shift});
        sViewsWithIds = null;
    }

    private long mDirtyFlags = -1L;
    private final FrameLayout root;
    private final DetailCardBase viewShift;
    private final VerticalLine verticalLine;
    private final View divider;
    private final View.OnClickListener clickListener;

    private VerticalLineBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.viewShift = (DetailCardBase) bindings[3];
        setContainedBinding(viewShift);
        this.verticalLine = (VerticalLine) bindings[1];
        this.verticalLine.setTag(null);
        this.divider = (View) bindings[2];
        this.divider.setTag(null);
        setRootTag(root);
        clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component
     * @param root             the root
     */
    public VerticalLineBinding(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card keeps this binding pending too.
        if (viewShift.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        // Invalidates the card as well, so its next execution rebuilds all of its values.
        viewShift.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelState((ShiftItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (90 == variableId) {
            setViewModel((ShiftItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeViewModelState(final ShiftItemViewModel field, final int fieldId) {
        // fieldId 0 means the whole model changed and sets the model bit 0x1, which reaches every
        // group. Property id 34 sets 0x2, which matches only the 0xb applied group, and 127 sets
        // 0x4, which matches only the 0xd expanded group. Any other id is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 34) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        // sourceId is not checked because the root's listener, with id 1, is the only one.
        final ShiftItemViewModel model = viewModel;
        if (model != null) {
            model.onShiftClicked();
        }
    }

    public void setViewModel(final ShiftItemViewModel viewModel) {
        // Registering slot 0 routes the model's property changes to onChangeViewModelState; a new
        // model replaces the old registration.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x1 matches the 0xb, 0xd and 0x9 masks, so the background, padding, dash, margin,
            // card and divider all refresh; only the click listener waits for 0x8.
            mDirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final ShiftItemViewModel viewModel = this.viewModel;
        // bit 0x1 is the view model, 0x2 and 0x4 its properties, 0x8 a full rebind
        float rootMargin = 0f;
        float verticalLineMargin;
        float dashSize;
        Drawable background;
        // Values are computed only when their group's mask matches. The writes at the end test the
        // same masks, so the defaults assigned on skipped paths are never written.
        if ((dirtyFlags & 0xfL) != 0) {
            boolean applied = false;
            if ((dirtyFlags & 0xdL) != 0) {
                boolean expanded;
                expanded = viewModel != null ? viewModel.isExpanded() : false;
                if ((dirtyFlags & 0xdL) != 0) {
                    if (expanded) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // Expanded uses the shiftLineExpandedMargin dimension; collapsed, or a null model,
                // uses 0.
                if (expanded) {
                    verticalLineMargin = verticalLine.getResources().getDimension(R.dimen.shiftLineExpandedMargin);
                } else {
                    verticalLineMargin = 0f;
                }
            } else {
                verticalLineMargin = 0f;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if (viewModel != null) {
                    applied = viewModel.isApplied();
                }
                if ((dirtyFlags & 0xbL) != 0) {
                    if (applied) {
                        dirtyFlags |= 0xa20L;
                    } else {
                        dirtyFlags |= 0x510L;
                    }
                }

                // The padding is the same spacing whether or not the shift is applied; only the
                // dash size and the background drawable switch. Example: isApplied true picks
                // shiftLineDashApplied and shiftBackgroundApplied, false picks shiftLineDash and
                // shiftBackground, and a null model counts as not applied.
                rootMargin = root.getResources().getDimension(R.dimen.shiftItemSpacing);
                if (applied) {
                    dashSize = verticalLine.getResources().getDimension(R.dimen.shiftLineDashApplied);
                } else {
                    dashSize = verticalLine.getResources().getDimension(R.dimen.shiftLineDash);
                }
                if (applied) {
                    background = androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), R.drawable.shiftBackgroundApplied);
                } else {
                    background = androidx.appcompat.content.res.AppCompatResources.getDrawable(root.getContext(), R.drawable.shiftBackground);
                }
            } else {
                background = null;
                dashSize = 0f;
            }
        } else {
            verticalLineMargin = 0f;
            background = null;
            dashSize = 0f;
        }
        if ((dirtyFlags & 0xbL) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.root, background);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.root, rootMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.root, rootMargin);
            verticalLine.setDashSize(dashSize);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.root.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Runs on the model bit or a full rebind, handing the current model, possibly null, to
            // the card and to the divider.
            viewShift.setShift(viewModel);
            BindingAdapters.setShiftBackground(this.divider, viewModel);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.setVerticalLineMargin(this.verticalLine, verticalLineMargin);
        }
        // Runs the card's pending bindings now, in the same pass, instead of leaving them for the
        // card's own scheduled rebind.
        ViewDataBinding.executeBindingsOn(this.viewShift);
    }

}
