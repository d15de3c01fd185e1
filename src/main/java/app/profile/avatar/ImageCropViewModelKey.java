/*
 * Returns a constant fully qualified class name as its key.
 */
package app.profile.avatar;

/** Map key of ImageCropViewModel in the view model component. */
public abstract class ImageCropViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.profile.avatar.ImageCropViewModel";
  }
}
