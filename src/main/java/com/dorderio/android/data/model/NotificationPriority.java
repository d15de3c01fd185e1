/*
 * Holds one priority value, "HIGH", as a string constant.
 */
package com.dorderio.android.data.model;

public class NotificationPriority {
    public static final String HIGH = "HIGH";
}
