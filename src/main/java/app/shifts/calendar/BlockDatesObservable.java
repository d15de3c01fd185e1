/*
 * Holds the start and end dates of a blocked-date selection for data binding, plus a single-day
 * flag. Each date setter stores the date and derives three display strings from it with Joda
 * DateTime: the short weekday name, the day of the month, and the month name cut to at most three
 * characters. On null it clears all three instead. It then sends change notifications, so bound
 * views read the new values through the getters.
 */
package app.shifts.calendar;

import androidx.databinding.BaseObservable;

import fi.finlabs.android.lib.widget.materialcalendarview.c_2;

import org.joda.time.DateTime;

public class BlockDatesObservable
        extends BaseObservable
{
    private c_2 endDate;
    private String endDayName;
    private String endDayNumber;
    private String endMonth;
    private c_2 startDate;
    private String startDayName;
    private String startDayNumber;
    private String startMonth;

    private boolean singleDaySelected;

    public boolean isSingleDaySelected()
    {
        return singleDaySelected;
    }

    public void setSingleDaySelected(boolean singleDaySelected)
    {
        this.singleDaySelected = singleDaySelected;
        // Tells binding observers, by numeric property id, that the flag changed, so bound views
        // refresh.
        notifyPropertyChanged(55);
    }

    public c_2 getEndDate()
    {
        return endDate;
    }

    public String getEndDayNumber()
    {
        return endDayNumber;
    }

    public String getEndMonth()
    {
        return endMonth;
    }

    public String getEndDayName()
    {
        return endDayName;
    }

    public void setEndDate(c_2 date)
    {
        DateTime dateTime;
        // A null date clears all three labels, so no stale text from an earlier selection remains.
        if (date == null)
        {
            endDayName = null;
            endDayNumber = null;
            endMonth = null;
        }
        else
        {
            // Patterns "E", "d" and "MMM" format in the default locale, so the labels follow the
            // device language.
            dateTime = new DateTime(date.f());
            endDayName = dateTime.toString("E");
            endDayNumber = dateTime.toString("d");
            String month = dateTime.toString("MMM");
            // Month names longer than three characters are cut, e.g. "Sept" gives "Sep"; shorter
            // ones are kept whole because Math.min caps the end index at the length.
            endMonth = month.substring(0, Math.min(3, month.length()));
        }
        endDate = date;
        // Four notifications follow, one for each changed property; the ids must match the
        // binding's generated ids or views will not refresh.
        notifyPropertyChanged(112);
        notifyPropertyChanged(115);
        notifyPropertyChanged(114);
        notifyPropertyChanged(113);
    }

    public c_2 getStartDate()
    {
        return startDate;
    }

    public String getStartDayNumber()
    {
        return startDayNumber;
    }

    public String getStartMonth()
    {
        return startMonth;
    }

    public String getStartDayName()
    {
        return startDayName;
    }

    /**
     * Mirrors setEndDate for the start fields, with its own four notification ids.
     */
    public void setStartDate(c_2 date)
    {
        DateTime dateTime;
        if (date == null)
        {
            startDayName = null;
            startDayNumber = null;
            startMonth = null;
        }
        else
        {
            dateTime = new DateTime(date.f());
            startDayName = dateTime.toString("E");
            startDayNumber = dateTime.toString("d");
            String month = dateTime.toString("MMM");
            startMonth = month.substring(0, Math.min(3, month.length()));
        }
        startDate = date;
        notifyPropertyChanged(260);
        notifyPropertyChanged(264);
        notifyPropertyChanged(263);
        notifyPropertyChanged(261);
    }
}
