/*
 * Abstract data-binding base for a row with an edit field and an image button: it exposes both
 * views as final fields, set once in the constructor, and holds a phone row view model for
 * generated subclasses to bind.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

import app.profile.phone.PhoneRowViewModel;

public abstract class EditTextButtonBinding extends ViewDataBinding {
  public final AppCompatEditText inputText;

  public final ImageButton actionButton;

  protected PhoneRowViewModel viewModel;

  protected EditTextButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText inputText, ImageButton actionButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputText = inputText;
    this.actionButton = actionButton;
  }
}
