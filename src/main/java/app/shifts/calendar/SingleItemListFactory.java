/*
 * Wraps one object in a list through ListUtils.unmodifiableListOf.
 */
package app.shifts.calendar;

import java.util.List;

import app.chat.ListUtils;

public abstract class SingleItemListFactory {
  public static List listOf(Object item)
  {
    return ListUtils.unmodifiableListOf(new Object[] { item });
  }
}
