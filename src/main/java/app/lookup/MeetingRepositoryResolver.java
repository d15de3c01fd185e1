/*
 * Gets a new MeetingRepository from ClientSource for the data source, and throws through Dagger's
 * check if the module returns null.
 */
package app.lookup;

import app.meeting.MeetingRemoteDataSource;
import app.meeting.MeetingRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class MeetingRepositoryResolver implements Factory {
    public static MeetingRepository resolve(ClientSource clientSource, MeetingRemoteDataSource dataSource) {
        return (MeetingRepository) Preconditions.checkNotNullFromProvides(clientSource.provideMeetingRepository(dataSource));
    }
}
