/*
 * Holds the views of the matching-shifts footer for data binding: three buttons, three
 * LinearLayouts, a progress bar, a frame, four text views and a divider, each a public final field
 * set once by the constructor. The bound shift data sits in a protected field that this class
 * never assigns.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.matchingshifts.RecommendedShiftData;

public abstract class MatchingShiftsFooterBinding extends ViewDataBinding {

  public final Button confirmButton;

  public final Button declineButton;

  public final LinearLayout actionLayout;

  public final LinearLayout detailLayout;

  public final LinearLayout footerLayout;

  public final ProgressBar progressBar;

  public final FrameLayout frameLayout;

  public final AppCompatTextView titleText;

  public final AppCompatTextView subtitleText;

  public final AppCompatTextView messageText;

  public final AppCompatTextView noteText;

  public final Button retryButton;

  public final View dividerView;

  /**
   * Stays null until a subclass assigns it.
   */
  protected RecommendedShiftData matchingShiftsViewModel;

  protected MatchingShiftsFooterBinding(Object _n_Component, View _n_root, int _n_localFieldCount,
      Button confirmButton, Button declineButton, LinearLayout actionLayout,
      LinearLayout detailLayout, LinearLayout footerLayout, ProgressBar progressBar,
      FrameLayout frameLayout, AppCompatTextView titleText, AppCompatTextView subtitleText,
      AppCompatTextView messageText, AppCompatTextView noteText, Button retryButton,
      View dividerView) {
    // The fields are stored in parameter order after the superclass call; several parameters share
    // a type, so a caller that swaps two of them still compiles and binds the wrong views.
    super(_n_Component, _n_root, _n_localFieldCount);
    this.confirmButton = confirmButton;
    this.declineButton = declineButton;
    this.actionLayout = actionLayout;
    this.detailLayout = detailLayout;
    this.footerLayout = footerLayout;
    this.progressBar = progressBar;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.messageText = messageText;
    this.noteText = noteText;
    this.retryButton = retryButton;
    this.dividerView = dividerView;
  }
}
