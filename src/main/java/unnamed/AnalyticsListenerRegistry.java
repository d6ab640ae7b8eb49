/*
 * Stores the analytics host as the connector, registers a ChildListenerAdapter bound to this
 * registry with the held service through zzB, and starts with an empty listener set.
 */
package unnamed;

import com.google.firebase.analytics.connector.AnalyticsConnector;

import java.util.HashSet;

public final class AnalyticsListenerRegistry {
    public final AnalyticsConnector.a_2 connector;
    public final HashSet registeredListeners;

    public AnalyticsListenerRegistry(MeasurementServiceHolder measurementServiceHolder, AnalyticsHost analyticsHost) {
        this.connector = analyticsHost;
        ChildListenerAdapter childListenerAdapter = new ChildListenerAdapter(this);
        measurementServiceHolder.service.zzB(childListenerAdapter);
        this.registeredListeners = new HashSet();
    }
}
