/*
 * Forwards logged analytics events to the registry's connector, but only for event names the
 * registry has registered. Each forwarded name is first passed through NameMapper's
 * source-to-target name tables.
 */
package unnamed;

import android.os.Bundle;

import java.util.HashSet;

public final class EventForwarder implements EventLogger {

    public final AnalyticsListenerRegistry filter;

    @Override
    public final void logEvent(final String str, final String str2, final Bundle bundle, final long j10) {
        final AnalyticsListenerRegistry analyticsListenerRegistry = this.filter;
        // str2 is the event name. A name missing from registeredListeners is dropped, and nothing
        // is notified.
        if (!analyticsListenerRegistry.registeredListeners.contains(str2)) {
            return;
        }
        final Bundle bundle2 = new Bundle();
        HashSet hashSet = EventConstants.eventNames;
        String str3 = NameMapper.mapName(str2, EventNameConstants.SOURCE_NAMES, EventNameConstants.TARGET_NAMES);
        // When mapName finds no mapping and returns null, the original name is forwarded
        // unchanged.
        if (str3 == null) {
            str3 = str2;
        }
        // The connector receives code 2 and only the event name, under the key "events". The
        // incoming bundle, origin and timestamp are not passed on.
        bundle2.putString("events", str3);
        ((EventListener) analyticsListenerRegistry.connector).onEvent(2, bundle2);
    }

    public EventForwarder(final AnalyticsListenerRegistry analyticsListenerRegistry) {
        this.filter = analyticsListenerRegistry;
    }
}
