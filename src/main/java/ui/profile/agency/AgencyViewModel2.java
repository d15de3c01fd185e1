/*
 * Exposes an agency and its profile to data binding. Getters read from the Agency, from the
 * AgencyProfile or from a ProfileViewModel2 built on the profile, and most of them return null
 * while their source is unset. setProfile or bind must run before the profile-based setters have
 * any effect. Each setter then signals the binding layer through notifyChange or
 * notifyPropertyChanged.
 */
package ui.profile.agency;

import android.content.Context;

import androidx.databinding.BaseObservable;

import app.profile.ProfileViewModel2;
import app.profile.phone.PhoneListViewModel;

import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.model.AgencyProfile;
import com.dorderio.android.data.model.Language;

import java.util.List;

import org.joda.time.LocalDate;

public class AgencyViewModel2 extends BaseObservable {
    /**
     * Rebuilt by setProfile and setPhones from the profile and agency they see at that moment;
     * setAgency alone leaves it unchanged.
     */
    private PhoneListViewModel contactInfo;
    private Agency agency;
    private AgencyProfile agencyProfile;
    private ProfileViewModel2 profileViewModel;

    public AgencyViewModel2() {    }

    /**
     * Reads getDisplayName from the profile view model.
     */
    public String getProfileEmail() {
        return profileViewModel == null ? null : profileViewModel.getDisplayName();
    }

    public String getProfilePhone() {
        return profileViewModel == null ? null : profileViewModel.getGender();
    }

    public String getProfileAddressLine() {
        return profileViewModel == null ? null : profileViewModel.getLanguages();
    }

    public PhoneListViewModel getContactInfo() { return contactInfo; }


    public String getPrimaryContact() {
        return agency == null ? null : agency.getPrimaryContact();
    }

    public String getPhone() {
        return agency == null ? null : agency.getPhone();
    }

    public String getProfileTitle() {
        return profileViewModel == null ? null : profileViewModel.getSsn();
    }

    public boolean isFieldEditable(String fieldId) {
        // With no profile loaded, every field counts as editable; isFieldVisible likewise treats
        // every field as visible.
        return agencyProfile == null || agencyProfile.isFieldEditable(fieldId);
    }

    public boolean isFieldVisible(String fieldId) {
        return agencyProfile == null || agencyProfile.isFieldVisible(fieldId);
    }

    public void setAgency(Agency agency) {
        this.agency = agency;
        notifyChange();
    }

    /**
     * The agency is stored before setProfile runs, so the PhoneListViewModel built there receives
     * this agency and not the previous one.
     */
    public void bind(Agency agency, AgencyProfile profile) {
        this.agency = agency;
        setProfile(profile);
    }

    public void setDob(LocalDate date) {
        if (agencyProfile != null) {
            agencyProfile.setDob(date);
            // Refreshes two bound properties by their binding ids; when no profile is set, nothing
            // is changed or notified.
            notifyPropertyChanged(53);
            notifyPropertyChanged(105);
        }
    }

    public void setGender(String gender) {
        if (agencyProfile != null) {
            agencyProfile.setGender(gender);
            notifyPropertyChanged(133);
        }
    }


    public void setSpokenLanguages(List<Language> list) {
        if (profileViewModel != null) {
            profileViewModel.setLanguages(list);
            notifyPropertyChanged(160);
        }
    }

    public void setPhones(List phones) {
        // Expects a profile set by setProfile or bind first, since agencyProfile is used here
        // without a null check.
        agencyProfile.setPhones(phones);
        this.contactInfo = new PhoneListViewModel(agencyProfile, agency);
        notifyChange();
    }

    public void setProfile(AgencyProfile profile) {
        agencyProfile = profile;
        profileViewModel = new ProfileViewModel2(agencyProfile);
        contactInfo = new PhoneListViewModel(agencyProfile, agency);
        notifyChange();
    }

    public Boolean isActive() {
        // The constant-first equals gives false rather than an exception when the status is null;
        // the result is null only when there is no agency.
        return agency == null ? null : "active".equals(agency.getStatus());
    }

    public String getAddressText() {
        String s = null;
        // Needs both an agency and a profile address; the parts are joined with a newline
        // separator.
        if (agency != null && agencyProfile != null && agencyProfile.getAddress() != null) {
            s = agencyProfile.getAddress().toString("\n", false);
        }
        return s;
    }

    public String getStatus() { return agency == null ? null : agency.getStatus(); }

    public String getLogoUrl() {
        return agency == null ? null : agency.getLogoUrl();
    }

    public String getProfileStatus() {
        return profileViewModel == null ? null : profileViewModel.getDob();
    }

    public String getDiscipline() {
        return agencyProfile == null ? null : agencyProfile.getDiscipline();
    }

    public LocalDate getDob() {
        return profileViewModel == null ? null : profileViewModel.getDobLocalDate();
    }

    public String getProfileName() {
        return profileViewModel == null ? null : profileViewModel.getEmail();
    }

    public String getFormattedName(Context ctx) {
        return profileViewModel == null ? null : profileViewModel.getEmergencyContactText(ctx);
    }
}
