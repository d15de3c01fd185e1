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

/**
 * Holds the agency profile layout's views as public fields, plus the viewModel, profileState and
 * fieldType variables that subclasses bind.
 */
public abstract class AgencyProfileBinding
  extends ViewDataBinding {
  public final ImageButton backButton;
  public final AppCompatTextView phoneView;
  public final AppCompatTextView statusView;
  public final AppCompatTextView valueView;
  public final AppCompatTextView addressView;
  public final AppCompatTextView countView;
  public final AppCompatTextView nameView;
  public final LinearLayout infoContainer;
  public final View divider;
  public final NestedScrollView scrollView;
  public final AppCompatTextView noteView;
  public final RelativeLayout footerLayout;
  public final ImageView bannerView;
  public final AppCompatTextView emailView;
  public final ImageView logoView;
  public final AppCompatTextView licenseView;
  public final ImageView avatarView;
  public final AppCompatTextView websiteView;
  public final AppCompatTextView labelView;
  public final AppCompatTextView typeView;
  public final AppCompatTextView dateView;
  public final ImageView coverView;
  public final RelativeLayout headerLayout;
  public final LinearLayout actionsContainer;
  protected AgencyViewModel viewModel;
  protected AgencyViewModel2 profileState;
  protected ProfileFieldType fieldType;

  /**
   * Views must be passed in this parameter order, which differs from the field order. Several
   * parameters share a type (four ImageViews, thirteen AppCompatTextViews), so a swapped argument
   * still compiles and binds the wrong view.
   */
  protected AgencyProfileBinding(Object object, View view, int localFieldCount, ImageButton backButton, ImageView avatarView, ImageView logoView, ImageView coverView, ImageView bannerView, LinearLayout infoContainer, LinearLayout actionsContainer, RelativeLayout headerLayout, RelativeLayout footerLayout, NestedScrollView scrollView, AppCompatTextView nameView, AppCompatTextView emailView, AppCompatTextView phoneView, AppCompatTextView addressView, AppCompatTextView websiteView, AppCompatTextView licenseView, AppCompatTextView typeView, AppCompatTextView statusView, AppCompatTextView dateView, AppCompatTextView countView, AppCompatTextView noteView, AppCompatTextView labelView, AppCompatTextView valueView, View divider) {
    super(object, view, localFieldCount);
    this.backButton = backButton;
    this.avatarView = avatarView;
    this.logoView = logoView;
    this.coverView = coverView;
    this.bannerView = bannerView;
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
    this.statusView = statusView;
    this.dateView = dateView;
    this.countView = countView;
    this.noteView = noteView;
    this.labelView = labelView;
    this.valueView = valueView;
    this.divider = divider;
  }

  /**
   * Of the three variables, only profileState must have a setter in every subclass.
   */
  public abstract void setProfileState(AgencyViewModel2 profileState);
}
