/*
 * Abstract binding that holds final references to every view of an appointment detail layout, plus
 * four protected bound variables. A subclass passes the views in through the constructor and
 * implements the three abstract setters. The views are public fields so callers can reach them
 * directly, while the variables can be read from outside only through getPresenter.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.dorderio.android.ui.appointment.AppointmentViewModel;
import com.dorderio.android.ui.widget.CScrollView;
import com.dorderio.android.ui.widget.HeaderBackground;
import com.dorderio.android.ui.widget.VerticalLine;

import app.appointment.ShiftObservable;
import app.appointment.ShiftViewModel;
import shiftmap.ItemPresenter;

public abstract class AppointmentDetailBinding extends ViewDataBinding {

    public final ImageView avatarImage;
    /**
     * This field is typed as a nested binding, HeaderBinding, rather than a view, so its own views
     * are reached through it.
     */
    public final HeaderBinding additionalInfoPreferences;
    public final RelativeLayout headerLayout;
    public final LinearLayout contentLayout;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView dateText;
    public final AppCompatTextView timeText;
    public final AppCompatTextView locationText;
    public final Button cancelButton;
    public final Button confirmButton;
    public final Button rescheduleButton;
    public final Button checkInButton;
    public final Button callButton;
    public final AppCompatTextView statusText;
    public final AppCompatTextView noteText;
    public final ImageView doctorImage;
    public final FrameLayout mapContainer;
    public final View divider;
    public final FrameLayout detailsContainer;
    public final FrameLayout notesContainer;
    public final FrameLayout billingContainer;
    public final FrameLayout historyContainer;
    public final FrameLayout actionsContainer;
    public final View separator;
    /**
     * HeaderBackground, VerticalLine and CScrollView are the app's own view classes. The remaining
     * fields use platform or AndroidX widgets.
     */
    public final HeaderBackground headerBackground;
    public final View bottomDivider;
    public final ImageButton backButton;
    public final ImageView menuIcon;
    public final ImageView phoneIcon;
    public final ImageView mailIcon;
    public final Button moreButton;
    public final LinearLayout slotsLayout;
    public final RelativeLayout morningSlot;
    public final RelativeLayout afternoonSlot;
    public final LinearLayout eveningLayout;
    public final AppCompatTextView emptyText;
    public final LinearLayout summaryLayout;
    public final RelativeLayout reasonLayout;
    public final LinearLayout footerLayout;
    public final CardView infoCard;
    public final AppCompatTextView infoText;
    public final VerticalLine timelineLine;
    public final ImageView timelineIcon;
    public final LinearLayout timelineLayout;
    public final AppCompatTextView addressText;
    public final AppCompatTextView phoneText;
    public final CScrollView scrollView;
    public final AppCompatTextView footnoteText;
    /**
     * Bound variables written by subclass setters. They stay null until a setter runs.
     */
    protected ShiftViewModel presenter;
    protected AppointmentViewModel viewModel;
    protected ShiftObservable controller;
    protected ItemPresenter handler;

    /**
     * Parameters arrive in the same order as the fields are declared, and each one is assigned
     * exactly once. Many share a type (AppCompatTextView, Button, FrameLayout, LinearLayout), so
     * reordering parameters without reordering the arguments at the call site would swap views
     * with no compile error.
     */
    protected AppointmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView avatarImage, HeaderBinding additionalInfoPreferences, RelativeLayout headerLayout,
            LinearLayout contentLayout, AppCompatTextView titleText,
            AppCompatTextView subtitleText, AppCompatTextView dateText, AppCompatTextView timeText,
            AppCompatTextView locationText, Button cancelButton, Button confirmButton,
            Button rescheduleButton, Button checkInButton, Button callButton,
            AppCompatTextView statusText, AppCompatTextView noteText, ImageView doctorImage,
            FrameLayout mapContainer, View divider, FrameLayout detailsContainer,
            FrameLayout notesContainer, FrameLayout billingContainer, FrameLayout historyContainer,
            FrameLayout actionsContainer, View separator, HeaderBackground headerBackground,
            View bottomDivider, ImageButton backButton, ImageView menuIcon, ImageView phoneIcon, ImageView mailIcon, Button moreButton,
            LinearLayout slotsLayout, RelativeLayout morningSlot, RelativeLayout afternoonSlot,
            LinearLayout eveningLayout, AppCompatTextView emptyText, LinearLayout summaryLayout,
            RelativeLayout reasonLayout, LinearLayout footerLayout, CardView infoCard,
            AppCompatTextView infoText, VerticalLine timelineLine, ImageView timelineIcon,
            LinearLayout timelineLayout, AppCompatTextView addressText, AppCompatTextView phoneText,
            CScrollView scrollView, AppCompatTextView footnoteText) {
        // _localFieldCount goes straight to ViewDataBinding, which sizes its observable
        // registration slots from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarImage = avatarImage;
        this.additionalInfoPreferences = additionalInfoPreferences;
        this.headerLayout = headerLayout;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.timeText = timeText;
        this.locationText = locationText;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.rescheduleButton = rescheduleButton;
        this.checkInButton = checkInButton;
        this.callButton = callButton;
        this.statusText = statusText;
        this.noteText = noteText;
        this.doctorImage = doctorImage;
        this.mapContainer = mapContainer;
        this.divider = divider;
        this.detailsContainer = detailsContainer;
        this.notesContainer = notesContainer;
        this.billingContainer = billingContainer;
        this.historyContainer = historyContainer;
        this.actionsContainer = actionsContainer;
        this.separator = separator;
        this.headerBackground = headerBackground;
        this.bottomDivider = bottomDivider;
        this.backButton = backButton;
        this.menuIcon = menuIcon;
        this.phoneIcon = phoneIcon;
        this.mailIcon = mailIcon;
        this.moreButton = moreButton;
        this.slotsLayout = slotsLayout;
        this.morningSlot = morningSlot;
        this.afternoonSlot = afternoonSlot;
        this.eveningLayout = eveningLayout;
        this.emptyText = emptyText;
        this.summaryLayout = summaryLayout;
        this.reasonLayout = reasonLayout;
        this.footerLayout = footerLayout;
        this.infoCard = infoCard;
        this.infoText = infoText;
        this.timelineLine = timelineLine;
        this.timelineIcon = timelineIcon;
        this.timelineLayout = timelineLayout;
        this.addressText = addressText;
        this.phoneText = phoneText;
        this.scrollView = scrollView;
        this.footnoteText = footnoteText;
    }

    /**
     * The three setters are abstract. Each subclass decides how to store its variable and rebind,
     * and the annotation allows null.
     */
    public abstract void setController(@Nullable ShiftObservable controller);

    public abstract void setHandler(@Nullable ItemPresenter handler);

    public abstract void setPresenter(@Nullable ShiftViewModel presenter);

    /**
     * Only presenter has a public getter. The other variables can be read only by subclasses and
     * classes in this package, because they are protected.
     */
    public ShiftViewModel getPresenter() {
        return presenter;
    }
}
