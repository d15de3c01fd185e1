/*
 * A date-picker dialog that opens on the LocalDate passed under ARG_DATE, or today if none is
 * given, and does not allow dates after the current moment. The host context is captured in
 * onAttach and must implement Listener; the chosen date goes back to it with a 1-based month.
 */
package app.profile;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class DatePickerFragment extends DialogFragment implements DatePickerDialog.OnDateSetListener {
    public static String ARG_DATE = "date";
    private Listener listener;

    public interface Listener {
        void onDateSelected(int year, int month, int day);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Fails at attach time, with a clearer message, if the host context does not implement
        // Listener.
        try {
            this.listener = (Listener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.toString() + " must implement DatePickerFragment.Listener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // The arguments bundle must be set; only the date inside it may be missing.
        LocalDate localDate = (LocalDate) getArguments().getSerializable(ARG_DATE);
        if (localDate == null) {
            localDate = new LocalDate();
        }
        // Joda months run from 1 to 12 while DatePickerDialog expects 0 to 11, hence the minus
        // one; onDateSet adds it back, so March goes in as 2 and comes out as 3.
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), this, localDate.getYear(), localDate.getMonthOfYear() - 1, localDate.getDayOfMonth());
        dialog.setTitle("");
        dialog.getDatePicker().setMaxDate(new DateTime().getMillis());
        dialog.getDatePicker().setCalendarViewShown(false);
        return dialog;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        this.listener.onDateSelected(year, month + 1, dayOfMonth);
    }
}
