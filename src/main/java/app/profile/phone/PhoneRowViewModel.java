/*
 * Wraps one Phone for a row in the phone list and reads and writes its number directly. A number
 * change fires property id 187 only when the value really differs, and an empty string is stored
 * as null. A selection change always fires id 10. A remove request is passed on to the RowListener
 * when one is set.
 */
package app.profile.phone;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;

import com.dorderio.android.data.model.Phone;

public class PhoneRowViewModel extends BaseObservable {

    public interface RowListener {
        void onRemoveRequested();
    }

    private RowListener listener;
    private Phone phone;
    private boolean selected;

    public PhoneRowViewModel(RowListener listener, Phone phone) {
        this.listener = listener;
        this.phone = phone;
    }

    public String getNumber() {
        return phone.getNumber();
    }

    public boolean getSelected() {
        return selected;
    }

    public void notifyRemoveRequested() {
        if (listener != null) {
            listener.onRemoveRequested();
        }
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
        notifyPropertyChanged(10);
    }

    public void setNumber(String number) {
        if (number.isEmpty()) {
            number = null;
        }
        if (!TextUtils.equals(number, phone.getNumber())) {
            phone.setNumber(number);
            notifyPropertyChanged(187);
        }
    }
}
