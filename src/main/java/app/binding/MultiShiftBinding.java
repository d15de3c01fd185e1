/*
 * Holds the views of the multi-shift screen for data binding and declares the setters through
 * which a subclass receives its models. The constructor stores twenty-one views and one nested
 * HeaderBinding in public final fields after the superclass call. Four protected fields hold
 * models; the three abstract setters take the types of shift, summary and additionalInfo, while
 * nothing here takes the type of viewModel.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.appointment.ShiftObservable;
import shiftmap.ItemPresenter;

import com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel;
import com.dorderio.android.ui.appointment.multishift.MultiShiftViewModel2;
import com.dorderio.android.ui.widget.CScrollView;
import com.dorderio.android.ui.widget.HeaderBackground;

public abstract class MultiShiftBinding extends ViewDataBinding {

  /**
   * No abstract setter in this class takes this type, unlike the other three model fields.
   */
  protected MultiShiftViewModel viewModel;

  protected MultiShiftViewModel2 shift;

  protected ShiftObservable summary;

  protected ItemPresenter additionalInfo;

  public final ImageView backgroundImage;

  /**
   * Unlike the other fields, this holds a HeaderBinding rather than a view.
   */
  public final HeaderBinding additionalInfoPreferences;

  public final RelativeLayout contentLayout;

  public final LinearLayout bottomLayout;

  public final ImageView headerIcon;

  public final FrameLayout listContainer;

  public final LinearLayout listLayout;

  public final LinearLayout footerLayout;

  public final FrameLayout overlayLayout;

  public final FrameLayout leftPanel;

  public final FrameLayout rightPanel;

  public final View dividerView;

  public final AppCompatTextView titleView;

  public final HeaderBackground headerBackground;

  public final View bottomDivider;

  public final ImageButton closeButton;

  public final ImageView startIcon;

  public final ImageView endIcon;

  public final ImageView alertIcon;

  public final LinearLayout actionLayout;

  public final RecyclerView shiftRecycler;

  public final CScrollView scrollView;

  protected MultiShiftBinding(Object _n_Component, View _n_root, int _n_localFieldCount,
      ImageView backgroundImage, HeaderBinding additionalInfoPreferences,
      RelativeLayout contentLayout, LinearLayout bottomLayout, ImageView headerIcon,
      FrameLayout listContainer, LinearLayout listLayout, LinearLayout footerLayout,
      FrameLayout overlayLayout, FrameLayout leftPanel, FrameLayout rightPanel, View dividerView,
      AppCompatTextView titleView, HeaderBackground headerBackground, View bottomDivider,
      ImageButton closeButton, ImageView startIcon, ImageView endIcon, ImageView alertIcon,
      LinearLayout actionLayout, RecyclerView shiftRecycler, CScrollView scrollView) {
    super(_n_Component, _n_root, _n_localFieldCount);
    this.backgroundImage = backgroundImage;
    this.additionalInfoPreferences = additionalInfoPreferences;
    this.contentLayout = contentLayout;
    this.bottomLayout = bottomLayout;
    this.headerIcon = headerIcon;
    this.listContainer = listContainer;
    this.listLayout = listLayout;
    this.footerLayout = footerLayout;
    this.overlayLayout = overlayLayout;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.dividerView = dividerView;
    this.titleView = titleView;
    this.headerBackground = headerBackground;
    this.bottomDivider = bottomDivider;
    this.closeButton = closeButton;
    this.startIcon = startIcon;
    this.endIcon = endIcon;
    this.alertIcon = alertIcon;
    this.actionLayout = actionLayout;
    this.shiftRecycler = shiftRecycler;
    this.scrollView = scrollView;
  }

  /**
   * The parameter type matches the shift field; whether and where the value is kept is left to the
   * implementation.
   */
  public abstract void setMultiShiftState(MultiShiftViewModel2 multiShiftState);

  /**
   * The parameter and field names differ, but the ShiftObservable type matches the summary field.
   */
  public abstract void setMatchingShiftsViewModel(ShiftObservable matchingShiftsViewModel);

  /**
   * The ItemPresenter type matches the additionalInfo field, not the name of the parameter.
   */
  public abstract void setShiftBookingViewModel(ItemPresenter shiftBookingViewModel);
}
