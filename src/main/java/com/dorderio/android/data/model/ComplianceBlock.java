/*
 * Requirement model that mixes public fields with three private flags read only through getters.
 * completedDate derives from the first field.
 */
package com.dorderio.android.data.model;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * One compliance requirement of an agency (a document, training, medical check...). Screens read
 * the public fields directly.
 */
public class ComplianceBlock {
    public int id;
    public String name;
    public String type;
    public String description;
    public String icon;
    public String groupName;
    public boolean isCompleted;
    public boolean hasExpired;
    public boolean isIncludedInEligibility;
    /** "monthly", "half_yearly", "yearly", "two_years" or a date range. */
    public String expirationPeriod;
    public DateTime expirationDate;
    /**
     * Starts as an empty list but, being public, can be replaced, even by null.
     */
    public List<ComplianceBlockField> fields = new ArrayList<>();
    public Vaccination vaccination;
    private boolean active;
    private boolean visibleInApp;
    private boolean expires;

    /**
     * Other code can only read active, visibleInApp and expires: no setter exists for them, and
     * they default to false.
     */
    public boolean isActive() {
        return active;
    }

    public boolean isVisibleInApp() {
        return visibleInApp;
    }

    public boolean isExpires() {
        return expires;
    }

    /** When the first field was completed, or null. */
    public DateTime completedDate() {
        // Null or empty fields give null. Otherwise only the first field's date counts, even if
        // later fields were completed too.
        return fields == null || fields.isEmpty() ? null : fields.get(0).completedDate();
    }

    /**
     * Medical blocks of one group are shown as one entry named after the group. The backend's group
     * names are not known to the app yet, so no group is listed.
     */
    public enum MedicalComplianceGroups {
        ;

        /**
         * Returns the constant's own name, unchanged.
         */
        public String getLocalizedGroupName() {
            return name();
        }
    }
}
