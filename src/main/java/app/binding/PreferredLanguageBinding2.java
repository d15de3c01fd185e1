package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.R;
import app.callback.ClickListenerFactory;
import com.dorderio.android.ui.languages.PreferredLanguageViewModel;
import ui.base.BaseViewModel;

/**
 * Wires three controls of the language screen to PreferredLanguageViewModel. Dirty bits: 1 = model
 * replaced, 2 = full pass from L().
 */
public class PreferredLanguageBinding2 extends PreferredLanguageBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.contentFrame, 5);
        sViewsWithIds.put(R.id.languageList, 6);
        sViewsWithIds.put(R.id.buttonLayout, 7);
    }

    private final AppCompatTextView secondOptionView;
    private final AppCompatTextView firstOptionView;
    private final ImageButton buttonView;
    private final FrameLayout root;

    private long mDirtyFlags = -1L;

    public PreferredLanguageBinding2(DataBindingComponent bindingComponent, View view) {
        // 8 matches slots 0 to 7. Slots 4 to 7 are the views listed in sViewsWithIds and go to the
        // superclass.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }

    private PreferredLanguageBinding2(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount 0: nothing is observed, which is why P() always returns false.
        super(bindingComponent, view, 0, (ConstraintLayout) bindings[4], (FrameLayout) bindings[5], (LinearLayout) bindings[7], (RecyclerView) bindings[6]);
        this.root = (FrameLayout) bindings[0];
        this.root.setTag(null);
        this.buttonView = (ImageButton) bindings[1];
        this.buttonView.setTag(null);
        this.firstOptionView = (AppCompatTextView) bindings[2];
        this.firstOptionView.setTag(null);
        this.secondOptionView = (AppCompatTextView) bindings[3];
        this.secondOptionView.setTag(null);
        setRootTag(view);
        mCallback26 = new ClickListenerFactory(this, 2);
        mCallback27 = new ClickListenerFactory(this, 3);
        mCallback25 = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    /**
     * @return true if any dirty flags are still pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks every binding as dirty and requests a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * This binding observes no fields, so no change marks anything dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the variable with the given id.
     *
     * @param id the variable id
     * @param obj the new variable value
     * @return {@code true} if the variable was set, {@code false} otherwise.
     */
    @Override
    public boolean setVariable(int id, Object obj) {
        boolean result = false;
        // This layout uses variable id 299, not 90 like the item bindings; any other id returns
        // false.
        if (299 == id) {
            setModel((PreferredLanguageViewModel) obj);
            result = true;
        }
        return result;
    }

    public void setModel(PreferredLanguageViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    /**
     * Applies the dirty bindings to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Copy and clear under the lock so flags marked during this pass survive to the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Only bit 2 is checked. Setting the model (bit 1) attaches nothing, because onClick reads
        // the current viewModel when tapped.
        if ((dirtyFlags & 0x02L) != 0) {

            this.buttonView.setOnClickListener(mCallback25);
            PreferredLanguageBinding2.this.firstOptionView.setOnClickListener(mCallback26);
            PreferredLanguageBinding2.this.secondOptionView.setOnClickListener(mCallback27);
        }
    }

    // click listener of firstOptionView, forwarded to onClick with id 2
    private final View.OnClickListener mCallback26;

    /**
    * Dispatches a click by the id its listener was created with.
    */
    @Override
    public final void onClick(int sourceId, View view) {
        // Ids: 1 = buttonView opens a dialog, 2 = firstOptionView reverts to the initial language,
        // 3 = secondOptionView saves the selection. Other ids and a null model do nothing.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    PreferredLanguageViewModel model = this.viewModel;
                    if (model != null) {
                        model.saveSelectedLanguage();
                    }
                }
            } else {
                PreferredLanguageViewModel model = this.viewModel;
                if (model != null) {
                    model.revertToInitialLanguage();
                }
            }
        } else {
            // openDialog is reached through the BaseViewModel type, to which the model is
            // assignable.
            BaseViewModel baseModel = this.viewModel;
            if (baseModel != null) {
                baseModel.openDialog();
            }
        }
    }
    // click listener of secondOptionView, forwarded to onClick with id 3
    private final View.OnClickListener mCallback27;
    // click listener of buttonView, forwarded to onClick with id 1
    private final View.OnClickListener mCallback25;
}
