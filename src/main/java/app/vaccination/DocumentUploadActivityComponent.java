/*
 * Declares the one method through which a DocumentUploadActivity gets its dependencies from the
 * component.
 */
package app.vaccination;

import com.dorderio.android.ui.documentupload.DocumentUploadActivity;

/** Injects DocumentUploadActivity; the activity component implements it. */
public interface DocumentUploadActivityComponent {
  void injectDocumentUploadActivity(DocumentUploadActivity documentUploadActivity);
}
