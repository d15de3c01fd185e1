/*
 * Extends Profile with an id, version, SSN, gender, discipline, address and languages. Per-agency
 * questions are answered by scanning the inherited agencies list for a matching id or UUID. Field
 * visibility and editability come from the inherited fields list: an empty list allows every type,
 * and the virtual type "phone" is the union of cellphone, homephone and workphone. The copy
 * constructor copies phones, agencies and fields element by element but shares every other
 * reference, including the languages list.
 */
package com.dorderio.android.data.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class AgencyProfile extends Profile {
    /**
     * Starts as an empty list, but the copy constructor and setLanguages replace it with the given
     * list itself, so the profiles then share one list.
     */
    List<Language> languages = new ArrayList<>();

    int id;
    int version;
    String ssn;
    String gender;
    String discipline;
    Address address;

    public AgencyProfile() {}

    @Override
    public List<Phone> getPhones() {
        return phones;
    }

    /**
     * False as soon as any agency supports compliance but is not compliant. Agencies without
     * compliance support are ignored, so an empty agencies list gives true.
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
     * Builds a new list holding the same Phone objects whose agency id equals agencyId. Phones
     * with a null agency id never match.
     */
    @Override
    public List<Phone> getPhones(int agencyId) {
        List<Phone> phones = new ArrayList<>();
        for (Phone phone : this.phones)
            if (phone.getAgencyId() != null && phone.getAgencyId() == agencyId)
                phones.add(phone);
        return phones;
    }

    public AgencyProfile(AgencyProfile agencyProfile) {
        id = agencyProfile.getId();
        version = agencyProfile.getVersion();
        lastModified = agencyProfile.getLastModified();
        userId = agencyProfile.getUserId();
        userUuid = agencyProfile.getUserUuid();
        ssn = agencyProfile.getSsn();
        dob = agencyProfile.getDob();
        gender = agencyProfile.getGender();
        firstName = agencyProfile.getFirstName();
        middleName = agencyProfile.getMiddleName();
        lastName = agencyProfile.getLastName();
        email = agencyProfile.getEmail();
        avatar = agencyProfile.getAvatar();
        address = agencyProfile.getAddress();
        // Appends to the inherited phones list instead of replacing it, so the copy gets its own
        // Phone objects.
        for (Phone phone : agencyProfile.getPhones()) {
            phones.add(new Phone(phone));
        }
        discipline = agencyProfile.getDiscipline();
        // Shared with the source, so adding a language through either profile changes both.
        languages = agencyProfile.getLanguages();
        for (Agency agency : agencyProfile.getAgencies()) {
            agencies.add(new Agency(agency));
        }
        for (ProfileField field : agencyProfile.getFields()) {
            fields.add(new ProfileField(field));
        }
        // The emergency contact and the vaccinations list are shared references, not copies.
        emergencyContact = agencyProfile.getEmergencyContact();
        vaccinations = agencyProfile.vaccinations;
    }

    /**
     * Checks every agency with this id, not only the first. The result is true when no agency
     * matches or none of the matches supports compliance.
     */
    public boolean isCompliant(int agencyId) {
        for (Agency agency : agencies)
            if (agency.getId() == agencyId && agency.isComplianceSupported())
                if (!agency.isCompliant())
                    return false;
        return true;
    }

    public Address getAddress() {
        return address;
    }

    public List<Agency> getAgencies() {
        return agencies;
    }

    public Avatar getAvatar() {
        return avatar;
    }

    /**
     * Null when there is no avatar. Otherwise Avatar builds the url of its largest transform,
     * which is an empty string when the url has no file extension.
     */
    public String getAvatarUrl() {
        return avatar != null ? avatar.getBestQualityUrl() : null;
    }

    public String getDiscipline() {
        return discipline;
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
     * Linear search that returns the first field with this id, or null when none has it.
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

    public String getGender() {
        return gender;
    }

    public int getId() {
        return id;
    }

    public List<Language> getLanguages() {
        return languages;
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

    public String getSsn() {
        return ssn;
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

    public int getVersion() {
        return version;
    }

    /**
     * Unlike isCompliant(int), only the first agency with a matching id decides, and no match
     * gives false.
     */
    public boolean isComplianceSupported(int agencyId) {
        for (Agency agency : agencies)
            if (agency.getId() == agencyId)
                return agency.isComplianceSupported();
        return false;
    }

    /**
     * UUIDs are compared ignoring case and the first match decides. No match gives false.
     */
    public boolean isELearningResetCompletedCourseSupported(String agencyUuid) {
        for (Agency agency : agencies)
            if (agency.getUuid().equalsIgnoreCase(agencyUuid))
                return agency.isELearningResetCompletedCourseSupported();
        return false;
    }

    /**
     * Example: with fields cellphone (not editable) and homephone (editable), cellphone gives
     * false and homephone gives true, so "phone" counts as editable.
     */
    @Override
    public boolean isFieldEditable(String type) {
        // phone number is a virtual type, handled as a special case
        if (TextUtils.equals(type, "phone"))
            return isFieldEditable("cellphone") || isFieldEditable("homephone") || isFieldEditable("workphone");

        // With no field rules at all, every type counts as editable. A non-empty list makes any
        // type absent from it non-editable.
        if (fields.isEmpty())
            return true;

        // The first field of this type decides, through its own editable flag.
        for (ProfileField field : fields)
            if (TextUtils.equals(type, field.getType()))
                return field.isEditableInApp();

        return false;
    }

    /**
     * Empty rules make every type visible. Otherwise a type is visible just by being listed, and
     * its editable flag is not consulted.
     */
    @Override
    public boolean isFieldVisible(String type) {
        // phone number is a virtual type, handled as a special case
        if (TextUtils.equals(type, "phone"))
            return isFieldVisible("cellphone") || isFieldVisible("homephone") || isFieldVisible("workphone");

        if (fields.isEmpty())
            return true;

        for (ProfileField field : fields)
            if (TextUtils.equals(type, field.getType()))
                return true;

        return false;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Stores the caller's list itself, so later changes to that list are seen by every per-agency
     * check in this class.
     */
    public void setAgencies(List<Agency> agencies) {
        this.agencies = agencies;
    }

    public void setAvatar(Avatar avatar) {
        this.avatar = avatar;
    }

    public void setDiscipline(String discipline) {
        this.discipline = discipline;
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

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLanguages(List<Language> languages) {
        this.languages = languages;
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

    public void setSsn(String ssn) {
        this.ssn = ssn;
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

    public void setVersion(int version) {
        this.version = version;
    }
}
