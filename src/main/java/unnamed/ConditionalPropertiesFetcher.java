/*
 * Fetches conditional properties for an app from a measurement service on whatever thread runs it,
 * and hands the result to a callback. run reads the client's current service connection. With no
 * connection, or when the remote call throws RemoteException, it logs an error and leaves the list
 * empty. Otherwise it converts the service reply and tells the client the call succeeded. Delivery
 * through the runtime's utils sits in a finally block, so it also runs when some other exception
 * escapes.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.zzp;

import java.util.ArrayList;

public final class ConditionalPropertiesFetcher implements Runnable {
    public final MeasurementServiceClient client;
    public final String firstArgument;
    public final String secondArgument;
    public final zzp appInfo;
    public final zzcf callback;

    public ConditionalPropertiesFetcher(MeasurementServiceClient client, String firstArgument, String secondArgument,
            zzp appInfo, zzcf callback) {
        this.client = client;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
        this.appInfo = appInfo;
        this.callback = callback;
    }

    @Override
    public final void run() {
        ArrayList list = new ArrayList<>();
        try {
            MeasurementService service = this.client.service;
            if (service == null) {
                MeasurementLogger logger = this.client.runtime.logger;
                MeasurementRuntime.ensureInitialized(logger);
                logger.error.report(this.firstArgument, "Failed to get conditional properties; not connected to service",
                        this.secondArgument);
            } else {
                // appInfo is checked only on the connected path, just before the remote call that
                // needs it.
                Checks.checkNotNull(this.appInfo);
                list = MeasurementUtils.toConditionalPropertyList(
                        service.getConditionalProperties(this.firstArgument, this.secondArgument, this.appInfo));
                // Reached only after the reply was converted, so a call that threw is never
                // reported as a success.
                this.client.onServiceCallSucceeded();
            }
        } catch (RemoteException e) {
            MeasurementLogger logger = this.client.runtime.logger;
            MeasurementRuntime.ensureInitialized(logger);
            logger.error.reportWithArgs("Failed to get conditional properties; remote exception", this.firstArgument,
                    this.secondArgument, e);
        } finally {
            // the callback always receives the list, empty when the lookup failed
            MeasurementUtils utils = this.client.runtime.utils;
            MeasurementRuntime.ensureNotNull(utils);
            utils.deliverList(this.callback, list);
        }
    }
}
