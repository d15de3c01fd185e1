/*
 * Mutable bean for one exclusion: a title, a description, the date it applies to and a
 * last-modified time, each set and read through plain accessors with no checks.
 */
package com.dorderio.android.data.model;

import org.joda.time.DateTime;

public class Exclusion {

    private String description;
    /**
     * Joda DateTime carries a time zone as well as a date, and stays null until set.
     */
    private DateTime exclusionDate;
    private DateTime modified;
    private String title;

    public String getDescription() {
        return this.description;
    }

    public DateTime getExclusionDate() {
        return this.exclusionDate;
    }

    public DateTime getModified() {
        return this.modified;
    }

    public String getTitle() {
        return this.title;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public void setExclusionDate(DateTime value) {
        this.exclusionDate = value;
    }

    public void setModified(DateTime value) {
        this.modified = value;
    }

    public void setTitle(String value) {
        this.title = value;
    }
}
