/*
 * Builds four calendar day decorators that mark blocked days and appends them to the caller's
 * list. There is one decorator per BlockedDay type: single, first, middle and last. Each
 * decorator's a method checks whether a day is a key in blockedDays whose value has that type. Its
 * b method adds a span in the blocked text colour and passes an index from 0 to 3, with the
 * blocked background colour, to j_2.a. Both colours are resolved once from the context and shared
 * by the four decorators.
 */
package app.shifts.calendar;

import android.content.Context;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.dorderio.android.R;

import com.dorderio.android.data.model.BlockedDay;

import fi.finlabs.android.lib.widget.materialcalendarview.c_2;
import fi.finlabs.android.lib.widget.materialcalendarview.j_2;
import fi.finlabs.android.lib.widget.materialcalendarview.l_2;
import fi.finlabs.android.lib.widget.materialcalendarview.m_2;

import java.util.HashMap;
import java.util.List;

public abstract class BlockedDayDecorators {
    public static void addDecorators(Context context, List decorators, HashMap blockedDays) {
        // Colours are looked up once here rather than on every decorated day.
        final int textColor = ContextCompat.getColor(context, R.color.BLOCKED_TEXT);
        final int backgroundColor = ContextCompat.getColor(context, R.color.BLOCKED_BACKGROUND);

        l_2 dayDecoratorSingle = new l_2() {
            @Override
            public boolean a(c_2 day) {

                // containsKey is checked first, so a day that is not blocked returns false instead
                // of failing on getType of a null entry; days are matched by c_2's equals and
                // hashCode.
                return blockedDays.containsKey(day)
                        && ((BlockedDay) blockedDays.get(day)).getType() == BlockedDay.Type.SINGLE;
            }

            @Override
            public void b(m_2 view) {
                view.a(new ForegroundColorSpan(textColor));

                // Index 0 pairs with SINGLE; the other decorators pass 1 for FIRST, 2 for MIDDLE
                // and 3 for LAST.
                view.i(j_2.a(0, backgroundColor));
            }
        };

        l_2 dayDecoratorFirst = new l_2() {
            @Override
            public boolean a(c_2 day) {
                return blockedDays.containsKey(day)
                        && ((BlockedDay) blockedDays.get(day)).getType() == BlockedDay.Type.FIRST;
            }

            @Override
            public void b(m_2 view) {
                view.a(new ForegroundColorSpan(textColor));

                view.i(j_2.a(1, backgroundColor));
            }
        };

        l_2 dayDecoratorMiddle = new l_2() {
            @Override
            public boolean a(c_2 day) {
                return blockedDays.containsKey(day)
                        && ((BlockedDay) blockedDays.get(day)).getType() == BlockedDay.Type.MIDDLE;
            }

            @Override
            public void b(m_2 view) {
                view.a(new ForegroundColorSpan(textColor));

                view.i(j_2.a(2, backgroundColor));
            }
        };

        l_2 dayDecoratorLast = new l_2() {
            @Override
            public boolean a(c_2 day) {
                return blockedDays.containsKey(day)
                        && ((BlockedDay) blockedDays.get(day)).getType() == BlockedDay.Type.LAST;
            }

            @Override
            public void b(m_2 view) {
                view.a(new ForegroundColorSpan(textColor));

                view.i(j_2.a(3, backgroundColor));
            }
        };

        // A blocked day matches at most one of these, because each one tests a different type of
        // the same map entry.
        decorators.add(dayDecoratorSingle);
        decorators.add(dayDecoratorFirst);
        decorators.add(dayDecoratorMiddle);
        decorators.add(dayDecoratorLast);
    }
}
