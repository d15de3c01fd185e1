/*
 * Holds the onboarding language view model and the six views of its layout for code that uses them
 * through the parent's fields; no view is bound to data. The setter only stores the model, nothing
 * is observed, and executeBindings just clears the dirty flags.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.onboarding.OnboardingLanguageViewModel;

import com.dorderio.android.R;

public class OnboardingLanguageBinding extends LanguageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * The constructor's invalidateAll overwrites this -1 with 2, and no other bit is set anywhere
     * in this binding.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 are found by view id. Slot 0 is the root view, which is passed to the
        // parent and becomes rootLayout.
        sViewsWithIds.put(R.id.imageView, 1);
        sViewsWithIds.put(R.id.listLayout, 2);
        sViewsWithIds.put(R.id.firstText, 3);
        sViewsWithIds.put(R.id.secondText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public OnboardingLanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private OnboardingLanguageBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
                                      Object[] bindings) {
        // The count of observable slots is 0, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0, (ImageView) bindings[1],
                (ConstraintLayout) bindings[0], (LinearLayout) bindings[2], (RecyclerView) bindings[5],
                (AppCompatTextView) bindings[3], (AppCompatTextView) bindings[4]
        );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            setOnboardingViewModel((com.dorderio.android.ui.onboarding.OnboardingLanguageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOnboardingViewModel(@Nullable OnboardingLanguageViewModel OnboardingViewModel) {
        // Unlike the setters of the other bindings, this one sets no dirty bit, does not call
        // notifyPropertyChanged and does not request a rebind. The value is only stored in
        // viewModel.
        this.viewModel = OnboardingViewModel;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
