/*
 * Read-only field of a compliance block. ComplianceBlock.completedDate reads the first field's
 * completedDate, which stays null unless set.
 */
package com.dorderio.android.data.model;

import org.joda.time.DateTime;

public class ComplianceBlockField {
    private int id;
    private String name;
    private String type;
    private DateTime completedDate;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public DateTime completedDate() {
        return completedDate;
    }
}
