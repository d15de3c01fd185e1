/*
 * Binds one shift list row to a ShiftItemViewModel. A click on the row root reaches onClick
 * through ClickListenerFactory and calls onShiftClicked. The included view_shift binding
 * (shiftView) gets the same view model, a BindingAdapters helper styles the background view, and
 * isExpanded chooses the vertical line's margin. setShift registers the view model in slot 0: a
 * whole-object change sets 0x1, property 127 sets 0x2, and invalidateAll sets 0x4 and also
 * invalidates shiftView. executeBindings applies each group whose mask meets a set bit, then runs
 * shiftView in the same pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import app.shift.viewmodel.ShiftItemViewModel;

import com.dorderio.android.ui.widget.VerticalLine;

public class ShiftItemBinding extends ProfileItemBinding2 implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        // Four slots: root slot 0 includes view_shift at slot 3. The line and background views at
        // 1 and 2 are found by tag, so no id table is needed.
        includes = new ViewDataBinding.IncludedLayouts(4);
        includes.setIncludes(0, new String[]{"view_shift"}, new int[]{3}, new int[]{R.layout.view_shift});
        viewIds = null;
    }

    private final FrameLayout rootLayout;
    private final DetailCardBase shiftView;
    private final VerticalLine verticalLine;
    private final View shiftBackground;

    private final View.OnClickListener clickListener;
    private long dirtyFlags = -1;

    private ShiftItemBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 1 passed to super reserves the single observable slot used by setShift.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.FrameLayout) objects[0];
        this.rootLayout.setTag(null);
        this.shiftView = (DetailCardBase) objects[3];
        // Links the included binding so its rebind requests go through this one and run from
        // executeBindingsOn.
        setContainedBinding(this.shiftView);
        this.verticalLine = (VerticalLine) objects[1];
        this.verticalLine.setTag(null);
        this.shiftBackground = (android.view.View) objects[2];
        this.shiftBackground.setTag(null);
        setRootTag(root);
        this.clickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public ShiftItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    /**
     * Property 127 sets only 0x2, which the 0x7 margin group reads but not the 0x5 group. So that
     * change moves the line without rebinding shiftView or the background.
     */
    private boolean onChangeShift(ShiftItemViewModel value, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // The included shift view's pending work counts too, because it only executes from this
        // binding.
        if (shiftView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x4L;
        }
        shiftView.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShift((ShiftItemViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 90 is the only one accepted; anything else returns false.
        if (90 == variableId) {
            setShift((ShiftItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // shift
        ShiftItemViewModel shift = this.shift;
        // shift != null
        boolean shiftJavaLangObjectNull = false;
        // shift
        shiftJavaLangObjectNull = (shift) != (null);
        // The view model is read when the click happens, so a click before setShift does nothing.
        if (shiftJavaLangObjectNull) {
            shift.onShiftClicked();
        }
    }

    public void setShift(ShiftItemViewModel Shift) {
        // Registering first unhooks a recycled row from the previous view model's changes.
        updateRegistration(0, Shift);
        this.shift = Shift;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // shift
        ShiftItemViewModel shift = this.shift;
        // shift.isExpanded()
        boolean shiftExpanded = false;
        // shift.isExpanded() ? verticalLine.getResources().getDimension(R.Dimens.shiftLineMargin) : 0
        float shiftExpandedVerticalLineGetResourcesGetDimensionFloat0 = 0.0f;

        if ((dirtyFlags & 0x7L) != 0) {

                if(shift != null) {
                    // read shift.isExpanded()
                    shiftExpanded = shift.isExpanded();
                }
            // The added bits 0x10 or 0x8 only go into the local copy and lie outside the 0x4, 0x5
            // and 0x7 masks tested below.
            if((dirtyFlags & 0x7L) != 0) {
                if(shiftExpanded) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                    // Expanded rows get the shiftLineMargin dimension, which
                    // Resources.getDimension returns in pixels. Collapsed rows, or a null shift,
                    // keep the margin at 0.0.
                    if(shiftExpanded) {
                        // read verticalLine.getResources().getDimension(R.Dimens.shiftLineMargin)
                        shiftExpandedVerticalLineGetResourcesGetDimensionFloat0 = verticalLine.getResources().getDimension(R.dimen.shiftLineMargin);
                    }
        }

        // The row click listener is attached only on a full invalidation, normally once after
        // construction.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.rootLayout.setOnClickListener(clickListener);
        }
        // Runs on a whole-object change or a full invalidation, and passes the current view model,
        // or null, to both the included view and the background adapter.
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            this.shiftView.setShift(shift);
            BindingAdapters.setShiftBackground(this.shiftBackground, shift);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            BindingAdapters.setVerticalMargin(this.verticalLine, shiftExpandedVerticalLineGetResourcesGetDimensionFloat0);
        }
        // The included binding runs after setShift above, so it binds the new view model in the
        // same pass.
        executeBindingsOn(shiftView);
    }
}
