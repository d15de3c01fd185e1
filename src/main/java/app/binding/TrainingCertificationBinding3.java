/*
 * Abstract data-binding base with no view fields, keeping only a TrainingCertificationViewModel in
 * a protected field for the concrete subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel;

public abstract class TrainingCertificationBinding3 extends ViewDataBinding {

    protected TrainingCertificationViewModel viewModel;

    protected TrainingCertificationBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
