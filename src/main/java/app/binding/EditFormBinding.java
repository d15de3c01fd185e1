/*
 * Declares the abstract binding for an emergency-contact edit form. It exposes the form's frame
 * container and holds the contact form data and the screen view model; only the form data has an
 * abstract setter, implemented by EditFormBindingImpl.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import app.profile.contact.ContactFormData;
import app.profile.contact.ProfileEmergencyContactViewModel;

public abstract class EditFormBinding extends ViewDataBinding {

  public final FrameLayout frameLayout;

  protected ContactFormData formData;

  protected ProfileEmergencyContactViewModel formState;

  protected EditFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setFormData(ContactFormData formData);

}
