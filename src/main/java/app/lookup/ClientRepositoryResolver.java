/*
 * Static provider that asks a ClientSource for a ClientRepository for the given ClientApi;
 * Preconditions rejects a null result before the cast.
 */
package app.lookup;

import client.ClientApi;
import client.ClientRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class ClientRepositoryResolver implements Factory {
    public static ClientRepository resolve(ClientSource clientSource, ClientApi request) {
        return (ClientRepository) Preconditions.checkNotNullFromProvides(clientSource.provideClientRepository(request));
    }
}
