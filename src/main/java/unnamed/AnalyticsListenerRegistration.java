package unnamed;

import com.google.firebase.analytics.connector.AnalyticsConnector;

/**
 * Registration happens in the constructor, so every new instance registers one more adapter.
 */
public final class AnalyticsListenerRegistration {

  public final AnalyticsConnector.a_2 listener;

  public AnalyticsListenerRegistration(
      MeasurementServiceHolder analyticsConnectorService, AnalyticsHost firebaseAnalyticsListener) {
    // Set before the adapter is registered, so an immediate callback already sees it.
    this.listener = firebaseAnalyticsListener;

    // Registers an adapter bound to this object with the analytics service.
    ListenerAdapter listenerAdapter = new ListenerAdapter(this);
    analyticsConnectorService.service.zzB(listenerAdapter);
  }
}
