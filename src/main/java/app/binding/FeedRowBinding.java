/*
 * Keeps three LinearLayout rows and a bindable FeedViewModel slot. The constructor passes the
 * binding arguments to ViewDataBinding and then stores the rows.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.FeedViewModel;

public abstract class FeedRowBinding extends ViewDataBinding {
  @Bindable
  protected FeedViewModel viewModel;

  /**
   * The three rows are supplied by the subclass in constructor order. Callers must pass non-null
   * layouts, because they are stored unchecked.
   */
  @NonNull
  public final LinearLayout firstRow;

  @NonNull
  public final LinearLayout secondRow;

  @NonNull
  public final LinearLayout thirdRow;

  protected FeedRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }
}
