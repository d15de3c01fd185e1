/*
 * Single-letter gender codes as string constants, where OTHER is "u".
 */
package com.dorderio.android.data.model;

public class Gender {
    public static final String MALE = "m";
    public static final String FEMALE = "f";
    public static final String OTHER = "u";
}
