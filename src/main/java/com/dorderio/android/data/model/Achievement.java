/*
 * Mutable data holder for one achievement. Each field has a plain getter and setter that store and
 * return the value unchanged. There is no validation, no derived value, and no default beyond
 * Java's zero, false and null.
 */
package com.dorderio.android.data.model;

public class Achievement {
    private int agencyId;
    private boolean active;
    private boolean global;
    private String iconName;
    private int id;
    /**
     * Stored as an int rather than a boolean like active or global. The accessors pass any number
     * through, so what a non-zero value means is left to callers.
     */
    private int editableInApp;
    private String label;
    private String type;
    /**
     * Read through isValue rather than getValue, like the other boolean fields.
     */
    private boolean value;
    private int visibleInApp;
    /**
     * No unit is kept with this number. It is returned exactly as set and reads 0 until
     * setExpirationPeriod is called.
     */
    private int expirationPeriod;

    public int getAgencyId() {
        return agencyId;
    }

    public int getEditableInApp() {
        return editableInApp;
    }

    public int getExpirationPeriod() {
        return expirationPeriod;
    }

    public String getIconName() {
        return iconName;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getType() {
        return type;
    }

    public int getVisibleInApp() {
        return visibleInApp;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isGlobal() {
        return global;
    }

    public boolean isValue() {
        return value;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public void setEditableInApp(int editableInApp) {
        this.editableInApp = editableInApp;
    }

    public void setExpirationPeriod(int expirationPeriod) {
        this.expirationPeriod = expirationPeriod;
    }

    public void setGlobal(boolean global) {
        this.global = global;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(boolean value) {
        this.value = value;
    }

    public void setVisibleInApp(int visibleInApp) {
        this.visibleInApp = visibleInApp;
    }
}
