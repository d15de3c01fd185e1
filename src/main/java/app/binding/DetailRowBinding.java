/*
 * Holds the eight views of a detail row for data binding, one image view and seven text views, as
 * public final fields set once by the constructor; the bank account row bound to them sits in a
 * protected field.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import sdp.bankaccounts.BankAccountRow;

public abstract class DetailRowBinding extends ViewDataBinding {

  public final AppCompatTextView labelText;

  public final AppCompatImageView iconImage;

  public final AppCompatTextView valueText;

  public final AppCompatTextView secondaryText;

  public final AppCompatTextView tertiaryText;

  public final AppCompatTextView noteText;

  public final AppCompatTextView actionText;

  public final AppCompatTextView footerText;

  /**
   * Nothing in this class assigns the row, so it stays null until a subclass sets it.
   */
  protected BankAccountRow viewModel;

  protected DetailRowBinding(Object _n_Component, View _n_root, int _n_localFieldCount,
      AppCompatTextView labelText, AppCompatImageView iconImage, AppCompatTextView valueText,
      AppCompatTextView secondaryText, AppCompatTextView tertiaryText, AppCompatTextView noteText,
      AppCompatTextView actionText, AppCompatTextView footerText) {
    // The superclass call has to come first, so the view fields are assigned only after
    // ViewDataBinding has taken the component, root and observed-field count.
    super(_n_Component, _n_root, _n_localFieldCount);
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.valueText = valueText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.noteText = noteText;
    this.actionText = actionText;
    this.footerText = footerText;
  }
}
