/*
 * Adapts the AnalyticsService interface onto a single Google measurement client. Each method makes
 * one call on that client and returns its result unchanged, with no checks, caching or state of
 * its own besides the client.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.zzee;

import java.util.List;
import java.util.Map;

public final class AnalyticsDelegate implements AnalyticsService {

    /**
     * Set once in the constructor and shared by every method; the calls made on it are the only
     * work this class does, so a null client fails on the first call.
     */
    public final zzee client;

    public AnalyticsDelegate(zzee client) {
        this.client = client;
    }

    @Override // unnamed.AnalyticsService
    public final void beginAdUnitExposure(String str) {
        this.client.zzu(str);
    }

    @Override // unnamed.AnalyticsService
    public final int getMaxUserProperties(String appId) {
        return this.client.zza(appId);
    }

    @Override // unnamed.AnalyticsService
    public final long generateEventId() {
        return this.client.zzb();
    }

    @Override // unnamed.AnalyticsService
    public final String getCurrentScreenName() {
        return this.client.zzl();
    }

    @Override // unnamed.AnalyticsService
    public final String getCurrentScreenClass() {
        return this.client.zzm();
    }

    @Override // unnamed.AnalyticsService
    public final String getGmpAppId() {
        return this.client.zzn();
    }

    @Override // unnamed.AnalyticsService
    public final String getAppInstanceId() {
        return this.client.zzo();
    }

    @Override // unnamed.AnalyticsService
    public final void logEventInternal(Bundle bundle, String name, String params) {
        // The arguments reach the client in a different order than they arrive: name, then params,
        // then the bundle last.
        this.client.zzy(name, params, bundle);
    }

    @Override // unnamed.AnalyticsService
    public final void logEventWithParams(Bundle bundle, String name, String params) {
        // Uses the same reordering as logEventInternal but a different client method.
        this.client.zzv(name, params, bundle);
    }

    @Override // unnamed.AnalyticsService
    public final List getConditionalUserProperties(String name, String params) {
        return this.client.zzp(name, params);
    }

    @Override // unnamed.AnalyticsService
    public final Map getUserProperties(String name, String params, boolean flag) {
        // The name, params and flag pass straight through, and the returned map is handed back as
        // the client gives it.
        return this.client.zzq(name, params, flag);
    }

    @Override // unnamed.AnalyticsService
    public final void setConsentSettings(Bundle consentSettings) {
        this.client.zzD(consentSettings);
    }

    @Override // unnamed.AnalyticsService
    public final void endAdUnitExposure(String str) {
        // Pairs with beginAdUnitExposure above; each takes the same string and makes one client
        // call.
        this.client.zzw(str);
    }
}
