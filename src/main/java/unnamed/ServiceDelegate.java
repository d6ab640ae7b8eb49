/*
 * Implements ContextProvider2 around an AppMeasurementImpl. The int argument picks whether the
 * constructor null-checks the service. shutdown only checks that the session lock is initialized
 * and that the call is on its thread.
 */
package unnamed;

import android.content.Context;
import com.google.android.gms.common.internal.Preconditions;

public class ServiceDelegate implements ContextProvider2 {
    public final AppMeasurementImpl service;

    public ServiceDelegate(AppMeasurementImpl service, int i) {
        // Only i == 1 runs the null check. Any other value stores the service unchecked.
        if(i != 1) {
            this.service = service;
        } else {
            Preconditions.checkNotNull(service);
            this.service = service;
        }
    }

    public void shutdown() {
        // The lock is checked for initialization before checkOnThread is called on it.
        SessionLock sessionLock = this.service.sessionLock;
        AppMeasurementImpl.checkInitialized(sessionLock);
        sessionLock.checkOnThread();
    }

    @Override
    public final SessionLock getTaskScheduler() {
        throw null;
    }

    @Override
    public final LogSink getRepository() {
        throw null;
    }

    @Override
    public final Context getAppContext() {
        throw null;
    }

    @Override
    public final AppEventBus getEventBus() {
        throw null;
    }

    @Override
    public final ChannelConstants getClock() {
        throw null;
    }
}
