/*
 * Holds a crash-reporting breadcrumb source and analytics event logger, which start as disabled
 * and unavailable placeholders. It then hands an Adapter2 wrapping this instance to the deferred
 * connector provider, to run once the connector is available.
 */
package unnamed;

import com.google.firebase.analytics.connector.AnalyticsConnector;
import com.google.firebase.crashlytics.internal.analytics.UnavailableAnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.DisabledBreadcrumbSource;

import java.util.ArrayList;

public final class AnalyticsHandle {
    /**
     * Volatile, so a replacement written on another thread is seen by readers without locking.
     */
    public volatile BreadcrumbHandlerCallback breadcrumbSource;
    public final ArrayList pendingListeners;
    public volatile AnalyticsEventLogger eventLogger;

    /**
     * The provider is cast to DeferredProviderImpl, so any other implementation fails here with a
     * ClassCastException; the placeholders are set before registering so the callback never sees a
     * null field.
     */
    public AnalyticsHandle(DeferredProvider<AnalyticsConnector> deferredAnalyticsConnector) {
        this.breadcrumbSource = new DisabledBreadcrumbSource();
        this.pendingListeners = new ArrayList<>();
        this.eventLogger = new UnavailableAnalyticsEventLogger();
        ((DeferredProviderImpl) deferredAnalyticsConnector).whenAvailable(new Adapter2(this));
    }
}
