/*
 * Event about a change in notifications that answers isUnread either from an explicit flag or from
 * the list it holds.
 */
package com.dorderio.android.data.event;

import com.dorderio.android.data.model.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationsChangedEvent {
    /**
     * Starting with an empty list lets isUnread scan safely when the boolean constructor was used.
     */
    private List<Notification> notifications = new ArrayList<>();
    private boolean unread;

    public NotificationsChangedEvent(List<Notification> notifications) {
        // A null list here makes isUnread throw unless the unread flag is already true.
        this.notifications = notifications;
    }

    public NotificationsChangedEvent(boolean unread) {
        this.unread = unread;
    }

    private boolean hasUnread() {
        // returns true if any of the notifications are unread
        for (Notification notification : notifications) {
            if (notification.isUnread()) {
                return true;
            }
        }

        return false;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public boolean isUnread() {
        // Short-circuits, so a true flag skips the scan. Otherwise the answer is true as soon as
        // one notification is unread; for example, with the flag false and notifications read,
        // unread and read, it returns true after checking two of them.
        return unread || hasUnread();
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
