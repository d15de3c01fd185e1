/*
 * Keeps one integer count per agency id in an Android SparseIntArray.
 */
package com.dorderio.android.data.model;

import android.util.SparseIntArray;

public class NotificationPreferences {

    private SparseIntArray countArray = new SparseIntArray();

    public int getCount(int agencyId) {
        // Returns 0 for any agency id that was never set.
        return countArray.get(agencyId);
    }

    public void setCount(int agencyId, int count) {
        countArray.put(agencyId, count);
    }
}
