/*
 * Fetches user properties from the remote measurement service and turns the returned list into a
 * Bundle keyed by property name. The finally block sends a Bundle to the callback through the
 * event sink whether the try block completes, returns early or throws. Errors are logged through
 * the measurement logger with the app id. When there is no connection or the remote call fails,
 * the callback receives an empty Bundle.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzks;
import com.google.android.gms.measurement.internal.zzp;

import java.util.List;
import com.google.android.gms.common.internal.Preconditions;

public final class UserPropertiesFetchTask implements Runnable {
    public final String appId;
    public final zzcf callback;
    public final boolean includeInternal;
    public final zzp info;
    public final String origin;
    public final CacheStore service;

    public UserPropertiesFetchTask(CacheStore service, String appId, String origin, zzp info, boolean includeInternal, zzcf callback) {
        this.service = service;
        this.appId = appId;
        this.origin = origin;
        this.info = info;
        this.includeInternal = includeInternal;
        this.callback = callback;
    }

    @Override
    public final void run() {
        MeasurementService remoteService;
        remoteService = this.service.remoteService;
        Bundle bundle = new Bundle();
        // result starts as an empty bundle and is replaced only after the whole list has been
        // converted, so any earlier exit delivers the empty one.
        Bundle result = bundle;
        AppMeasurementImpl appMeasurementImpl = this.service.measurement;
        try {
            // The early return still runs the finally block, so the callback is answered even with
            // no service.
            if (remoteService == null) {
                AppLogger3 logger = appMeasurementImpl.logger;
                AppMeasurementImpl.checkActive(logger);
                logger.error.log(this.appId, "Failed to get user properties; not connected to service", this.origin);
                return;
            }
            // info must be non-null before the remote call. A null makes checkNotNull throw, which
            // the catch does not handle, but the finally block still sends the empty bundle first.
            Preconditions.checkNotNull(this.info);
            List<zzks> properties = remoteService.getUserProperties(this.appId, this.origin, this.includeInternal, this.info);
            Bundle bundle2 = new Bundle();
            // A null list leaves bundle2 empty, and that empty bundle is still delivered as the
            // result.
            if (properties != null) {
                for (zzks property : properties) {
                    String stringValue = property.e;
                    String name = property.b;
                    // Each property is stored under one value only, tried in the order string,
                    // long, double. A property with both a string and a long is stored as a
                    // string, and one with none of the three is left out.
                    if (stringValue != null) {
                        bundle2.putString(name, stringValue);
                    } else {
                        Long longValue = property.d;
                        if (longValue != null) {
                            bundle2.putLong(name, longValue.longValue());
                        } else {
                            Double doubleValue = property.g;
                            if (doubleValue != null) {
                                bundle2.putDouble(name, doubleValue.doubleValue());
                            }
                        }
                    }
                }
            }
            // once collected, the properties are delivered even if finishing the call fails
            result = bundle2;
            this.service.recordServiceCall();
        } catch (RemoteException e) {
            AppLogger3 appLogger3 = this.service.measurement.logger;
            AppMeasurementImpl.checkActive(appLogger3);
            appLogger3.error.log(this.appId, "Failed to get user properties; remote exception", e);
        } finally {
            // Placing this in finally means the callback gets a reply on the early return, after a
            // RemoteException and after a normal fetch.
            EventSink eventSink = this.service.measurement.eventSink;
            AppMeasurementImpl.checkInitialized(eventSink);
            eventSink.sendBundle(this.callback, result);
        }
    }
}
