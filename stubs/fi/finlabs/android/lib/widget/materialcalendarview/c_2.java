// Stand-in for CalendarDay of the fi.finlabs material-calendarview fork (not served here), under
// its obfuscated name c_2 and the real names the code also calls (CalendarDay.kt aliases it).
// A day in the device's time zone; month is 0-based as in java.util.Calendar.
package fi.finlabs.android.lib.widget.materialcalendarview;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

public final class c_2 implements Parcelable {
    final int year;
    final int month;
    final int day;

    private c_2(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Today. */
    public static c_2 p() {
        return c(Calendar.getInstance());
    }

    public static c_2 today() {
        return p();
    }

    /**
     * A null date throws in setTime here, whereas the library's CalendarDay.from(Date) gives null
     * for null.
     */
    public static c_2 d(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return c(calendar);
    }

    /**
     * A null calendar throws here, whereas the library's CalendarDay.from(Calendar) gives null for
     * null.
     */
    public static c_2 c(Calendar calendar) {
        return new c_2(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    public static c_2 from(Calendar calendar) {
        return c(calendar);
    }

    /** The latest day of the list. */
    public static c_2 h(List<c_2> days) {
        c_2 last = null;
        for (c_2 day : days) {
            if (last == null || day.m(last)) {
                last = day;
            }
        }
        return last;
    }

    /** Midnight of the day. */
    public Calendar e() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    public Date f() {
        return e().getTime();
    }

    public Date getDate() {
        return f();
    }

    public int j() {
        return month;
    }

    /**
     * Whether this day is after the other. The shifts calendar's view model drops the cached days
     * before its window by n and those after it by m, and prefetches the next month after a step
     * forward by m.
     */
    public boolean m(c_2 other) {
        return key() > other.key();
    }

    /** Whether this day is before the other. */
    public boolean n(c_2 other) {
        return key() < other.key();
    }

    int key() {
        return (year * 12 + month) * 32 + day;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof c_2 && ((c_2) o).key() == key();
    }

    @Override
    public int hashCode() {
        return key();
    }

    @Override
    public String toString() {
        return "CalendarDay{" + year + "-" + (month + 1) + "-" + day + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(year);
        dest.writeInt(month);
        dest.writeInt(day);
    }

    public static final Creator<c_2> CREATOR = new Creator<c_2>() {
        @Override
        public c_2 createFromParcel(Parcel source) {
            return new c_2(source.readInt(), source.readInt(), source.readInt());
        }

        @Override
        public c_2[] newArray(int size) {
            return new c_2[size];
        }
    };
}
