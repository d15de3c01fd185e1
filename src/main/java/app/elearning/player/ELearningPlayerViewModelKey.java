/*
 * Returns the player view model's qualified class name, its key in the map.
 */
package app.elearning.player;

/** Map key of ELearningPlayerViewModel in the view model component. */
public abstract class ELearningPlayerViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.landing.elearning.player.ELearningPlayerViewModel";
  }
}
