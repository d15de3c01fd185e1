/*
 * String constants naming notification types; several Java names differ in wording from the string
 * they hold.
 */
package com.dorderio.android.data.model;

public class NotificationType {
    /**
     * The AVAILABLE names hold "OFFERED" strings, and REQUESTED_SHIFT_CHANGED holds the "APPLIED"
     * wording, so match raw type strings by value rather than by constant name.
     */
    public static final String AVAILABLE_SHIFT = "NEW_SHIFT_OFFERED";
    public static final String AVAILABLE_SHIFTS = "NEW_SHIFTS_OFFERED";
    /**
     * ASSIGNED_SHIFT, ASSIGNED_SHIFTS and CANCELLED_SHIFT are the three values that
     * ShiftStatus.fromNotificationType turns into a status.
     */
    public static final String ASSIGNED_SHIFT = "SHIFT_ASSIGNED";
    public static final String ASSIGNED_SHIFTS = "SHIFTS_ASSIGNED";
    public static final String CANCELLED_SHIFT = "SHIFT_CANCELLED";
    public static final String REMOVED_SHIFT = "SHIFT_REMOVED";
    public static final String CHAT = "CHAT";
    public static final String AVAILABLE_SHIFT_CHANGED = "SHIFT_OFFERED_CHANGED";
    public static final String ASSIGNED_SHIFT_CHANGED = "SHIFT_ASSIGNED_CHANGED";
    public static final String REQUESTED_SHIFT_CHANGED = "SHIFT_APPLIED_CHANGED";
    public static final String ANNOUNCEMENT = "ANNOUNCEMENT";
    public static final String NEW_SHIFT_FEEDBACK = "NEW_SHIFT_FEEDBACK";
    public static final String TRAINING_EVENT_ASSIGNED = "TRAINING_EVENT_ASSIGNED";
    public static final String TRAINING_EVENT_CANCELLED = "TRAINING_EVENT_CANCELLED";
    public static final String VIRTUAL_TRAINING_REMINDER = "VIRTUAL_TRAINING_REMINDER";
    public static final String VACCINATION_DOCUMENT_REJECTED = "VACCINATION_DOCUMENT_REJECTED";
    public static final String SHIFT_START_REMINDED = "SHIFT_START_REMINDED";
    public static final String HUBSPOT = "HUBSPOT";
}
