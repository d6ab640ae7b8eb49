/*
 * Builds one of two objects depending on switchId, fetching fresh dependencies from its five
 * providers on each get call. Id 0 builds a runtime object from two clocks and three other
 * services. Any other id builds an EventStore that receives the fifth provider as a Lazy instead
 * of its value.
 */
package unnamed;

import com.google.android.datatransport.runtime.time.TimeModule_EventClockFactory;
import com.google.android.datatransport.runtime.time.TimeModule_UptimeClockFactory;

import java.util.Objects;

import javax.inject.Provider;

public final class SwitchingProvider2 implements ValueProvider {
    /**
     * Chooses the product in get; it is fixed at construction and passed as the constructor's last
     * argument.
     */
    public final int switchId;
    public final Provider firstProvider;
    public final Provider secondProvider;
    public final Provider thirdProvider;
    public final Provider fourthProvider;
    public final Provider fifthProvider;

    @Override
    public final Object get() {
        int i = this.switchId;
        final Provider fifth = this.fifthProvider;
        final Provider fourth = this.fourthProvider;
        final Provider third = this.thirdProvider;
        final Provider second = this.secondProvider;
        final Provider first = this.firstProvider;
        switch (i) {
            case 0:
                // Every get call asks each provider again, so each result gets whatever those
                // providers return at that moment.
                return new com.google.android.datatransport.runtime.e_2((Clock) first.get(), (Clock) second.get(), (EventDispatcher) third.get(), (JobSchedulingRuntime) fourth.get(), (ServiceDependencies) fifth.get());
            // Covers every id other than 0, for example 1 or 7.
            default:
                Object eventClock = first.get();
                Object uptimeClock = second.get();
                Object storeConfig = third.get();
                Object schemaManager = fourth.get();
                // The fifth provider itself is kept, not its value, so that dependency is not
                // built here.
                Object lazy = fifth;
                // wrap the provider unless it is already lazy
                if (!(lazy instanceof Lazy)) {
                    // requireNonNull throws when no fifth provider was supplied; an existing Lazy
                    // is passed through unwrapped.
                    lazy = new DoubleCheckProvider2(Objects.requireNonNull(fifth));
                }
                return new EventStore((Clock) eventClock, (Clock) uptimeClock, (EventStoreConfig) storeConfig, (SchemaManager) schemaManager, (Lazy) lazy);
        }
    }

    public SwitchingProvider2(TimeModule_EventClockFactory eventClockFactory, TimeModule_UptimeClockFactory uptimeClockFactory, ValueProvider thirdSource, ValueProvider fourthSource, ValueProvider fifthSource, int i) {
        this.switchId = i;
        firstProvider = eventClockFactory;
        secondProvider = uptimeClockFactory;
        thirdProvider = thirdSource;
        fourthProvider = fourthSource;
        fifthProvider = fifthSource;
    }
}
