/*
 * Holds only a bindable TrainingCertificationViewModel slot and exposes no view fields. Its
 * constructor simply forwards the binding component, root view and local field count to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.profile.compliance.training.TrainingCertificationViewModel;

public abstract class TrainingCertificationBinding5 extends ViewDataBinding {
  @Bindable
  protected TrainingCertificationViewModel viewModel;

  /**
   * The constructor has no view parameters, so any view access must go through the root view.
   */
  protected TrainingCertificationBinding5(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
