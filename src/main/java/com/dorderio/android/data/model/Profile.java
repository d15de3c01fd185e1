/*
 * Abstract base for a person's profile. Public fields hold identity, contact, agency, avatar,
 * custom field and vaccination data. Subclasses must supply phone lookup, emergency-contact
 * access, a compliance check and per-field edit and visibility rules. Only the three name setters
 * are concrete.
 */
package com.dorderio.android.data.model;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public abstract class Profile {

    /**
     * The fields are public, so callers can write them directly and the name setters are not the
     * only way to change them.
     */
    public int userId;
    public String userUuid;
    public String email;
    public String firstName;
    public String middleName;
    public String lastName;
    /**
     * Date only, without time or zone.
     */
    public LocalDate dob;
    public List<Phone> phones = new ArrayList<>();
    public List<Agency> agencies = new ArrayList<>();
    public Avatar avatar;
    public List<ProfileField> fields = new ArrayList<>();
    public EmergencyContact emergencyContact;
    public List<Vaccination> vaccinations = new ArrayList<>();
    public DateTime lastModified;

    public abstract EmergencyContact getEmergencyContact();

    public abstract List<Phone> getPhones();

    public abstract List<Phone> getPhones(int type);

    public abstract boolean isCompliant();

    public abstract boolean isFieldEditable(String name);

    public abstract boolean isFieldVisible(String name);

    public abstract void setEmergencyContact(EmergencyContact value);

    public void setFirstName(String name) {
        this.firstName = name;
    }

    public void setLastName(String name) {
        this.lastName = name;
    }

    public void setMiddleName(String middleName){this.middleName = middleName;}
}
