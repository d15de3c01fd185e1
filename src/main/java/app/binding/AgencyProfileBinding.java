/*
 * Holds the view references and data variables for an agency profile screen, and leaves the actual
 * binding to a concrete subclass. A subclass hands every view to the constructor, which stores
 * each one in a public final field so callers can reach the views directly. The subclass also
 * implements setProfileState to supply the AgencyViewModel2 that drives the layout.
 */
package app.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.data.model.ProfileFieldType;
import com.dorderio.android.ui.profile.agency.AgencyViewModel;

import ui.profile.agency.AgencyViewModel2;

public abstract class AgencyProfileBinding
  extends ViewDataBinding {
  public final ImageButton backButton;
  public final AppCompatTextView phoneView;
  public final AppCompatTextView statusText;
  public final AppCompatTextView valueView;
  public final AppCompatTextView addressView;
  public final AppCompatTextView countView;
  public final AppCompatTextView nameView;
  public final LinearLayout infoContainer;
  public final View statusIndicator;
  public final NestedScrollView scrollView;
  public final AppCompatTextView noteView;
  public final RelativeLayout footerLayout;
  public final ImageView logoImage;
  public final AppCompatTextView emailView;
  public final ImageView emergencyContactIcon;
  public final AppCompatTextView licenseView;
  public final ImageView addressIcon;
  public final AppCompatTextView websiteView;
  public final AppCompatTextView labelView;
  public final AppCompatTextView typeView;
  public final AppCompatTextView titleText;
  public final ImageView languagesIcon;
  public final RelativeLayout headerLayout;
  public final LinearLayout actionsContainer;
  /**
   * The base never assigns these three variables, so they stay null until a subclass sets them.
   */
  protected AgencyViewModel mViewModel;
  protected AgencyViewModel2 mProfile;
  protected ProfileFieldType mFieldType;

  /**
   * Arguments come in groups: the image button, four image views, two linear layouts, two relative
   * layouts, the scroll view, thirteen text views, then the status indicator. This is not the
   * field declaration order, so a subclass must pass views in this parameter order. Swapping two
   * views of the same type still compiles but puts a view in the wrong field. localFieldCount goes
   * to ViewDataBinding, which uses it to size the slots for observed objects.
   */
  protected AgencyProfileBinding(Object object, View view, int localFieldCount, ImageButton backButton, ImageView addressIcon, ImageView emergencyContactIcon, ImageView languagesIcon, ImageView logoImage, LinearLayout infoContainer, LinearLayout actionsContainer, RelativeLayout headerLayout, RelativeLayout footerLayout, NestedScrollView scrollView, AppCompatTextView nameView, AppCompatTextView emailView, AppCompatTextView phoneView, AppCompatTextView addressView, AppCompatTextView websiteView, AppCompatTextView licenseView, AppCompatTextView typeView, AppCompatTextView statusText, AppCompatTextView titleText, AppCompatTextView countView, AppCompatTextView noteView, AppCompatTextView labelView, AppCompatTextView valueView, View statusIndicator) {
    super(object, view, localFieldCount);
    this.backButton = backButton;
    this.addressIcon = addressIcon;
    this.emergencyContactIcon = emergencyContactIcon;
    this.languagesIcon = languagesIcon;
    this.logoImage = logoImage;
    this.infoContainer = infoContainer;
    this.actionsContainer = actionsContainer;
    this.headerLayout = headerLayout;
    this.footerLayout = footerLayout;
    this.scrollView = scrollView;
    this.nameView = nameView;
    this.emailView = emailView;
    this.phoneView = phoneView;
    this.addressView = addressView;
    this.websiteView = websiteView;
    this.licenseView = licenseView;
    this.typeView = typeView;
    this.statusText = statusText;
    this.titleText = titleText;
    this.countView = countView;
    this.noteView = noteView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.statusIndicator = statusIndicator;
  }

  /**
   * The only abstract setter here. The concrete binding decides how storing profileState leads to
   * a rebind.
   */
  public abstract void setProfileState(AgencyViewModel2 profileState);
}
