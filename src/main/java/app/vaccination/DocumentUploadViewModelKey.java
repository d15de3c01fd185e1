/*
 * get() returns DocumentUploadViewModel's fully qualified class name, the same string on every
 * call.
 */
package app.vaccination;

/** Map key of DocumentUploadViewModel in the view model component. */
public abstract class DocumentUploadViewModelKey {
  public static String get() {
    return "com.dorderio.android.ui.documentupload.DocumentUploadViewModel";
  }
}
