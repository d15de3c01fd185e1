/*
 * Exposes a single frame container and holds a protected editable value view model and form
 * listener for a subclass to bind; only the view model has an abstract setter.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.form.EditableValue;
import app.form.FormListener;

public abstract class FrameBinding extends ViewDataBinding {
  public final FrameLayout container;

  protected EditableValue viewModel;

  protected FormListener listener;

  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(EditableValue viewModel);
}
