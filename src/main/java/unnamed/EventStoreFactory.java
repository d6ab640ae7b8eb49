/*
 * Factory that holds nine providers. Each get call pulls one value from every provider and builds
 * a new JobSchedulingRuntime from them. Nothing is cached, so repeated get calls build separate
 * runtime objects.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.concurrent.Executor;

import javax.inject.Provider;

public final class EventStoreFactory implements ValueProvider {
    public final Provider<Context> contextProvider;
    public final Provider<ExecutorHelper> backendProvider;
    public final Provider<PersistedEventStore> clockProvider;
    public final Provider<TransportScheduler> workerProvider;
    public final Provider<Executor> executorProvider;
    public final Provider<TransactionRunner> storeProvider;
    /**
     * Two distinct clocks are passed: the event clock first and the uptime clock second, matching
     * the order of these two fields.
     */
    public final Provider<Clock> eventClockProvider;
    public final Provider<Clock> uptimeClockProvider;
    public final Provider<ScheduledEventHandler> configProvider;

    /**
     * The parameters are raw or concrete factory types and are stored without checks, so a
     * provider that yields the wrong type fails only at the casts in get, with ClassCastException.
     */
    public EventStoreFactory(Provider contextProvider, Provider backendProvider, Provider clockProvider, TransportSchedulerFactory workerProvider, Provider executorProvider, Provider storeProvider, TimeModule_EventClockFactory eventClockProvider, TimeModule_UptimeClockFactory uptimeClockProvider, Provider configProvider) {
        this.contextProvider = contextProvider;
        this.backendProvider = backendProvider;
        this.clockProvider = clockProvider;
        this.workerProvider = workerProvider;
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.eventClockProvider = eventClockProvider;
        this.uptimeClockProvider = uptimeClockProvider;
        this.configProvider = configProvider;
    }

    @Override
    public Object get() {
        // Argument order must match the JobSchedulingRuntime constructor. The casts, not the field
        // names, show what each provider supplies; for example, clockProvider yields an
        // PersistedEventStore.
        return new JobSchedulingRuntime((Context) this.contextProvider.get(), (ExecutorHelper) this.backendProvider.get(), (PersistedEventStore) this.clockProvider.get(), (TransportScheduler) this.workerProvider.get(), (Executor) this.executorProvider.get(), (TransactionRunner) this.storeProvider.get(), (Clock) this.eventClockProvider.get(), (Clock) this.uptimeClockProvider.get(), (ScheduledEventHandler) this.configProvider.get());
    }
}
