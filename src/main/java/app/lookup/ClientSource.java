/*
 * Builds each repository from its remote data source, and the repository keeps only the source's
 * API client, not the source itself. Each call makes a new repository and caches nothing.
 */
package app.lookup;

import app.documents.DocumentRemoteDataSource;
import app.documents.DocumentRepository;
import app.meeting.MeetingRemoteDataSource;
import app.meeting.MeetingRepository;
import app.payout.PayoutRemoteDataSource;
import app.payout.PayoutRepository;

/**
 * Module for the repositories built on the remote data sources.
 */
public final class ClientSource {
    public MeetingRepository provideMeetingRepository(MeetingRemoteDataSource dataSource) {
        return new MeetingRepository(dataSource.getApi());
    }

    public DocumentRepository provideDocumentRepository(DocumentRemoteDataSource dataSource) {
        return new DocumentRepository(dataSource.getApi());
    }

    public PayoutRepository providePayoutRepository(PayoutRemoteDataSource dataSource) {
        return new PayoutRepository(dataSource.getApi());
    }
}
