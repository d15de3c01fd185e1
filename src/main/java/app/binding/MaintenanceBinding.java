/*
 * Wires the maintenance screen so that tapping subtitleText calls openSupportLink on the current
 * MaintenanceViewModel. The click listener is created once in the constructor and attached only
 * when the full-invalidation bit 0x4 is set. Replacing the view model only marks bit 0x2, which is
 * enough because onClick reads the viewModel field at tap time. Nothing is observed, so
 * onFieldChange reports no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import app.di.ResourceIdsGroupC;
import com.dorderio.android.ui.maintenance.MaintenanceViewModel;
import ui.base.BaseViewModel;

public class MaintenanceBinding extends MaintenanceBaseBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes =
            null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(ResourceIdsGroupC.icon_view, 2);
        sViewsWithIds.put(ResourceIdsGroupC.detail_text, 3);
        sViewsWithIds.put(ResourceIdsGroupC.title_text, 4);
        sViewsWithIds.put(ResourceIdsGroupC.value_text, 5);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener clickCallback;
    private long dirtyFlags = -1L;

    public MaintenanceBinding(DataBindingComponent c, View r) {
        this(c, r, ViewDataBinding.mapBindings(c, r, 6, MaintenanceBinding.sIncludes, MaintenanceBinding.sViewsWithIds));
    }

    private MaintenanceBinding(DataBindingComponent c, View r, Object[] a) {
        // subtitleText at index 1 is the only view besides the root that is not listed in
        // sViewsWithIds, and its tag is cleared below.
        super(c, r, 0, (ImageView) a[2], (AppCompatTextView) a[4], (AppCompatTextView) a[1], (AppCompatTextView) a[5], (AppCompatTextView) a[3]);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout) a[0];
        this.rootLayout.setTag(null);
        setRootTag(r);
        // The listener is built with this binding as its handler; onClick does not look at the id
        // 1 it carries.
        this.clickCallback = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        switch (variableId) {
            case 48:
                setItem((BaseViewModel) value);
                break;
            case 299:
                setViewModel((MaintenanceViewModel) value);
                break;
            default:
                return false;
        }
        return true;
    }

    @Override
    public final void onClick(int trigger, View view) {
        // Reads the field into a local once before the null check and the call; with no view model
        // the tap does nothing.
        MaintenanceViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.openSupportLink();
        }
    }

    /**
     * item is never read while binding, so storing it sets no dirty bit and requests no rebind.
     */
    public void setItem(BaseViewModel item) {
        this.item = item;
    }

    public void setViewModel(MaintenanceViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= ((long) 2);
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        // Only invalidateAll sets bit 0x4, so the listener is attached on the first pass and not
        // again after setViewModel.
        if ((dirtyFlags & ((long) ((4)))) != 0) {
            this.subtitleText.setOnClickListener(clickCallback);
        }
    }

}
