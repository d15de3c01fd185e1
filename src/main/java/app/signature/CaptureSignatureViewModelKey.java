/*
 * The key is CaptureSignatureViewModel's fully qualified class name, returned unchanged by every
 * call to get().
 */
package app.signature;

/** Map key of CaptureSignatureViewModel in the view model component. */
public abstract class CaptureSignatureViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.landing.elearning.signature.CaptureSignatureViewModel";
  }
}
