/*
 * Connects the profile languages layout to its LanguagesViewModel. The constructor pulls the
 * content frame and the language list out of the mapped view array, clears the binding tags and
 * wires the back button to the view model's openDialog. Dirty state is a single bit: invalidateAll
 * sets it and asks for a rebind, and executeBindings only clears it, because no view here takes a
 * bound value.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.dorderio.android.R;
import com.dorderio.android.ui.profile.languages.LanguagesViewModel;

/**
 * Binding of activity_profile_languages: the LanguagesBinding views, found by their ids (R.id
 * named as the fields), its viewModel variable (id 299) and a back button that calls openDialog.
 */
public class ActivityProfileLanguagesBinding extends LanguagesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starting at -1 marks every bit as pending until the first executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    public ActivityProfileLanguagesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array: slot 0 is the root, slots 1 and 2 come from the id
        // table below, and slot 3 is the back button that the private constructor wires.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityProfileLanguagesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (FrameLayout) bindings[1], (RecyclerView) bindings[2]);
        ((View) bindings[0]).setTag(null);
        // The back button leaves the screen through the view model, which saves edited languages first.
        ((View) bindings[3]).setTag(null);
        ((View) bindings[3]).setOnClickListener(v -> {
            // The field is read at tap time, so a model set after construction is still used; with
            // no model set the tap does nothing.
            if (viewModel != null) viewModel.openDialog();
        });
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 299 is accepted. Storing the model triggers no rebind, since executeBindings
        // reads nothing from it and the click listener reads the field directly.
        if (299 == variableId) {
            this.viewModel = (LanguagesViewModel) variable;
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.languageList, 2);
    }
}
