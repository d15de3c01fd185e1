package app.vaccination

import app.repository.DocumentUploadRepository
import com.dorderio.android.ui.documentupload.DocumentUploadViewModel

class DocumentUploadViewModelFactory {

    /**
     * Each call builds a new view model around the given repository; nothing is cached.
     */
    fun createDocumentUploadViewModel(repository: DocumentUploadRepository) = DocumentUploadViewModel(
        repository
    )
}
