/*
 * Integer error codes as named constants, grouped by thousands: one code at 3000, nine from 4000
 * to 4010, and two at 5000 and 5001.
 */
package com.dorderio.android.data.model;

public class ErrorType {

    public static final int MULTIPLE_CHOICES = 3000;

    public static final int VALIDATION_ERROR = 4000;

    public static final int VERSION_CONFLICT_ERROR = 4001;

    public static final int EMAIL_TAKEN_ERROR = 4002;

    public static final int MOBILE_NUMBER_TAKEN_ERROR = 4003;

    public static final int NOT_FOUND_ERROR = 4004;

    public static final int GEOCODING_ERROR = 4005;

    public static final int LAST_AGENCY_DISCONNECT_ERROR = 4006;

    public static final int ASSIGNED_SHIFTS_ERROR = 4007;

    /**
     * The sequence skips 4008 and 4009, so 4010 follows 4007.
     */
    public static final int REQUIRED_ROLE_MISSING = 4010;

    public static final int APP_ERROR = 5000;

    public static final int SAM_ERROR = 5001;
}
