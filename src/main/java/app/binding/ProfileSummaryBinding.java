/*
 * Holds two icons and four text labels beside a bindable AlroRaItemViewModel slot. Unlike most of
 * its sibling bindings, it declares an abstract setter, so each concrete subclass must supply the
 * logic that accepts a model. Its constructor forwards the binding arguments to ViewDataBinding
 * and then stores the six views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.alrora.AlroRaItemViewModel;

/**
 * Binds icons and labels to a AlroRaItemViewModel held in the protected, bindable
 * mViewModel.
 */
public abstract class ProfileSummaryBinding extends ViewDataBinding {
  /**
   * The field is protected and starts as null. The abstract setter below is the public route for
   * supplying a value.
   */
  @Bindable
  protected AlroRaItemViewModel viewModel;

  @NonNull
  public final ImageView firstIcon;

  @NonNull
  public final ImageView secondIcon;

  @NonNull
  public final AppCompatTextView firstLabel;

  @NonNull
  public final AppCompatTextView secondLabel;

  @NonNull
  public final AppCompatTextView thirdLabel;

  @NonNull
  public final AppCompatTextView fourthLabel;

  protected ProfileSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView firstIcon, ImageView secondIcon, AppCompatTextView firstLabel,
      AppCompatTextView secondLabel, AppCompatTextView thirdLabel, AppCompatTextView fourthLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstIcon = firstIcon;
    this.secondIcon = secondIcon;
    this.firstLabel = firstLabel;
    this.secondLabel = secondLabel;
    this.thirdLabel = thirdLabel;
    this.fourthLabel = fourthLabel;
  }

  /**
   * Null is an allowed argument by its annotation, so implementations must handle the case where
   * no model is present.
   */
  public abstract void setViewModel(@Nullable AlroRaItemViewModel viewModel);
}
