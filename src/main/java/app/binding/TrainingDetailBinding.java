/*
 * Holds a content frame and an icon image for a training-detail layout as public final fields,
 * with the detail view model in a protected field that this class never assigns.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.profile.compliance.training.TrainingDetailViewModel;

public abstract class TrainingDetailBinding extends ViewDataBinding {

  protected TrainingDetailViewModel trainingDetailViewModel;

  public final FrameLayout contentFrame;

  public final ImageView iconImage;

  protected TrainingDetailBinding(Object _n_Component, View _n_root, int _n_localFieldCount,
      FrameLayout contentFrame, ImageView iconImage) {
    super(_n_Component, _n_root, _n_localFieldCount);
    this.contentFrame = contentFrame;
    this.iconImage = iconImage;
  }
}
