/*
 * Binds the training screen layout to a TrainingViewModel. A header title, a subtitle row and two
 * status icons follow four observables on the model, and the back button and the row forward
 * clicks to model methods. Setting the model, or a change in one observable, ORs a bit into
 * mDirtyFlags and leads to a rebind. executeBindings then snapshots and clears the flags,
 * re-registers and reads only the observables whose bits are set, and pushes those values into the
 * views. Click handling reads the current model at click time, so a click while no model is set
 * does nothing.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.ui.profile.compliance.TrainingViewModel;
import com.dorderio.android.R;

public class TrainingBinding extends TrainingBaseBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views 7 to 11 are found by id and passed to the base binding; slots 0 to 6 are filled
        // from tagged views in the layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trainingHeader, 7);
        sViewsWithIds.put(R.id.trainingIcon, 8);
        sViewsWithIds.put(R.id.trainingTitle, 9);
        sViewsWithIds.put(R.id.trainingDescription, 10);
        sViewsWithIds.put(R.id.trainingList, 11);
    }

    private final ImageButton backButton;
    private final AppCompatTextView titleText3;
    private final RelativeLayout rowLayout;
    private final AppCompatTextView subtitleText;
    private final ImageView completedIcon;
    private final ImageView checkedIcon;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener rowClickListener;
    /**
     * Every read and write of these flags happens inside synchronized(this), so bits ORed in by
     * observable callbacks are not lost against the snapshot taken in executeBindings.
     */
    private long mDirtyFlags = -1L;
    private final LinearLayout root;

    private TrainingBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 4
                , (RelativeLayout) bindings[7]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[11]
                , (AppCompatTextView) bindings[9]
                , (AppCompatTextView) bindings[10]
        );
        this.root = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate the view.
        this.root.setTag(null);
        backButton = (ImageButton) bindings[1];
        backButton.setTag(null);
        titleText3 = (AppCompatTextView) bindings[2];
        titleText3.setTag(null);
        rowLayout = (RelativeLayout) bindings[3];
        rowLayout.setTag(null);
        subtitleText = (AppCompatTextView) bindings[4];
        subtitleText.setTag(null);
        completedIcon = (ImageView) bindings[5];
        completedIcon.setTag(null);
        checkedIcon = (ImageView) bindings[6];
        checkedIcon.setTag(null);
        setRootTag(root);
        // The ids 1 and 2 are the sourceId values onClick switches on: 1 opens the dialog and 2
        // starts the in-service training.
        backClickListener = new ClickListenerFactory(this, 1);
        rowClickListener = new ClickListenerFactory(this, 2);
        invalidateAll();
    }

    /**
     * Constructor
     *
     * @param bindingComponent The binding component
     * @param root             the root
     */
    public TrainingBinding(final DataBindingComponent bindingComponent, final View root) {
        // 12 sizes the bindings array: the root, six tagged views and five views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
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
            // 0x20 on its own is enough for a full pass, because every mask in executeBindings
            // includes it; it is also the only bit that attaches the click listeners.
            mDirtyFlags = 32;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings, and slot n sets
        // bit 1<<n; for example, slot 2 sets 0x4.
        switch (localFieldId) {
            case 0:
                return onChangeCheckedField((ObservableField) object, fieldId);
            case 1:
                return onChangeCompletedField((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSubtitleField((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeTitleField((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            setModel((TrainingViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private boolean onChangeCheckedField(final ObservableField field, final int fieldId) {
        // fieldId 0 means the observable as a whole changed. Any other property id is ignored, and
        // returning false tells the framework no rebind is needed.
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeCompletedField(final ObservableBoolean field, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeSubtitleField(final ObservableBoolean field, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
        }
        return false;
    }

    private boolean onChangeTitleField(final ObservableField field, final int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 8;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void onClick(final int sourceId, final View view) {
        switch (sourceId) {
            case 1: {
                final TrainingViewModel model = viewModel;
                if (model != null) {
                    model.openDialog();
                }
                break;
            }
            case 2: {
                final TrainingViewModel model = viewModel;
                if (model != null) {
                    model.startInserviceTraining();
                }
                break;
            }
        }
    }

    public void setModel(final TrainingViewModel model) {
        this.viewModel = model;
        // 0x10 is part of all four observable masks, so a new model re-registers and re-reads
        // every observable, replacing the listeners on the old model's fields.
        synchronized (this) {
            mDirtyFlags |= 16;
        }
        // 299 is the same id that setVariable accepts, so observers of that variable are told it
        // changed.
        this.notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and cleared under the lock, so a change that lands after
            // this point sets fresh bits and causes another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final TrainingViewModel model = this.viewModel;

        // bits 0x1-0x8 track the four observables, 0x10 the model, 0x20 a full rebind
        String titleFieldValue = null;
        String subtitleFieldValue;
        boolean completedFieldValue;
        boolean checkedFieldValue;
        // Each value below is read only when its mask matches, and otherwise defaults to null or
        // false. The setters at the end test the same masks, so a default is never written to a
        // view. Example: a change in slot 2 sets 0x4, which matches only 0x34, so only
        // completedIcon is refreshed.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x31L) != 0) {
                // With a null model, slot 0 is unregistered and the subtitle text is set to null.
                final ObservableField<String> subtitleField = model != null ? model.getInserviceText() : null;
                updateRegistration(0, subtitleField);
                subtitleFieldValue = subtitleField != null ? subtitleField.get() : null;
            } else {
                subtitleFieldValue = null;
            }
            if ((dirtyFlags & 0x32L) != 0) {
                final ObservableBoolean checkedField = model != null ? model.getRequiredState() : null;
                updateRegistration(1, checkedField);
                checkedFieldValue = checkedField != null ? checkedField.get() : false;
            } else {
                checkedFieldValue = false;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                final ObservableBoolean completedField = model != null ? model.getOutOfComplianceState() : null;
                updateRegistration(2, completedField);
                completedFieldValue = completedField != null ? completedField.get() : false;
            } else {
                completedFieldValue = false;
            }
            if ((dirtyFlags & 0x38L) != 0) {
                final ObservableField<String> titleField = model != null ? model.getAgencyName() : null;
                updateRegistration(3, titleField);
                if (titleField != null) {
                    titleFieldValue = titleField.get();
                }
            }
        } else {
            subtitleFieldValue = null;
            checkedFieldValue = false;
            completedFieldValue = false;
        }
        // Listeners are attached only on the full-rebind bit; they read viewModel when clicked, so
        // a model change needs no reattach.
        if ((dirtyFlags & 0x20L) != 0) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.rowLayout.setOnClickListener(this.rowClickListener);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText3, titleFieldValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, subtitleFieldValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Shows or hides the icon from the boolean; a null model or a null observable yields
            // false.
            BindingAdapters.setInvisibleIfFalse(this.completedIcon, completedFieldValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            BindingAdapters.setInvisibleIfFalse(this.checkedIcon, checkedFieldValue);
        }
    }

}
