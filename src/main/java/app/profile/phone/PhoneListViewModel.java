/*
 * Backs a phone-editing screen. It takes a profile's phones, filtered to one agency when one is
 * given. It picks one phone each of types 3, 1 and 2 as the home, work and cell fields, and shows
 * every other phone as a PhoneRowViewModel in the observable rows list. A missing fixed phone, or
 * an empty row list, is filled with a new blank Phone appended to phones. Setters and rows
 * therefore edit those Phone objects in place, and getValidPhones later returns them. A row's
 * change with id 187 is forwarded as notifyChange, and a row's remove request appends a new blank
 * row.
 */
package app.profile.phone;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Observable;
import androidx.databinding.ObservableArrayList;

import app.util.PhoneNumbers;

import com.dorderio.android.data.model.Agency;
import com.dorderio.android.data.model.Phone;
import com.dorderio.android.data.model.Profile;

import java.util.ArrayList;
import java.util.List;

public class PhoneListViewModel extends BaseObservable implements PhoneRowViewModel.RowListener {

    private Agency agency;
    private Profile profile;

    private Phone homePhone;
    private Phone workPhone;
    private Phone cellPhone;

    /**
     * Raw list holding the fixed phones and the row phones together; validation and getValidPhones
     * walk it in order.
     */
    private List phones = new ArrayList();

    private ObservableArrayList rows = new ObservableArrayList();

    /**
     * Only id 187 is forwarded, and that is the id PhoneRowViewModel.setNumber fires, so bindings
     * on this model re-read after a row's number changes.
     */
    private Observable.OnPropertyChangedCallback rowChangeListener = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            if (propertyId == 187) {
                notifyChange();
            }
        }
    };

    public PhoneListViewModel(Profile profile) {
        this(profile, null);
    }

    public PhoneListViewModel(Profile profile, Agency agency) {
        this.profile = profile;

        // With no profile or no phones the constructor stops here; the three fixed phones stay
        // null, their getters return null and rows stays empty.
        if (profile == null || profile.getPhones() == null) {
            return;
        }

        this.agency = agency;
        if (this.agency != null) {
            phones = profile.getPhones(this.agency.getId());
        } else {
            phones = profile.getPhones();
        }

        // If no type 3 phone exists, a blank one tagged with the agency is created and appended;
        // otherwise its stored number is reformatted in place by PhoneNumbers.formatPhoneNumber.
        homePhone = findPrimaryPhone(3);
        if (homePhone == null) {
            homePhone = new Phone();
            if (agency != null) {
                homePhone.setAgencyId(agency.getId());
            }
            homePhone.setType(3);
            phones.add(homePhone);
        } else {
            homePhone.setNumber(PhoneNumbers.formatPhoneNumber(homePhone.getNumber()));
        }

        workPhone = findPrimaryPhone(1);
        if (workPhone == null) {
            workPhone = new Phone();
            if (agency != null) {
                workPhone.setAgencyId(agency.getId());
            }
            workPhone.setType(1);
            phones.add(workPhone);
        } else {
            workPhone.setNumber(PhoneNumbers.formatPhoneNumber(workPhone.getNumber()));
        }

        cellPhone = findPrimaryPhone(2);
        if (cellPhone == null) {
            cellPhone = new Phone();
            if (agency != null) {
                cellPhone.setAgencyId(agency.getId());
            }
            cellPhone.setType(2);
            phones.add(cellPhone);
        } else {
            cellPhone.setNumber(PhoneNumbers.formatPhoneNumber(cellPhone.getNumber()));
        }

        // Phones are compared by identity, so only the three chosen objects are skipped; a second
        // phone of type 3 still gets its own row.
        for (Phone phone : (List<Phone>) phones) {
            if (phone != homePhone && phone != workPhone && phone != cellPhone) {
                addRow(phone);
            }
        }
        // Guarantees at least one editable row, backed by a new blank type 2 phone.
        if (rows.isEmpty()) {
            addRow(null);
        }
    }

    /**
     * Moves the selected flag to the newly added row. A null phone means a blank type 2 phone that
     * is also appended to phones, so it takes part in validation and getValidPhones.
     */
    private void addRow(Phone phone) {
        if (!rows.isEmpty()) {
            ((PhoneRowViewModel) rows.get(rows.size() - 1)).setSelected(false);
        }
        if (phone == null) {
            phone = new Phone();
            if (this.agency != null) {
                phone.setAgencyId(this.agency.getId());
            }
            phone.setType(2);
            phones.add(phone);
        }
        PhoneRowViewModel row = new PhoneRowViewModel(this, phone);
        row.addOnPropertyChangedCallback(rowChangeListener);
        rows.add(row);
        // Only the last row is flagged, and only while fewer than 5 rows exist
        if (rows.size() < 5) {
            ((PhoneRowViewModel) rows.get(rows.size() - 1)).setSelected(true);
        }
    }

    /**
     * The first primary phone of the type wins; otherwise the first phone of that type, or null if
     * there is none. For [type 2 A non-primary, type 2 B primary] the result is B.
     */
    private Phone findPrimaryPhone(int phoneType) {
        Phone phone = null;
        for (Phone candidate : (List<Phone>) phones) {
            if (candidate.getType() != phoneType) {
                continue;
            }

            if (candidate.isPrimary()) {
                phone = candidate;
                break;
            }

            if (phone == null) {
                phone = candidate;
            }
        }
        return phone;
    }

    public boolean isHomePhoneEditable() {
        return profile == null || profile.isFieldEditable("homephone");
    }

    public boolean isHomePhoneVisible() {
        // Home and work phones are shown only when an agency was given, whereas the cell phone is
        // shown even without a profile.
        return agency != null && profile != null && profile.isFieldVisible("homephone");
    }

    /**
     * Empty numbers count as valid; only a non-empty number that PhoneNumbers rejects fails the
     * check.
     */
    public boolean areAllPhonesValid() {
        for (Phone phone : (List<Phone>) phones) {
            if (!TextUtils.isEmpty(phone.getNumber()) && !PhoneNumbers.isValidPhoneNumber(phone.getNumber())) {
                return false;
            }
        }
        return true;
    }

    public boolean isWorkPhoneEditable() {
        return profile == null || profile.isFieldEditable("workphone");
    }

    public boolean isWorkPhoneVisible() {
        return agency != null && profile != null && profile.isFieldVisible("workphone");
    }

    public void setHomePhoneNumber(String number) {
        if (!TextUtils.equals(number, homePhone.getNumber())) {
            homePhone.setNumber(number);
            notifyPropertyChanged(67);
        }
    }

    public void setWorkPhoneNumber(String number) {
        if (!TextUtils.equals(number, workPhone.getNumber())) {
            workPhone.setNumber(number);
            notifyPropertyChanged(67);
        }
    }

    public void setCellPhoneNumber(String number) {
        if (!TextUtils.equals(number, cellPhone.getNumber())) {
            cellPhone.setNumber(number);
            notifyPropertyChanged(307);
        }
    }

    @Override
    public void onRemoveRequested() {
        addRow(null);
    }

    public String getHomePhoneNumber() {
        return homePhone == null ? null : homePhone.getNumber();
    }

    public String getWorkPhoneNumber() {
        return workPhone == null ? null : workPhone.getNumber();
    }

    public String getCellPhoneNumber() {
        return cellPhone == null ? null : cellPhone.getNumber();
    }

    public boolean isCellPhoneEditable() {
        return profile == null || profile.isFieldEditable("cellphone");
    }

    public boolean isCellPhoneVisible() {
        return profile == null || profile.isFieldVisible("cellphone");
    }

    /**
     * Keeps the list order and includes the fixed phones and the row phones, dropping those whose
     * number is null or empty.
     */
    public List getValidPhones() {
        ArrayList validPhones = new ArrayList();
        for (Phone phone : (List<Phone>) phones) {
            if (!TextUtils.isEmpty(phone.getNumber())) {
                validPhones.add(phone);
            }
        }
        return validPhones;
    }

}
