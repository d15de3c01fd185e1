/*
 * Same pattern for the list screen: the existing activity instance is passed in so its fields can
 * be filled.
 */
package app.alrora;

import com.dorderio.android.ui.feedback.AlroRaListActivity;

/** Injects AlroRaListActivity; the activity component implements it. */
public interface AlroRaListActivityComponent {
  void injectAlroRaListActivity(AlroRaListActivity alroRaListActivity);
}
