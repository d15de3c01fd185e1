/*
 * Builds the DocumentRepository through ClientSource from the given data source, and Dagger's null
 * check throws instead of handing on a null.
 */
package app.lookup;

import app.documents.DocumentRemoteDataSource;
import app.documents.DocumentRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class DocumentRepositoryResolver implements Factory {
    public static DocumentRepository resolve(ClientSource clientSource, DocumentRemoteDataSource dataSource) {
        return (DocumentRepository) Preconditions.checkNotNullFromProvides(clientSource.provideDocumentRepository(dataSource));
    }
}
