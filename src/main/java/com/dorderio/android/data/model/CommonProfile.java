/*
 * Profile subclass holding only the inherited profile data, with the same per-agency and
 * field-rule queries as the agency profile. Agencies are scanned for a matching id or UUID. Field
 * visibility and editability come from the fields list, where "phone" stands for any of cellphone,
 * homephone and workphone. The copy constructor gives the copy fresh phones and agencies lists but
 * shares the fields list, avatar, emergency contact and vaccinations. A null fields list is
 * treated like an empty one and allows every type.
 */
package com.dorderio.android.data.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class CommonProfile extends Profile {

    @Override
    public List<Phone> getPhones() {
        return phones;
    }

    /**
     * Returns false on the first agency that supports compliance and is not compliant. An empty
     * list, or agencies without that support, give true.
     */
    @Override
    public boolean isCompliant() {
        for (Agency agency : agencies) {
            if (agency.isComplianceSupported() && !agency.isCompliant())
                return false;
        }
        return true;
    }

    /**
     * New list of the same Phone objects whose agency id equals agencyId. A null agency id never
     * matches.
     */
    @Override
    public List<Phone> getPhones(int agencyId) {
        List<Phone> phones = new ArrayList<>();
        for (Phone phone : this.phones)
            if (phone.getAgencyId() != null && phone.getAgencyId() == agencyId)
                phones.add(phone);
        return phones;
    }

    /**
     * Every agency with this id is checked. No matching agency, or none that supports compliance,
     * gives true.
     */
    public boolean isCompliant(int agencyId) {
        for (Agency agency : agencies)
            if (agency.getId() == agencyId && agency.isComplianceSupported())
                if (!agency.isCompliant())
                    return false;
        return true;
    }

    /**
     * Copy constructor; phones and agencies are copied, the other members are shared
     */
    public CommonProfile(CommonProfile commonProfile) {
        lastModified = commonProfile.getLastModified();
        userId = commonProfile.getUserId();
        userUuid = commonProfile.getUserUuid();
        dob = commonProfile.getDob();
        firstName = commonProfile.getFirstName();
        middleName = commonProfile.getMiddleName();
        lastName = commonProfile.getLastName();
        email = commonProfile.getEmail();
        avatar = commonProfile.getAvatar();

        // Fresh lists are created before filling, so a source with null phones or agencies still
        // yields empty, non-null lists in the copy.
        phones = new ArrayList<>();
        agencies = new ArrayList<>();

        if (commonProfile.phones != null)
            for (Phone phone : commonProfile.getPhones())
                phones.add(new Phone(phone));
        if (commonProfile.agencies != null)
            for (Agency agency : commonProfile.getAgencies())
                agencies.add(new Agency(agency));

        // The fields list is shared, not copied, so editing a field rule through either profile
        // changes both.
        setFields(commonProfile.getFields());
        emergencyContact = commonProfile.getEmergencyContact();
        vaccinations = commonProfile.vaccinations;
    }

    public List<Agency> getAgencies() {
        return agencies;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    /**
     * Null without an avatar. Otherwise Avatar returns the url of its largest transform, or an
     * empty string if the url has no extension.
     */
    public String getAvatarUrl() {
        return avatar != null ? avatar.getBestQualityUrl() : null;
    }

    public LocalDate getDob() {
        return dob;
    }

    public String getEmail() {
        return email;
    }

    @Override
    public EmergencyContact getEmergencyContact() {
        return emergencyContact;
    }

    /**
     * Linear search that returns the first field with this id, or null when no field has it.
     */
    public ProfileField getField(int fieldId) {
        for (ProfileField field : fields)
            if (field.getId() == fieldId)
                return field;
        return null;
    }

    public List<ProfileField> getFields() {
        return fields;
    }

    public String getFirstName() {
        return firstName;
    }

    public DateTime getLastModified() {
        return lastModified;
    }

    public String getLastName() {
        return lastName;
    }

    public String getMiddleName() {
        return middleName;
    }

    public int getUserId() {
        return userId;
    }

    public String getUserUuid() {
        return userUuid;
    }

    public List<Vaccination> getVaccinations() {
        return vaccinations;
    }

    /**
     * Only the first agency with this id decides, and an unknown id gives false. By contrast,
     * isCompliant(int) checks all matches and defaults to true.
     */
    public boolean isComplianceSupported(int agencyId) {
        for (Agency agency : agencies)
            if (agency.getId() == agencyId)
                return agency.isComplianceSupported();
        return false;
    }

    /**
     * Case-insensitive UUID match. The first matching agency decides, and no match gives false.
     */
    public boolean isELearningResetCompletedCourseSupported(String agencyUuid) {
        for (Agency agency : agencies)
            if (agency.getUuid().equalsIgnoreCase(agencyUuid))
                return agency.isELearningResetCompletedCourseSupported();
        return false;
    }

    /**
     * Example: if the only field is workphone (editable), cellphone and homephone are absent and
     * give false while workphone gives true, so "phone" is editable.
     */
    @Override
    public boolean isFieldEditable(String type) {
        // phone number is a virtual type, handled as a special case
        if (TextUtils.equals(type, "phone"))
            return isFieldEditable("cellphone") || isFieldEditable("homephone") || isFieldEditable("workphone");

        // No rules, whether the list is null or empty, means every type is editable. With rules,
        // an unlisted type is not.
        if (fields == null || fields.isEmpty())
            return true;

        for (ProfileField field : fields)
            if (TextUtils.equals(type, field.getType()))
                return field.isEditableInApp();

        return false;
    }

    @Override
    public boolean isFieldVisible(String type) {
        // phone number is a virtual type, handled as a special case
        if (TextUtils.equals(type, "phone"))
            return isFieldVisible("cellphone") || isFieldVisible("homephone") || isFieldVisible("workphone");

        // Same default as for editing: null or empty rules show every type. Otherwise a listed
        // type is visible whatever its editable flag.
        if (fields == null || fields.isEmpty())
            return true;

        for (ProfileField field : fields)
            if (TextUtils.equals(type, field.getType()))
                return true;

        return false;
    }

    public void setAgencies(List<Agency> agencies) {
        this.agencies = agencies;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setDob(LocalDate dob) {
        this.dob = dob;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    @Override
    public void setEmergencyContact(EmergencyContact emergencyContact) {
        this.emergencyContact = emergencyContact;
    }

    public void setFields(List<ProfileField> fields) {
        this.fields = fields;
    }

    @Override
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setLastModified(DateTime lastModified) {
        this.lastModified = lastModified;
    }

    @Override
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @Override
    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public void setPhones(List<Phone> phones) {
        this.phones = phones;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserUuid(String userUuid) {
        this.userUuid = userUuid;
    }

    public void setVaccinations(List<Vaccination> vaccinations) {
        this.vaccinations = vaccinations;
    }

}
