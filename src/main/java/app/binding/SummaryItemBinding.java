package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.alrora.AlroRaReasonAdapterData;

/**
 * Holds the one title view shown for a AlroRaReasonAdapterData. Subclasses do the binding.
 */
public abstract class SummaryItemBinding
  extends ViewDataBinding {
  public final AppCompatTextView titleView;
  protected AlroRaReasonAdapterData viewModel;

  protected SummaryItemBinding(Object object, View view, int localFieldCount, AppCompatTextView appCompatTextView) {
    super(object, view, localFieldCount);
    this.titleView = appCompatTextView;
  }
}
