/*
 * ActivityComponent implements this; the activity's Hilt base casts its component here to inject
 * it.
 */
package app.chime;

import com.dorderio.android.ui.chime.ChimeTabbedActivity;

/** Injects ChimeTabbedActivity; the activity component implements it. */
public interface ChimeTabbedActivityComponent {
  void injectChimeTabbedActivity(ChimeTabbedActivity chimeTabbedActivity);
}
