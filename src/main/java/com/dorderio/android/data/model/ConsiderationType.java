/*
 * Holds two string constants naming consideration types: pets and smokers.
 */
package com.dorderio.android.data.model;

public class ConsiderationType
{
    public static final String PETS = "pets";
    public static final String SMOKERS = "smokers";
}
