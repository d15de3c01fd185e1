/*
 * Base binding for a feed item. It exposes a title and a subtitle text view, stored in constructor
 * order, and holds the FeedViewModel for a subclass to bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.FeedViewModel;

public abstract class FeedItemBinding5
  extends ViewDataBinding {
  public final AppCompatTextView titleView;
  public final AppCompatTextView subtitleView;
  protected FeedViewModel viewModel;

  protected FeedItemBinding5(Object object, View view, int localFieldCount, AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(object, view, localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
