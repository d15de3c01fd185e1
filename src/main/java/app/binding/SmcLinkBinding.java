/*
 * Base binding for the SMC link card. It keeps the icon, arrow, title and description views as
 * public fields and holds an SMCLinkViewModel that a subclass assigns and reads when the card is
 * tapped.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.smc.SMCLinkViewModel;

public abstract class SmcLinkBinding
  extends ViewDataBinding {
  public final AppCompatTextView descriptionView;
  public final ImageView arrowView;
  public final ImageView iconView;
  protected SMCLinkViewModel viewModel;
  public final AppCompatTextView titleView;

  /**
   * The parameter order (icon, arrow, title, description) differs from the field declaration
   * order, so subclasses must pass views in this parameter order.
   */
  protected SmcLinkBinding(Object object, View view, int localFieldCount, ImageView iconView, ImageView arrowView, AppCompatTextView titleView, AppCompatTextView descriptionView) {
    super(object, view, localFieldCount);
    this.iconView = iconView;
    this.arrowView = arrowView;
    this.titleView = titleView;
    this.descriptionView = descriptionView;
  }
}
