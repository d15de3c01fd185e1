/*
 * Binds a training certification screen whose only live binding is the back button. Its clicks
 * reach onClick through ClickListenerFactory, and onClick calls openDialog on the view model if
 * one is set. setViewModel stores the view model and marks 0x1, but executeBindings only tests the
 * full-invalidation bit 0x2. So the listener is attached once, and a new view model takes effect
 * only because onClick reads the field at click time.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.callback.ClickListenerFactory;
import com.dorderio.android.R;
import ui.base.BaseViewModel;

import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel;

public class TrainingCertificationBinding2 extends TrainingCertificationBinding implements ClickListenerFactory.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewIds;

    static {
        includes = null;
        // contentContainer and trainingList are found by id into slots 2 and 3; the root (slot 0)
        // and back button (slot 1) come from binding tags.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.contentContainer, 2);
        viewIds.put(R.id.trainingList, 3);
    }

    private final LinearLayout rootLayout;
    private final ImageButton backButton;
    private final View.OnClickListener backClickListener;
    private long dirtyFlags = -1;

    private TrainingCertificationBinding2(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // The 0 passed to super means no observable is ever registered, so onFieldChange never has
        // a slot to handle.
        super(bindingComponent, root, 0,
                (android.widget.FrameLayout) objects[2],
                (androidx.recyclerview.widget.RecyclerView) objects[3]);
        this.rootLayout = (android.widget.LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.backButton = (android.widget.ImageButton) objects[1];
        this.backButton.setTag(null);
        setRootTag(root);
        this.backClickListener = new ClickListenerFactory(this, 1);
        invalidateAll();
    }

    public TrainingCertificationBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets exactly 0x2, the only bit executeBindings acts on.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 299 is the only one accepted; anything else returns false.
        if (299 == variableId) {
            setViewModel((TrainingCertificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // viewModel
        BaseViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The view model is read at click time, so a click before setViewModel does nothing.
        if (viewModelJavaLangObjectNull) {
            viewModel.openDialog();
        }
    }

    public void setViewModel(TrainingCertificationViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(299);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // A full invalidation, normally the one from the constructor, attaches the back listener;
        // setting a view model alone does not re-run this.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.backButton.setOnClickListener(backClickListener);
        }
    }
}
