/*
 * Declares an abstract binding with no exposed views, holding a ShiftItemViewModel in a protected
 * field for a concrete subclass.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.shift.viewmodel.ShiftItemViewModel;

public abstract class ItemBinding extends ViewDataBinding {

  protected ShiftItemViewModel viewModel;

  protected ItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
