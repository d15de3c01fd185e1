/*
 * Declares the list container and RecyclerView of the exclusions screen, plus the
 * ExclusionsViewModel slot that ExclusionsBinding fills. Only the constructor stores anything
 * here; all binding work happens in the subclass.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.profile.compliance.exclusions.ExclusionsViewModel;

public abstract class ExclusionsBaseBinding extends ViewDataBinding {

    public final FrameLayout listContainer;
    public final RecyclerView exclusionList;
    protected ExclusionsViewModel viewModel;

    protected ExclusionsBaseBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    FrameLayout listContainer,
                                    RecyclerView exclusionList) {
        super(bindingComponent, root, localFieldCount);
        this.listContainer = listContainer;
        this.exclusionList = exclusionList;
    }

}
