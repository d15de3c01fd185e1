/*
 * Declares the abstract binding for a feed header with a header label and a count label. It holds
 * a VaccinationViewModel as its handler, but declares no setter for it, so assignment is left to
 * code outside this class.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.VaccinationViewModel;

public abstract class FeedHeaderBinding2 extends ViewDataBinding {

  public final AppCompatTextView headerText;

  public final AppCompatTextView countText;

  protected VaccinationViewModel feedHandler;

  protected FeedHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView headerText, AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerText = headerText;
    this.countText = countText;
  }

}
