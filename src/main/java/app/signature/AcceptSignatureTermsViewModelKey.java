/*
 * get() always returns AcceptSignatureTermsViewModel's fully qualified class name, spelled out as
 * a fixed string.
 */
package app.signature;

/** Map key of AcceptSignatureTermsViewModel in the view model component. */
public abstract class AcceptSignatureTermsViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.landing.elearning.signature.AcceptSignatureTermsViewModel";
  }
}
