// Stand-in for DayViewFacade of the fi.finlabs material-calendarview fork (not served here),
// obfuscated name m_2: what decorators set on a day, applied by MaterialCalendarView.
package fi.finlabs.android.lib.widget.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

public final class m_2 {
    final List<Object> spans = new ArrayList<>();
    Drawable background;
    Drawable selection;
    boolean disabled;

    m_2() {
    }

    /** Adds a span over the day's text. */
    public void a(Object span) {
        spans.add(span);
    }

    /** Background of the day. */
    public void i(Drawable drawable) {
        background = drawable;
    }

    /** Drawn over the background while the day is selected. */
    public void k(Drawable drawable) {
        selection = drawable;
    }

    /** Disabled days cannot be selected. */
    public void j(boolean daysDisabled) {
        disabled = daysDisabled;
    }
}
