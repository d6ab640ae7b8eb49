/*
 * Holds four collaborators supplied together through the @Inject constructor. Each one is stored
 * as it is received in a public final field for direct reading.
 */
package unnamed;

import java.util.concurrent.Executor;

import javax.inject.Inject;

public final class ServiceDependencies {
    public final Executor executor;
    public final PersistedEventStore apiClient;
    public final TransportScheduler userSessionManager;
    public final TransactionRunner preferenceStore;

    @Inject
    public ServiceDependencies(Executor executor, PersistedEventStore apiClient, TransportScheduler userSessionManager, TransactionRunner preferenceStore) {
        super();
        this.executor = executor;
        this.apiClient = apiClient;
        this.userSessionManager = userSessionManager;
        this.preferenceStore = preferenceStore;
    }
}
