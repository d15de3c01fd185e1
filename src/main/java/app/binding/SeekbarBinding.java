/*
 * Abstract data-binding base for a seek bar row. The constructor stores the CrystalSeekbar, three
 * icons and a duration label as public final fields and forwards the binding component, root and
 * local field count to ViewDataBinding. It also keeps a PreferencesObservable for generated
 * subclasses to bind against.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.preferences.PreferencesObservable;
import fi.finlabs.android.lib.widget.crystalrangeseekbar.widgets.CrystalSeekbar;

public abstract class SeekbarBinding extends ViewDataBinding {
  public final CrystalSeekbar seekBar;

  public final ImageView firstIcon;

  public final ImageView secondIcon;

  public final ImageView thirdIcon;

  public final AppCompatTextView durationLabel;

  protected PreferencesObservable viewModel;

  protected SeekbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CrystalSeekbar seekBar, ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon,
      AppCompatTextView durationLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.thirdIcon = thirdIcon;
    this.durationLabel = durationLabel;
  }
}
