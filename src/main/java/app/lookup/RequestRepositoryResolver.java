package app.lookup;

import request.RequestApi;
import request.RequestRepository;

/**
 * Static-only holder; request is handed to provideRequestRepository and its result cast.
 */
public abstract class RequestRepositoryResolver implements S9.c_2 {
    public static RequestRepository resolve(ClientSource clientSource, RequestApi request) {
        return (RequestRepository) S9.f_2.d(clientSource.provideRequestRepository(request));
    }
}
