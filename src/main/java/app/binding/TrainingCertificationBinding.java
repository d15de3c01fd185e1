/*
 * Captures a FrameLayout container and a RecyclerView list as final fields and declares a
 * TrainingCertificationViewModel variable; no list setup or binding happens here, so subclasses
 * supply it.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel;

public abstract class TrainingCertificationBinding extends ViewDataBinding {
    public final FrameLayout container;
    public final RecyclerView list;


    protected TrainingCertificationViewModel viewModel;

    protected TrainingCertificationBinding(Object bindingComponent, View view, int fieldCount, FrameLayout container, RecyclerView list) {
        super(bindingComponent, view, fieldCount);
        this.container = container;
        this.list = list;
    }

}
