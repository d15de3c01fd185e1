/*
 * Binds a compliance list layout to a ComplianceListViewModel by recording changes as bits and
 * applying only the affected view updates on the next rebind pass. Three observable fields of the
 * view model are registered as local fields 0 to 2: a title resource, an icon resource and an
 * empty message. Their change callbacks, setModel and invalidateAll each set a bit and request a
 * rebind. executeBindings takes and clears the bits under the lock before it reads the view model.
 * Both arrow buttons send clicks through onClick to the view model's openDialog.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.BindingAdapters;
import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.dorderio.android.ui.profile.compliance.list.ComplianceListViewModel;
import ui.base.BaseViewModel;

public class ComplianceListBinding2
        extends ComplianceListBinding
        implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        // mapBindings puts the view with id complianceRecycler at index 9 of the ten-slot array;
        // the other slots come from views tagged in the layout.
        viewsWithIds = new SparseIntArray();
        ComplianceListBinding2.viewsWithIds.put(R.id.complianceRecycler, 9);
    }

    private final LinearLayout container;
    private final View.OnClickListener nextClickListener;
    private final AppCompatTextView pageLabel;
    private final ImageButton prevButton;
    private final View.OnClickListener prevClickListener;
    private final ImageButton nextButton;
    private final AppCompatTextView emptyText;
    /**
     * Pending-change bits: 1 title resource field, 2 icon resource field, 4 empty message field, 8
     * new view model, 16 full invalidation; 0 means nothing is left to bind.
     */
    private long dirtyFlags;

    /**
     * Five of the mapped views go to the superclass (indices 4, 1, 6, 9, 7), indices 0, 2, 3, 5
     * and 8 become the fields below, and index 9 is the recycler found by id.
     */
    private ComplianceListBinding2(DataBindingComponent bindingComponent, View view, Object[] objects) {
        super(bindingComponent, view, 3, (RelativeLayout) objects[4], (FrameLayout) objects[1],
                (ImageView) objects[6], (RecyclerView) objects[9],
                (AppCompatTextView) objects[7]);
        // -1 sets every bit until invalidateAll at the end replaces it with 16.
        this.dirtyFlags = -1;
        this.rootLayout.setTag(null);
        this.listContainer.setTag(null);
        this.emptyIcon.setTag(null);
        this.container = (LinearLayout) objects[0];
        this.container.setTag(null);
        this.prevButton = (ImageButton) objects[2];
        this.prevButton.setTag(null);
        this.pageLabel = (AppCompatTextView) objects[3];
        this.pageLabel.setTag(null);
        this.nextButton = (ImageButton) objects[5];
        this.nextButton.setTag(null);
        this.emptyText = (AppCompatTextView) objects[8];
        this.emptyText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(view);
        // Listener ids 1 and 2 come back as sourceId in onClick; the buttons receive these
        // listeners only during a full-invalidation pass.
        this.prevClickListener = new ClickListenerFactory(this, 1);
        this.nextClickListener = new ClickListenerFactory(this, 2);
        invalidateAll();
    }

    public ComplianceListBinding2(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, includes, viewsWithIds));
    }

    /**
     * Called through onFieldChange for local field 2, which executeBindings registers to the view
     * model's empty message field; only field id 0 sets bit 4, and any other id returns false with
     * no rebind requested.
     */
    private boolean onTitleChanged(ObservableField observableField, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }


    /**
     * Handles local field 1, the icon resource field; field id 0 sets bit 2, which drives the
     * visibility and image updates.
     */
    private boolean onCountChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }


    /**
     * Handles local field 0, the title resource field; field id 0 sets bit 1, which refreshes the
     * page label and the title text.
     */
    private boolean onItemsChanged(ObservableInt observableInt, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }


    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Assigns 16 rather than ORing it in; 16 is inside the 25, 26 and 28 masks, so the next pass
     * recomputes every value and also attaches the click listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration, and the case order must match
     * executeBindings (0 title resource, 1 icon resource, 2 empty message), or a change would set
     * the wrong bit.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onItemsChanged((ObservableInt) object, fieldId);
            case 1:
                return onCountChanged((ObservableInt) object, fieldId);
            case 2:
                return onTitleChanged((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only variable id 299 is accepted; any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (299 == variableId) {
            setModel((ComplianceListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Both listener ids lead to the same openDialog call; a click that arrives while no view model
     * is set does nothing.
     */
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        BaseViewModel viewModel;

        switch (sourceId) {
            case 1:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openDialog();
                    return;
                }
                return;

            case 2:
                viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.openDialog();
                    return;
                }
                return;

            default:
                return;
        }
    }

    /**
     * The view model itself is not registered as an observable; only its three fields are, during
     * executeBindings. Example: setModel(m) alone gives dirty = 8, which matches 25, 26 and 28 but
     * not 16, so all values are re-read from m but the listeners are not attached again.
     */
    public void setModel(ComplianceListViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirty;
        synchronized (this) {
            // Reading and zeroing the bits under the lock means a change that arrives while views
            // are being updated sets a fresh bit and triggers another pass instead of being lost.
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ComplianceListViewModel viewModel = this.viewModel;
        boolean rootVisible = false;
        boolean listVisible = false;
        int iconRes = 0;
        int titleTextRes = 0;
        String text = null;
        // 31 covers every bit; each inner block then tests its own field bit together with 8 and
        // 16.
        if ((31 & dirty) != 0) {
            // 25 = 16 | 8 | 1. Registering slot 0 on the current model's title field on each pass
            // routes later changes of that field to onFieldChange case 0.
            if ((25 & dirty) != 0) {
                ObservableInt titleRes;
                if (viewModel != null) {
                    titleRes = viewModel.getTitleRes();
                } else {
                    titleRes = null;
                }
                updateRegistration(0, titleRes);
                // A missing model or field leaves titleTextRes at 0, and that 0 is still passed to
                // setTextRes below.
                if (titleRes != null) {
                    titleTextRes = titleRes.get();
                }
            }
            // 26 = 16 | 8 | 2.
            if ((26 & dirty) != 0) {
                ObservableInt iconResField;
                if (viewModel != null) {
                    iconResField = viewModel.getIconRes();
                } else {
                    iconResField = null;
                }
                updateRegistration(1, iconResField);
                if (iconResField != null) {
                    iconRes = iconResField.get();
                }
                // rootLayout shows while an icon is set, listContainer otherwise
                rootVisible = iconRes != 0;
                listVisible = iconRes == 0;
            }
            // 28 = 16 | 8 | 4; a null model or field leaves text null, so emptyText is set to
            // null.
            if ((28 & dirty) != 0) {
                ObservableField emptyMessage;
                if (viewModel != null) {
                    emptyMessage = viewModel.getEmptyMessage();
                } else {
                    emptyMessage = null;
                }
                updateRegistration(2, emptyMessage);
                if (emptyMessage != null) {
                    text = (String) emptyMessage.get();
                }
            }
        }
        // Example: when only the icon field fires, dirty is 2, so this block runs while the 25 and
        // 28 blocks are skipped and those views keep their content.
        if ((dirty & 26) != 0) {
            BindingAdapters.setGroupVisible(this.rootLayout, rootVisible);
            BindingAdapters.setGroupVisible(this.listContainer, listVisible);
            BindingAdapters.setImageRes(this.emptyIcon, iconRes);
        }
        // A model swap needs no new listeners because onClick reads this.viewModel when the click
        // happens.
        if ((16 & dirty) != 0) {
            this.prevButton.setOnClickListener(this.prevClickListener);
            this.nextButton.setOnClickListener(this.nextClickListener);
        }
        if ((dirty & 25) != 0) {
            // The same title resource feeds both the page label and the title text.
            BindingAdapters.setTextRes(this.pageLabel, titleTextRes);
            BindingAdapters.setTextRes(this.titleText, titleTextRes);
        }
        if ((dirty & 28) != 0) {
            TextViewBindingAdapter.setText(this.emptyText, text);
        }
    }
}
