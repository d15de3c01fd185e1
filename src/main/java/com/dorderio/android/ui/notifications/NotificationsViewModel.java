/*
 * Backs the paged notification list. onActive requests the first page, replaces the list with it
 * and keeps the next page number. loadMoreIfNeeded and loadNextPage append further pages when an
 * index past the loaded items is asked for. After each refresh, the data manager's pending
 * notification feeds shiftPayload, and notifications are marked read only when none is pending.
 * Selecting an item routes by type and payload to an announcement, feedback, a shift group or a
 * shift fetched from the server; a payload link opens Screen.URL.
 */
package com.dorderio.android.ui.notifications;

import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableList;

import analytics.AnalyticsParam;
import api.ApiCallback;
import ui.base.BaseViewModel;
import com.dorderio.android.R;
import app.routing.Screen;

import com.dorderio.android.App;
import com.dorderio.android.data.model.Notification;
import com.dorderio.android.data.model.NotificationPayload;
import com.dorderio.android.data.remote.response.EmptyResponse;
import com.dorderio.android.data.remote.response.NotificationsResponse;
import com.dorderio.android.data.remote.response.ShiftResponse;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NotificationsViewModel extends BaseViewModel
    implements NotificationItemViewModel.NotificationActionListener,
    NotificationPayloadState.PayloadListener {

    /**
     * One NotificationItemViewModel per loaded notification, in response order. It is cleared on
     * refresh and grown by page loads.
     */
    private final ObservableArrayList notificationItems = new ObservableArrayList();
    private final ObservableBoolean isLoading = new ObservableBoolean();
    private final NotificationPayloadState shiftPayload = new NotificationPayloadState();
    /**
     * The page to request next. 0 starts a refresh in onActive, but after a response it means no
     * further page, so loadNextPage does nothing while it is 0.
     */
    private int nextPage;
    /**
     * True while a follow-up page request is in flight, so loadMoreIfNeeded does not start a
     * second one. onActive does not touch it.
     */
    private boolean loading;
    /**
     * Set by onPayload just before Screen.URL navigation is requested.
     */
    String link = null;
    private Notification selectedNotification;


    NotificationsViewModel() {
        // The listener is attached before any load so payload callbacks reach this model. The
        // first page is fetched only when a current user exists.
        shiftPayload.setListener(this);
        if (App.requireDataManager().getCurrentUser() != null) onActive();
    }


    private void appendNotifications(List<Notification> notifications) {
        for (Notification notification : notifications) {
            notificationItems.add(new NotificationItemViewModel(notification, this));
        }
    }


    private void markAsRead() {
        App.requireDataManager().markNotificationsAsRead(createObserver(new ApiCallback<EmptyResponse>() {
            @Override
            public void onResponse(EmptyResponse response) {
            }

            @Override
            public void onError(Throwable t) {

            }
        }));
    }


    private void refreshNotifications(List<Notification> notifications) {
        isLoading.set(false);
        notificationItems.clear();
        appendNotifications(notifications);

        // The pending payload is refreshed together with the list, and the read request is sent
        // only when nothing is pending.
        Notification shiftNotification = App.requireDataManager().getPendingNotification();
        shiftPayload.setPayload(shiftNotification != null ? shiftNotification.getPayload() : null);
        if (shiftNotification == null) markAsRead();
        isLoading.set(true);
    }


    public ObservableList getNotificationItems() {
        return notificationItems;
    }


    public ObservableBoolean getIsLoading() {
        return isLoading;
    }


    public Notification getSelectedNotification() {
        return selectedNotification;
    }


    public NotificationPayloadState getShiftPayload() {
        return shiftPayload;
    }


    public void loadNextPage() {
        if (nextPage == 0) return;
        loading = true;

        App.requireDataManager().getNotifications(nextPage, createObserver(new ApiCallback<NotificationsResponse>() {
            @Override
            public void onResponse(NotificationsResponse response) {
                appendNotifications(response.getNotifications());
                // A response carrying 0 as its next page ends paging.
                nextPage = response.getNextPage();
                loading = false;
            }

            @Override
            public void onError(Throwable t) {
                logAndPostError(t);
                loading = false;
            }
        }));
    }


    public void refresh() {
        onActive();
    }


    /**
     * Example: with 20 items loaded, index 20 loads the next page and index 19 does not. Nothing
     * loads while a page is in flight or before the first page has filled the list.
     */
    public void loadMoreIfNeeded(int index) {
        if (loading) return;
        if (notificationItems.isEmpty()) return;
        int lastIndex = notificationItems.size();
        if (index >= lastIndex) loadNextPage();
    }


    /**
     * Re-reads the pending notification without reloading the list.
     */
    public void updateShiftPayload() {
        Notification shiftNotification = App.requireDataManager().getPendingNotification();
        shiftPayload.setPayload(shiftNotification != null ? shiftNotification.getPayload() : null);
    }


    @Override
    public void onActive() {
        nextPage = 0;
        showLoading();

        App.requireDataManager().getNotifications(nextPage, createObserver(new ApiCallback<NotificationsResponse>() {
            @Override
            public void onResponse(NotificationsResponse response) {
                hideLoading();
                refreshNotifications(response.getNotifications());
                nextPage = response.getNextPage();
                clearErrorState();
            }

            @Override
            public void onError(Throwable t) {
                hideLoading();
                logAndPostError(t);
            }
        }));
    }


    @Override
    public void onNotificationSelected(Notification notification) {
        selectedNotification = notification;
        // Routing order: announcements and feedback are matched by type first, then a payload
        // group id, then a shift lookup. A null payload navigates nowhere, but the analytics event
        // below is still tracked.
        if ("ANNOUNCEMENT".equals(notification.getType())) {
            navigateToNextActivity(Screen.NOTIFICATION);
        } else if ("NEW_SHIFT_FEEDBACK".equals(notification.getType())) {
            navigateToNextActivity(Screen.SHIFT_FEEDBACK);
        } else if (selectedNotification.getPayload() != null) {
            if (selectedNotification.getPayload().getGroupId() != null) {
                navigateToNextActivityWithCode(Screen.SHIFT_GROUP, selectedNotification.getPayload().getGroupId());
            } else {
                showLoading();

                int shift = selectedNotification.getPayload().getShift();
                boolean multiShift = false; // no single shift: the first one of the list is opened as a multishift

                // Example: a payload with shift 0 whose shifts list starts with shift 42 fetches
                // 42 as a multishift, which opens Screen.MULTISHIFT unless the fetched shift has a
                // group id.
                if (shift == 0 && !selectedNotification.getPayload().getShifts().isEmpty()) {
                    shift = selectedNotification.getPayload().getShifts().get(0).getShift();
                    multiShift = true;
                }
                // A final copy is needed because the anonymous callback can only capture
                // effectively final locals, and multiShift is reassigned above.
                final boolean isMultiShift = multiShift;

                App.requireDataManager().getShift(shift, isMultiShift, true, true, true, true,
                    createObserver(new ApiCallback<ShiftResponse>() {
                        @Override
                        public void onResponse(ShiftResponse response) {
                            // A group id on the fetched shift takes precedence over both the
                            // multishift and appointment screens.
                            if (response.getShift().getGroupId() != null) {
                                navigateToNextActivityWithCode(Screen.SHIFT_GROUP, response.getShift().getGroupId());
                            } else {
                                if (isMultiShift) navigateToNextActivity(Screen.MULTISHIFT);
                                else navigateToNextActivity(Screen.APPOINTMENT);
                            }
                            hideLoading();
                        }

                        @Override
                        public void onError(Throwable t) {
                            hideLoading();
                        }
                    }));
            }
        }

        // Tracked for every selection, whichever branch ran above.
        Map params = new HashMap<>();
        params.put(R.string.analyticsSourceParam, new AnalyticsParam.AnalyticsResProperty(R.string.analyticsNotificationsSource));
        trackEvent(R.string.analyticsNotificationOpened, params);
    }


    @Override
    public void onLinkSelected(String url) {
    }


    @Override
    public void onInactive() {
        onActive();
    }


    @Override
    public void onPayload(NotificationPayload notificationPayload) {
        // The link is stored before navigation is requested so that Screen.URL handling can read
        // it; notifications are then marked read.
        link = notificationPayload.getLink();
        navigateToNextActivity(Screen.URL);
        markAsRead();
    }
}
