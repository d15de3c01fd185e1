/*
 * Builds a new DocumentUploadViewModel around the given DocumentRepository on each call.
 */
package app.vaccination

import app.documents.DocumentRepository
import com.dorderio.android.ui.documentupload.DocumentUploadViewModel

class DocumentUploadViewModelFactory {

    fun createDocumentUploadViewModel(repository: DocumentRepository) = DocumentUploadViewModel(
        repository
    )
}
