package app.lookup;

import client.ClientApi;
import client.ClientRepository;

/**
 * Static-only holder; request is handed to provideClientRepository and its result cast.
 */
public abstract class ClientRepositoryResolver implements S9.c_2 {
    public static ClientRepository resolve(ClientSource clientSource, ClientApi request) {
        return (ClientRepository) S9.f_2.d(clientSource.provideClientRepository(request));
    }
}
