/*
 * A deferred query. When called, it makes sure the measurement host is initialized, then asks the
 * host's store for a result keyed by the three strings captured at construction.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class LookupCallable implements Callable {
    public final MeasurementServiceImpl holder;
    public final String userKey;
    public final String tripKey;
    public final String source;

    public LookupCallable(MeasurementServiceImpl service, String str, String str2, String str3) {
        this.holder = service;
        this.userKey = str;
        this.tripKey = str2;
        this.source = str3;
    }

    @Override
    public final Object call() throws Exception {
        MeasurementServiceImpl service = this.holder;
        // Initialization runs before the store is read from the host, so the store field is looked
        // up only afterwards.
        service.host.ensureInitialized();
        MeasurementStore store = service.host.store;
        AppMeasurementHost.checkInitialized(store);
        return store.query(this.userKey, this.tripKey, this.source);
    }
}
