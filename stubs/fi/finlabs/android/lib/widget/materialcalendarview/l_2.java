// Stand-in for DayViewDecorator of the fi.finlabs material-calendarview fork (not served here),
// obfuscated name l_2.
package fi.finlabs.android.lib.widget.materialcalendarview;

public interface l_2 {
    /** Whether the day gets this decoration. */
    boolean a(c_2 day);

    /** Decorates a day that a() accepted. */
    void b(m_2 view);
}
