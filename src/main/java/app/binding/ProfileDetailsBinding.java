/*
 * Binds a header area to an in-service training view model whose title, subtitle, title color and
 * icon visibility are separate observables. The model itself is not observed. Instead,
 * executeBindings fetches each of the four observables and registers it in its own slot, 0 to 3. A
 * change event then sets that observable's bit, and the next pass re-reads and re-registers just
 * that one. An included header layout is bound as a child binding, and invalidation, pending
 * checks and execution all pass through to it. A button click forwards to the model's openDialog.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import com.dorderio.android.R;
import app.training.InServiceTrainingViewModel;
import ui.base.BaseViewModel;

public class ProfileDetailsBinding extends FrameRecyclerBinding2 implements app.callback.ClickListenerFactory.ClickHandler {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 0x1 icon visibility, 0x2 title color, 0x4 title, 0x8 subtitle, 0x10 view model
     * replaced, 0x20 full invalidate. Each mask in executeBindings pairs one observable bit with
     * 0x10 and 0x20.
     */
    private long mDirtyFlags;
    @NonNull
    private final View.OnClickListener mCallback0;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Child binding for the header layout included at slot 5; it keeps its own dirty state.
     */
    @NonNull
    private final SelectableFieldBinding mboundView1;
    @NonNull
    private final ImageButton mboundView2;
    @NonNull
    private final ImageView mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final AppCompatTextView supportingLayout;

    private ProfileDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root, @Nullable final Object[] bindings) {
        // Four observer slots, one per observable; slots 6 and 7 are the id-mapped content frame
        // and recycler view handed to the superclass.
        super(bindingComponent, root, 4, (FrameLayout) bindings[6], (RecyclerView) bindings[7]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (SelectableFieldBinding) bindings[5];
        // Registers the header as a child, so its rebind requests are routed through this binding.
        this.setContainedBinding(this.mboundView1);
        this.mboundView2 = (ImageButton) bindings[1];
        this.mboundView2.setTag((Object) null);
        this.mboundView5 = (ImageView) bindings[2];
        this.mboundView5.setTag((Object) null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView6.setTag((Object) null);
        this.supportingLayout = (AppCompatTextView) bindings[4];
        this.supportingLayout.setTag((Object) null);
        this.setRootTag(root);
        this.mCallback0 = new app.callback.ClickListenerFactory(this, 1);
        this.invalidateAll();
    }

    public ProfileDetailsBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, ProfileDetailsBinding.sIncludes, ProfileDetailsBinding.sViewsWithIds));
    }

    private boolean onChangeIconVisible(@Nullable final ObservableBoolean vm, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }

    private boolean onChangeTitle(@Nullable final ObservableField<String> vm, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x4L;
            return true;
        }
    }

    private boolean onChangeTitleColor(@Nullable final ObservableInt vm, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
            return true;
        }
    }

    private boolean onChangeSubtitle(@Nullable final ObservableField<String> vm, final int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x8L;
            return true;
        }
    }

    /**
     * Reports pending work if this binding's bits or the included header's are set, so a caller
     * waiting on the screen also waits for the header.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The header is invalidated too, so both are fully rebound in the same pass of
     * executeBindings.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32L;
        }
        this.mboundView1.invalidateAll();
        this.requestRebind();
    }

    /**
     * Local slot ids match the updateRegistration calls in executeBindings: 0 icon visibility, 1
     * title color, 2 title, 3 subtitle. Each handler accepts only field id 0, the id these
     * single-value observables report. An unknown slot leaves changed false.
     */
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        dispatch:
        {
            switch (localFieldId) {
                case 0: {
                    changed = this.onChangeIconVisible((ObservableBoolean) object, fieldId);
                    break dispatch;
                }
                case 1: {
                    changed = this.onChangeTitleColor((ObservableInt) object, fieldId);
                    break dispatch;
                }
                case 2: {
                    changed = this.onChangeTitle((ObservableField<String>) object, fieldId);
                    break dispatch;
                }
                case 3: {
                    changed = this.onChangeSubtitle((ObservableField<String>) object, fieldId);
                    break dispatch;
                }
            }
        }
        return changed;
    }

    /**
     * Only variable id 299 is accepted; other ids return false.
     */
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            this.setViewModel((InServiceTrainingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(final int id, final View view) {
        // The click is ignored while no model is set.
        final BaseViewModel mViewModel = this.mViewModel;
        if (mViewModel != null) {
            mViewModel.openDialog();
        }
    }

    /**
     * The model is stored without registration; bit 0x10 makes the next pass fetch all four
     * observables from it and move their registrations over.
     */
    public void setViewModel(@Nullable final InServiceTrainingViewModel model) {
        this.mViewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x10L;
        }
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final InServiceTrainingViewModel mViewModel = this.mViewModel;
        int textColor = 0;
        String title = null;
        String subtitle = null;
        boolean visible = false;
        // Each block below fetches one observable, re-registers it in its slot and reads its
        // value. Registering null, as happens with no model, drops the old subscription, and the
        // defaults false, 0 and null then reach the views.
        if ((0x3FL & mDirtyFlags) != 0x0L) {
            if ((mDirtyFlags & 0x31L) != 0x0L) {
                ObservableBoolean checked = null;
                if (mViewModel != null) {
                    checked = mViewModel.getIconVisible();
                }
                this.updateRegistration(0, checked);
                if (checked != null) {
                    visible = checked.get();
                }
            }
            // Example: the title color observable fires and onChangeTitleColor sets 0x2. 0x2 &
            // 0x32 is nonzero, so only this block runs and only setTextColor is called below; the
            // title text, subtitle and icon are left alone.
            if ((mDirtyFlags & 0x32L) != 0x0L) {
                ObservableInt color = null;
                if (mViewModel != null) {
                    color = mViewModel.getTitleColor();
                }
                this.updateRegistration(1, color);
                if (color != null) {
                    textColor = color.get();
                }
            }
            if ((mDirtyFlags & 0x34L) != 0x0L) {
                ObservableField<String> field = null;
                if (mViewModel != null) {
                    field = mViewModel.getTitle();
                }
                this.updateRegistration(2, field);
                if (field != null) {
                    title = field.get();
                }
            }
            if ((mDirtyFlags & 0x38L) != 0x0L) {
                ObservableField<String> field = null;
                if (mViewModel != null) {
                    field = mViewModel.getSubtitle();
                }
                this.updateRegistration(3, field);
                if (field != null) {
                    subtitle = field.get();
                }
            }
        }
        // The static parts, the header title string resource and the button's click listener, are
        // written only on a full invalidate.
        if ((mDirtyFlags & 0x20L) != 0x0L) {
            this.mboundView1.setTitle(this.getRoot().getResources().getString(R.string.profile_header_title));
            this.mboundView2.setOnClickListener(this.mCallback0);
        }
        if ((mDirtyFlags & 0x31L) != 0x0L) {
            BindingAdapters.setInvisibleIfFalse(this.mboundView5, visible);
        }
        // mboundView6 takes both the color and the title text; they have separate bits, so either
        // can update alone.
        if ((mDirtyFlags & 0x32L) != 0x0L) {
            this.mboundView6.setTextColor(textColor);
        }
        if ((mDirtyFlags & 0x34L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, title);
        }
        if ((mDirtyFlags & 0x38L) != 0x0L) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.supportingLayout, subtitle);
        }
        // Flushes the header's own pending bindings in the same pass, after this binding's views
        // are written.
        ViewDataBinding.executeBindingsOn(this.mboundView1);
    }

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(8)).setIncludes(0, new String[]{"view_profile_divide_header"}, new int[]{5}, new int[]{R.layout.view_profile_divide_header});
        // content_frame and recycler_view are found by id and stored at slots 6 and 7, the slots
        // the private constructor passes to the superclass; slot 5 holds the included header.
        sViewsWithIds = new SparseIntArray();
        ProfileDetailsBinding.sViewsWithIds.put(R.id.content_frame, 6);
        ProfileDetailsBinding.sViewsWithIds.put(R.id.recycler_view, 7);
    }
}
