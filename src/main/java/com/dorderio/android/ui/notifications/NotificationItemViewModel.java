/*
 * Wraps one Notification as a data-binding observable so a list row can read ready-to-show strings
 * from it and pass taps on to a listener. Each getter reads the current notification on every call
 * and returns null, or false for isHighPriority, while none is set, so a row can be bound before
 * data arrives. setNotification swaps the notification and calls notifyChange so bound views
 * re-read every getter. openNotification and openLink forward the notification or its payload link
 * to the NotificationActionListener given at construction, and do nothing when the listener or the
 * needed data is missing.
 */
package com.dorderio.android.ui.notifications;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Notification;

import org.joda.time.DateTime;

import com.dorderio.android.R;
import app.util.DateTimeUtils;

public class NotificationItemViewModel extends androidx.databinding.BaseObservable {

    private Notification notification;
    private NotificationActionListener listener;

    /**
     * Callbacks reached from openNotification and openLink; the listener is fixed at construction
     * and may be null.
     */
    interface NotificationActionListener {
        void onNotificationSelected(Notification notification);
        void onLinkSelected(String link);
    }

    /**
     * Leaves notification null, so getters return null until setNotification is called.
     */
    public NotificationItemViewModel(NotificationActionListener listener) {
        this.listener = listener;
    }

    public NotificationItemViewModel(Notification notification, NotificationActionListener listener) {
        this.notification = notification;
        this.listener = listener;
    }

    public String getRelativeTime() {
        if (notification == null) return null;
        return DateTimeUtils.formatShortTime(notification.getTimestamp());
    }

    public String getType() {
        if (notification == null) return null;
        return notification.getType();
    }

    public boolean isHighPriority() {
        if (notification == null) return false;
        // The literal is the receiver of equals, so a null priority gives false; the match is
        // case-sensitive, so "high" does not count.
        return "HIGH".equals(notification.getPriority());
    }

    public void openLink() {
        if (notification == null) return;

        // Only the payload is checked for null; a null link inside a payload still reaches the
        // listener.
        if (listener != null && notification.getPayload() != null) {
            listener.onLinkSelected(notification.getPayload().getLink());
        }
    }

    public void openNotification() {
        if (notification == null) return;

        if (listener != null) {
            listener.onNotificationSelected(notification);
        }
    }

    public void setNotification(Notification notification) {
        this.notification = notification;
        // notifyChange marks every bound property as changed; without it, bound views would keep
        // the previous notification's values.
        notifyChange();
    }

    public String getText() {
        if (notification == null) return null;
        if (notification.getPayload() == null) return null;

        // Body wins over message: body "Hi" gives "Hi", a null body with message "Hey" gives
        // "Hey", and both null give null.
        return notification.getPayload().getBody() != null ?
                notification.getPayload().getBody()
                : notification.getPayload().getMessage();
    }

    public String getTitle() {
        if (notification == null) return null;
        // A missing payload or title falls back to the default title string resource, read through
        // the application context.
        if (notification.getPayload() != null
                && notification.getPayload().getTitle() != null) return notification.getPayload().getTitle();
        else return App.getAppContext().getString(R.string.default_notification_title);
    }

    public String getAgencyLogoUrl() {
        if (notification == null) return null;
        if (notification.getAgency() == null) return null;
        return notification.getAgency().getLogoUrl();
    }

    public String getLinkLabel() {
        if (notification == null) return null;
        if (notification.getPayload() == null) return null;

        return notification.getPayload().getLinkLabel();
    }

    /**
     * For example, first name "Ann" and last name "Smith" give "Ann Smith" for either
     * assigned-shift type and "Ann S" otherwise. Other types take at most the first character, so
     * an empty last name gives no initial.
     */
    public String getClientDisplayName() {
        if (notification == null) return null;
        if (notification.getPayload() == null || notification.getPayload().getClientLastName() == null) return null;
        // Assigned-shift notifications show the full last name, all others only its initial
        String lastInitial = ("SHIFT_ASSIGNED".equals(getType()) || "SHIFTS_ASSIGNED".equals(getType()))
                ? notification.getPayload().getClientLastName() : notification.getPayload().getClientLastName().substring(0, Math.min(1, notification.getPayload().getClientLastName().length()));
        return notification.getPayload().getClientFirstName() + " " + lastInitial;
    }

    public String getFormattedDate() {
        if (notification == null) return null;

        // Gives the full weekday name, abbreviated month, day and four-digit year of the
        // notification's own timestamp.
        return DateTimeUtils.formatLocalized(notification.getTimestamp(), "EEEE MMM d, yyyy", false);
    }

    public String getAgencyName() {
        if (notification == null) return null;
        if (notification.getAgency() == null) return null;

        return notification.getAgency().getName();
    }

    public String getShiftDay() {
        if (notification == null) return null;

        if (notification.getPayload() == null || notification.getPayload().getShiftStart() == null) return null;

        // Uses the same shift start as getShiftStartRelative, shown as abbreviated weekday, month
        // and day with no year.
        return DateTimeUtils.formatPattern(notification.getPayload().getShiftStart(), "EEE MMM d");
    }

    public String getShiftStartRelative() {
        if (notification == null) return null;

        if (notification.getPayload() == null || notification.getPayload().getShiftStart() == null) return null;

        return DateTimeUtils.formatShortTime(notification.getPayload().getShiftStart());
    }

    public DateTime getTimestamp() {
        if (notification == null) return null;

        return notification.getTimestamp();
    }
}
