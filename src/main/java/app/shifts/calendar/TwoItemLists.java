/*
 * Wraps two objects, in order, in a list through ListUtils.unmodifiableListOf.
 */
package app.shifts.calendar;

import java.util.List;

import app.chat.ListUtils;

public abstract class TwoItemLists {
  public static List listOf(Object first, Object second)
  {
    return ListUtils.unmodifiableListOf(new Object[] { first, second });
  }
}
