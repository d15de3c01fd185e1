/*
 * Holds the views of a presentation layout for data binding: a subclass passes in the root
 * ConstraintLayout, two TextViews and an attendee RecyclerView, and each stays reachable as a
 * public final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorderio.android.ui.chime.presentation.ChimePresentationViewModel;

public abstract class ChimePresentationBinding extends ViewDataBinding {

  /**
   * Nothing in this class assigns this field, so it stays null until a subclass sets it.
   */
  protected ChimePresentationViewModel presentationViewModel;

  public final ConstraintLayout rootLayout;

  public final TextView titleText;

  public final TextView subtitleText;

  public final RecyclerView attendeesList;

  protected ChimePresentationBinding(Object _n_Component, View _n_root, int _n_localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
      RecyclerView attendeesList) {
    super(_n_Component, _n_root, _n_localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.attendeesList = attendeesList;
  }
}
