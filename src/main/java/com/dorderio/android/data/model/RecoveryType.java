/*
 * Two string values, "invitation" and "user", naming recovery kinds.
 */
package com.dorderio.android.data.model;

public class RecoveryType {

    public static final String INVITATION = "invitation";
    public static final String USER = "user";
}
