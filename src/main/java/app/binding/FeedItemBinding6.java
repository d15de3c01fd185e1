/*
 * Binds an icon, a divider and a title text to a DateRangeViewModel slot. The constructor forwards
 * the binding arguments to ViewDataBinding and keeps the three views in public final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.landing.feed.DateRangeViewModel;

public abstract class FeedItemBinding6 extends ViewDataBinding {
  @Bindable
  protected DateRangeViewModel viewModel;

  @NonNull
  public final ImageView iconView;

  /**
   * The field is typed as a plain View because the binding only needs its position and visibility,
   * not any widget-specific methods.
   */
  @NonNull
  public final View dividerView;

  @NonNull
  public final AppCompatTextView titleText;

  protected FeedItemBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, View dividerView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.dividerView = dividerView;
    this.titleText = titleText;
  }
}
