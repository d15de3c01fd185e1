/*
 * One page of notifications together with the number of the next page. The list starts empty, so
 * it is non-null until replaced. nextPage is zero when it was never set.
 */
package com.dorderio.android.data.remote.response;

import com.dorderio.android.data.model.Notification;

import java.util.ArrayList;
import java.util.List;

public class NotificationsResponse {

    private int nextPage;
    private List<Notification> notifications;

    public NotificationsResponse() {
        this.notifications = new ArrayList<>();
    }

    public int getNextPage() {
        return nextPage;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public void setNextPage(int nextPage) {
        this.nextPage = nextPage;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }
}
