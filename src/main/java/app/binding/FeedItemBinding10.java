/*
 * Declares the abstract binding for a feed row that shows a progress gauge with title and body
 * labels, each set once by the constructor. The bound CompletionItemViewModel is held in a
 * protected field for FeedItemBindingImpl2 to set and read.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.CompletionItemViewModel;
import com.dorderio.android.ui.widget.CustomGauge;

public abstract class FeedItemBinding10 extends ViewDataBinding {

  public final CustomGauge progressGauge;

  public final AppCompatTextView titleText;

  public final AppCompatTextView bodyText;

  protected CompletionItemViewModel feedItem;

  protected FeedItemBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      CustomGauge progressGauge, AppCompatTextView titleText, AppCompatTextView bodyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressGauge = progressGauge;
    this.titleText = titleText;
    this.bodyText = bodyText;
  }

}
