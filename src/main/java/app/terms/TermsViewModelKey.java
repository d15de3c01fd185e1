/*
 * get() returns TermsViewModel's fully qualified class name as a constant.
 */
package app.terms;

/** Map key of TermsViewModel in the view model component. */
public abstract class TermsViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.terms.TermsViewModel";
  }
}
