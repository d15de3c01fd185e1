/*
 * Abstract data-binding base that forwards its constructor arguments to ViewDataBinding and keeps
 * an empty list item for generated subclasses to bind.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.availableshifts.ListItem;

public abstract class AvailableShiftsBinding2 extends ViewDataBinding {
  protected ListItem.EmptyItem shiftsViewModel;

  protected AvailableShiftsBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
