/*
 * Sends one measurement event to the bound service, or logs and drops it when no service is bound.
 * CacheStore supplies the bound service, the log sink and the send and post-send hooks.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzp;
import com.google.android.gms.common.internal.Preconditions;

public final class RetryEventTask implements Runnable {
    public final CacheStore service;
    public final zzp appParams;
    public final boolean dropParams;
    public final zzau eventParam;

    public RetryEventTask(CacheStore service, zzp appParams, boolean dropParams, zzau eventParam) {
        this.service = service;
        this.appParams = appParams;
        this.dropParams = dropParams;
        this.eventParam = eventParam;
    }

    @Override
    public final void run() {
        MeasurementService boundService = this.service.boundService;
        // When no service is bound, the event is discarded, not queued, and onEventSent is not
        // called.
        if (boundService == null) {
            LogSink logSink = this.service.app.logSink;
            // The log sink is checked for initialization before its error log is used.
            AppMeasurementImpl.checkInitialized(logSink);
            logSink.errorLog.log("Discarding data. Failed to send event to service");
            return;
        }
        zzp appParams = this.appParams;
        // A null appParams throws NullPointerException here, before anything is sent.
        Preconditions.checkNotNull(appParams);
        // When dropParams is true, null is sent in place of the event.
        this.service.sendEvent(boundService, dropParams ? null : this.eventParam, appParams);
        this.service.onEventSent();
    }
}
