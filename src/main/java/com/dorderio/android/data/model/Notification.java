/*
 * Mutable bean for one notification: id, type and priority strings, a timestamp and an expiry
 * time, the agency it belongs to, an unread flag, and a NotificationPayload with the details. Type
 * and priority are free strings; NotificationType and NotificationPriority in this package declare
 * constant values of the same kind.
 */
package com.dorderio.android.data.model;

import org.joda.time.DateTime;

public class Notification {

    private Agency agency;
    private DateTime expires;
    private String id;
    /**
     * Holds the detail fields, which NotificationPayload.getPayload can build from a string map.
     */
    private NotificationPayload payload;
    private String priority;
    private DateTime timestamp;
    private String type;
    /**
     * A primitive boolean, so it reads false until set.
     */
    private boolean unread;

    public Agency getAgency() {
        return agency;
    }

    public DateTime getExpires() {
        return expires;
    }

    public String getId() {
        return id;
    }

    public NotificationPayload getPayload() {
        return payload;
    }

    public String getPriority() {
        return priority;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public String getType() {
        return type;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
    }

    public void setExpires(DateTime expires) {
        this.expires = expires;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPayload(NotificationPayload payload) {
        this.payload = payload;
    }

    public void setPriority(String priority) {
        this.priority = priority;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
