/*
 * Represents one yes/no consideration, tagged with a category from the constants below and holding
 * "Y" or "N" as its value. The static helpers look a consideration up by exact name in a caller's
 * list, optionally appending a new "N" entry when it is missing. The copy constructor records the
 * copied value as originalValue, which isChanged later compares against the current value.
 */
package com.dorderio.android.data.model;

import java.util.List;

/**
 * Consideration data class
 */

public class Consideration {
    // consideration categories
    public static final String CATEGORY_AVAILABILITY = "availability";
    public static final String CATEGORY_ENVIRONMENT = "environment";
    public static final String CATEGORY_ADDITIONAL = "additional";
    public static final String CATEGORY_SKILLS = "skills";
    public static final String CATEGORY_EXPERIENCE = "experience";
    public static final String CATEGORY_OTHER = "other";

    /**
     * These are the only values compared against: isYes matches YES exactly, and created entries
     * start at NO.
     */
    public static final String NO = "N";
    public static final String YES = "Y";

    private int id;
    private int agencyId;
    private String category;
    private boolean editableInApp;
    private String label;
    private String name;
    /**
     * Set only by the copy constructor, and stays null on instances built any other way.
     */
    private String originalValue;
    private boolean visibleInApp;
    private String value;  // Y or N

    public Consideration() {
    }

    /**
     * Creates a consideration with only its category set
     *
     * @param category category of the consideration
     */
    public Consideration(String category) {
        this.category = category;
    }

    /**
     * Copy constructor; the copied value is also kept as the original value
     */
    public Consideration(Consideration consideration) {
        id = consideration.getId();
        name = consideration.getName();
        value = consideration.getValue();
        label = consideration.getLabel();
        agencyId = consideration.getAgencyId();
        category = consideration.getCategory();
        editableInApp = consideration.isEditableInApp();
        visibleInApp = consideration.isVisibleInApp();
        originalValue = consideration.getValue();
    }

    /**
     * Returns the first entry whose name equals name exactly, case-sensitive. When the entry is
     * missing and createIfMissing is true, it appends an entry with only name and value N set, so
     * the list must accept additions and a later lookup will find it. Otherwise it returns null.
     */
    public static Consideration getConsideration(List<Consideration> considerations, String name, boolean createIfMissing) {
        for (Consideration consideration : considerations)
            if (name.equals(consideration.getName()))
                return consideration;

        // if the consideration was not found and we should create it, it will default to No value
        if (createIfMissing) {
            Consideration consideration = new Consideration();
            consideration.setName(name);
            consideration.setValue(NO);
            considerations.add(consideration);
            return consideration;
        }

        return null;
    }

    /**
     * Never adds to the list. A missing entry, or any value other than exactly Y (for example y or
     * null), gives false.
     */
    public static boolean isYes(List<Consideration> considerations, String name) {
        Consideration consideration = getConsideration(considerations, name, false);
        return consideration != null && YES.equals(consideration.getValue());
    }

    public int getAgencyId() {
        return agencyId;
    }

    public String getCategory() {
        return category;
    }

    public int getId() {
        return id;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    /**
     * Needs an instance from the copy constructor, since originalValue is null otherwise. For
     * example, copy a Y consideration and call setValue(N): this returns true, and after
     * setValue(Y) it returns false again.
     */
    public Boolean isChanged() {
        return !originalValue.equals(value);
    }

    public boolean isEditableInApp() {
        return editableInApp;
    }

    public boolean isVisibleInApp() {
        return visibleInApp;
    }

    public void setAgencyId(int agencyId) {
        this.agencyId = agencyId;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setEditableInApp(boolean editableInApp) {
        this.editableInApp = editableInApp;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVisibleInApp(boolean visibleInApp) {
        this.visibleInApp = visibleInApp;
    }

}
