/*
 * String keys for profile field kinds, in two groups separated by a blank line: ten named fields
 * such as dob, email and gender, then five input kinds: text, phone, ssn, languages and checkbox.
 */
package com.dorderio.android.data.model;

public class ProfileFieldType {

    public static final String BIRTHDAY = "dob";
    public static final String HOME_PHONE = "homephone";
    public static final String WORK_PHONE = "workphone";
    public static final String CELL_PHONE = "cellphone";
    public static final String ADDRESS = "address";
    public static final String EMAIL = "email";
    public static final String EMERGENCYCONTACT = "emergencycontact";
    public static final String DISCIPLINE = "discipline";
    public static final String GENDER = "gender";
    public static final String NAME = "name";

    public static final String TEXT = "text";
    public static final String PHONE = "phone";
    public static final String SSN = "ssn";
    public static final String LANGUAGES = "languages";
    public static final String CHECKBOX = "checkbox";
}
