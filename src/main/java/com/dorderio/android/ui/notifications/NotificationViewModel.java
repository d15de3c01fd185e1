/*
 * Backs the single-notification screen. loadNotification reads the notification from the data
 * manager and gives it to one NotificationItemViewModel, which reports actions back here as its
 * listener. Choosing a link stores the url, requests Screen.URL navigation and then marks
 * notifications as read on the server.
 */
package com.dorderio.android.ui.notifications;

import api.ApiCallback;
import ui.base.BaseViewModel;
import app.routing.Screen;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Notification;
import com.dorderio.android.data.remote.response.EmptyResponse;

public class NotificationViewModel extends BaseViewModel
    implements NotificationItemViewModel.NotificationActionListener {

    private NotificationItemViewModel notificationItem = new NotificationItemViewModel(this);
    /**
     * Read by NotificationActivity when it handles Screen.URL; null until a link is chosen.
     */
    String url = null;


    NotificationViewModel() {
    }


    private void markAsRead() {
        // Both callbacks are empty, so the outcome of the request changes nothing on this screen.
        App.requireDataManager().markNotificationsAsRead(createObserver(new ApiCallback<EmptyResponse>() {
            @Override
            public void onResponse(EmptyResponse response) {
            }

            @Override
            public void onError(Throwable t) {

            }
        }));
    }


    public NotificationItemViewModel getNotificationItem() {
        return notificationItem;
    }


    public void loadNotification(String notificationId) {
        // The lookup returns the notification directly, with no callback, so the item is filled
        // before this method returns.
        Notification notification = App.requireDataManager().getNotification(notificationId);
        notificationItem.setNotification(notification);
    }


    @Override
    public void onNotificationSelected(Notification notification) {

    }


    @Override
    public void onLinkSelected(String url) {
        // The url is stored before navigation is requested because the activity reads it when
        // handling Screen.URL.
        this.url = url;
        navigateToNextActivity(Screen.URL);
        markAsRead();
    }

}
