/*
 * Holds the ChimeMeetingApi given at construction in a final field and always hands out that same
 * object.
 */
package app.meeting;

import app.remote.api.ChimeMeetingApi;

/** The remote source the repository reads: the ChimeMeetingApi client. */
public final class MeetingRemoteDataSource {
    private final ChimeMeetingApi api;

    public MeetingRemoteDataSource(ChimeMeetingApi api) {
        this.api = api;
    }

    public ChimeMeetingApi getApi() {
        return api;
    }
}
