/*
 * Wraps exactly two TextView references and carries no view model. The constructor forwards the
 * binding arguments to ViewDataBinding, then keeps both text views in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextPairBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  /**
   * The constructor stores both views as given, so callers must pass non-null TextViews.
   */
  protected TextPairBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }
}
