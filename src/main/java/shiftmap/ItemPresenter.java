/*
 * Observable state behind a shift map. Only setting the marker notifies observers, and it does so
 * with one property id; the label and title are computed from the marker on each read. A marker
 * whose c() value is not a Shift gives null, and so does no marker at all.
 */
package shiftmap;

import androidx.databinding.BaseObservable;

import com.dorderio.android.data.model.Shift;

import app.androidutil.ShiftUtilsKt;

/**
 * State of a shift map: the selected marker, whose tag is its Shift, and the label of that
 * shift's place (bound as the map title, property 242).
 */
public class ItemPresenter extends BaseObservable {
    private Q6.e_2 selectedMarker;

    public Q6.e_2 getSelectedMarker() {
        return selectedMarker;
    }

    public void setSelectedMarker(Q6.e_2 marker) {
        selectedMarker = marker;
        notifyPropertyChanged(242);
    }

    /** The client of the selected marker's shift, or null. */
    public String getLocationLabel() {
        Object tag = selectedMarker != null ? selectedMarker.c() : null;
        return tag instanceof Shift ? ShiftUtilsKt.formatClientName((Shift) tag) : null;
    }

    public String getTitle() {
        return getLocationLabel();
    }
}
