/*
 * Declares an analytics contract covering the start and end of an ad unit's exposure, logging
 * named events with a parameter bundle and origin, reading user properties and conditional user
 * properties, setting consent, and fetching ids, screen details and an event id.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsService
{
    void beginAdUnitExposure(final String adUnitId);

    void endAdUnitExposure(final String adUnitId);

    void logEventInternal(final Bundle params, final String name, final String origin);

    List getConditionalUserProperties(final String origin, final String prefix);

    void logEventWithParams(final Bundle params, final String name, final String origin);

    Map getUserProperties(final String origin, final String prefix, final boolean includeInternal);

    void setConsentSettings(final Bundle settings);

    int getMaxUserProperties(final String origin);

    long generateEventId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getGmpAppId();

    String getAppInstanceId();
}
