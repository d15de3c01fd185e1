package app.repository

/** The document upload screen's repository. */
typealias DocumentUploadRepository = app.documents.DocumentRepository
