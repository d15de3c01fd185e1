/*
 * A Consideration with an extra type string, whose label is its name.
 */
package com.dorderio.android.data.model;

public class ProfileField extends Consideration {

    private String type;

    public ProfileField() {
    }

    /**
     * Copies the inherited id, name, value and both in-app flags through setters, then copies
     * type.
     */
    public ProfileField(ProfileField copy) {
        setId(copy.getId());
        setName(copy.getName());
        setValue(copy.getValue());
        setType(copy.getType());
        setEditableInApp(copy.isEditableInApp());
        setVisibleInApp(copy.isVisibleInApp());
    }

    /**
     * Returns the name, so a profile field's label equals its name.
     */
    @Override
    public String getLabel() {
        return getName();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
