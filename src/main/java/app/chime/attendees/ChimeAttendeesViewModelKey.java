/*
 * The key is the view model's fully qualified class name, returned as a constant.
 */
package app.chime.attendees;

/** Map key of ChimeAttendeesViewModel in the view model component. */
public abstract class ChimeAttendeesViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.chime.attendees.ChimeAttendeesViewModel";
  }
}
