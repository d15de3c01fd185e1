/*
 * Takes an activity that already exists, because Android creates activities and the component can
 * only fill their fields.
 */
package app.alrora;

import com.dorderio.android.ui.feedback.AlroRaActivity;

/** Injects AlroRaActivity; the activity component implements it. */
public interface AlroRaActivityComponent {
  void injectAlroRaActivity(AlroRaActivity alroRaActivity);
}
