/*
 * Defines string constants for three transport modes: driving, public transportation and walking.
 * They are compared as plain strings.
 */
package com.dorderio.android.data.model;

public class TransportType {

    public static final String DRIVING = "driving";
    public static final String PUBLIC_TRANSPORTATION = "public";
    public static final String WALKING = "walking";
}
