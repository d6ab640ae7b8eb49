/*
 * Forwards each logged event, with its origin, name, parameters and timestamp, to the listener's
 * zze method. A RemoteException from that call is caught rather than passed on. It is written as a
 * warning through the logger of the service's a, and dropped without a trace when that a is null.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzci;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class AppEventListenerAdapter implements EventLogger {
    public final AppMeasurementDynamiteService service;
    public final zzci listener;

    public AppEventListenerAdapter(AppMeasurementDynamiteService service, zzci listener) {
        this.service = service;
        this.listener = listener;
    }

    @Override
    public final void logEvent(String origin, String name, Bundle params, long timestamp) {
        try {
            this.listener.zze(origin, name, params, timestamp);
        } catch (RemoteException e) {
            AppMeasurementImpl impl = this.service.a;
            if (impl != null) {
                AppLogger3 logger = impl.logger;
                AppMeasurementImpl.ensureInitialized(logger);
                logger.warn.log("Event listener threw exception", e);
            }
        }
    }
}
