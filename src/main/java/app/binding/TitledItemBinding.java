/*
 * Base binding for an item with a single title view. The ConsiderationItem it holds is left for a
 * subclass to assign and bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.preferences.ConsiderationItem;

public abstract class TitledItemBinding
  extends ViewDataBinding {
  public final AppCompatTextView titleView;
  protected ConsiderationItem viewModel;

  protected TitledItemBinding(Object object, View view, int localFieldCount, AppCompatTextView appCompatTextView) {
    super(object, view, localFieldCount);
    this.titleView = appCompatTextView;
  }
}
