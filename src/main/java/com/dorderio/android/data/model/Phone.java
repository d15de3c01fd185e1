/*
 * Mutable phone record with an id, an owning agency id, a version, a last-modified time, an int
 * type code and a primary flag. The copy constructor duplicates these fields into a new instance.
 */
package com.dorderio.android.data.model;

import org.joda.time.DateTime;

public class Phone {

    /**
     * Codes for the int type field; a Phone made with the no-arg constructor has type 0, which
     * matches none of them.
     */
    public static final int TYPE_HOME = 1;
    public static final int TYPE_WORK = 2;
    public static final int TYPE_MOBILE = 3;
    public static final int TYPE_FAX = 4;

    /**
     * The boxed Integer fields can be null, while type and primary are primitives that start at 0
     * and false.
     */
    private Integer agencyId;
    private Integer id;
    private DateTime lastModified;
    private String number;
    private boolean primary;
    private int type;
    private Integer version;

    public Phone() {
    }

    /**
     * Copies id, agencyId, version, lastModified, type, number and primary.
     */
    public Phone(Phone copy) {
        this.id = copy.getId();
        this.primary = copy.isPrimary();
        // Reads the field directly rather than through getAgencyId, which gives the same value.
        this.agencyId = copy.agencyId;
        this.version = copy.getVersion();
        // Both phones hold the same DateTime reference; Joda DateTime is immutable, so neither
        // phone can change it for the other.
        this.lastModified = copy.getLastModified();
        this.type = copy.getType();
        this.number = copy.getNumber();
    }

    public Integer getAgencyId() {
        return agencyId;
    }

    public Integer getId() {
        return id;
    }

    public DateTime getLastModified() {
        return lastModified;
    }

    public String getNumber() {
        return number;
    }

    public int getType() {
        return type;
    }

    public Integer getVersion() {
        return version;
    }

    public boolean isPrimary() {
        return primary;
    }

    public void setAgencyId(Integer agencyId) {
        this.agencyId = agencyId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLastModified(DateTime lastModified) {
        this.lastModified = lastModified;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setPrimary(boolean primary) {
        this.primary = primary;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }
}
