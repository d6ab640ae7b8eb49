/*
 * Adapts an AnalyticsService to the AbstractHandler type. Each overridden method passes its
 * arguments unchanged and in the same order, and returns whatever the delegate returns, with no
 * checks or state of its own.
 */
package unnamed;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

/**
 * Forwards every call to the wrapped {@link AnalyticsService}.
 */
public final class AppMeasurementForwarder extends AbstractHandler {
    /**
     * Set once in the constructor and not null-checked, so a null delegate fails only on the first
     * forwarded call, with a NullPointerException.
     */
    public final AnalyticsService delegate;

    public AppMeasurementForwarder(AnalyticsService delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void beginAdUnitExposure(String name) {
        delegate.beginAdUnitExposure(name);
    }

    @Override
    public final void endAdUnitExposure(String name) {
        delegate.endAdUnitExposure(name);
    }

    @Override
    public final void logEventInternal(Bundle parameters, String origin, String name) {
        // The argument order stays (parameters, origin, name); nothing here validates or reorders
        // origin and name.
        delegate.logEventInternal(parameters, origin, name);
    }

    @Override
    public final List getConditionalUserProperties(String origin, String propertyNamePrefix) {
        // The raw List comes back exactly as the delegate gives it; this class adds no type
        // parameter and makes no copy of its own.
        return delegate.getConditionalUserProperties(origin, propertyNamePrefix);
    }

    @Override
    public final void logEventWithParams(Bundle parameters, String origin, String name) {
        delegate.logEventWithParams(parameters, origin, name);
    }

    @Override
    public final Map getUserProperties(String origin, String propertyNamePrefix, boolean includeInternal) {
        // includeInternal is passed through, so the delegate alone decides whether internal
        // properties appear in the returned Map.
        return delegate.getUserProperties(origin, propertyNamePrefix, includeInternal);
    }

    @Override
    public final void setConsentSettings(Bundle settings) {
        delegate.setConsentSettings(settings);
    }

    @Override
    public final int getMaxUserProperties(String paramString) {
        return this.delegate.getMaxUserProperties(paramString);
    }

    @Override
    public final long generateEventId() {
        // Each call reaches the delegate, so any uniqueness or ordering of event ids depends
        // entirely on it.
        return this.delegate.generateEventId();
    }

    @Override
    public final String getCurrentScreenName() {
        return this.delegate.getCurrentScreenName();
    }

    @Override
    public final String getCurrentScreenClass() {
        return this.delegate.getCurrentScreenClass();
    }

    @Override
    public final String getGmpAppId() {
        return this.delegate.getGmpAppId();
    }

    @Override
    public final String getAppInstanceId() {
        return this.delegate.getAppInstanceId();
    }

}
