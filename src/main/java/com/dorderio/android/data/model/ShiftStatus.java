/*
 * Lower-case status strings for shifts, plus a lookup from a notification type to a status.
 */
package com.dorderio.android.data.model;

public class ShiftStatus {

    public static final String AVAILABLE = "available";
    public static final String OFFERED = "offered";
    public static final String CONFLICT = "conflict";
    public static final String APPLIED = "applied";
    public static final String DECLINED = "declined";
    public static final String ASSIGNED = "assigned";
    public static final String UNAPPLIED = "unapplied";
    public static final String CANCELLED = "cancelled";
    /**
     * Camel case, unlike the other values.
     */
    public static final String IN_PROGRESS = "inProgress";

    /**
     * Maps the two assignment notification types to ASSIGNED and the cancellation type to
     * CANCELLED; any other type, such as SHIFT_REMOVED, gives null. A null argument throws
     * NullPointerException, since equals is called on it.
     */
    public static String fromNotificationType(String shiftNotificationType) {
        if (shiftNotificationType.equals(NotificationType.ASSIGNED_SHIFT)) {
            return ASSIGNED;
        } else if (shiftNotificationType.equals(NotificationType.ASSIGNED_SHIFTS)) {
            return ASSIGNED;
        } else if (shiftNotificationType.equals(NotificationType.CANCELLED_SHIFT)) {
            return CANCELLED;
        }

        return null;
    }

}
