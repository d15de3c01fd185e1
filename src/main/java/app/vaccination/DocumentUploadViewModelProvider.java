/*
 * Builds DocumentUploadViewModel by handing the DocumentRepository to the module's
 * createDocumentUploadViewModel. A null result is then rejected through checkNotNullFromProvides
 * with a NullPointerException.
 */
package app.vaccination;

import app.documents.DocumentRepository;
import com.dorderio.android.ui.documentupload.DocumentUploadViewModel;

import dagger.internal.Preconditions;

public abstract class DocumentUploadViewModelProvider {
  public static DocumentUploadViewModel provideDocumentUploadViewModel(DocumentUploadViewModelFactory module, DocumentRepository documentRepository) {
    return Preconditions.checkNotNullFromProvides(module.createDocumentUploadViewModel(documentRepository));
  }
}
