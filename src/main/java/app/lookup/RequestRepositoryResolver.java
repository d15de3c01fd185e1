/*
 * Static provider that asks a ClientSource for a RequestRepository for the given RequestApi;
 * Preconditions rejects a null result before the cast.
 */
package app.lookup;

import request.RequestApi;
import request.RequestRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RequestRepositoryResolver implements Factory {
    public static RequestRepository resolve(ClientSource clientSource, RequestApi request) {
        return (RequestRepository) Preconditions.checkNotNullFromProvides(clientSource.provideRequestRepository(request));
    }
}
