/*
 * Listens for platform location updates and sends each one to the car host under the call name
 * "sendLocation", through the AppManager's HostDispatcher. Batched updates are split and sent one
 * at a time in list order. The flush, provider and status callbacks do nothing.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import androidx.car.app.AppManager;
import androidx.car.app.HostDispatcher;
import androidx.car.app.utils.RemoteUtils;

import java.util.List;

public final class LocationForwarder implements LocationListener {
    public final AppManager appManager;

    @Override // android.location.LocationListener
    public final void onFlushComplete(final int n) {
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(final List list) {
        // The size is read once. Each location goes through the single-location method, so a batch
        // of three locations makes three separate host calls.
        for (int size = list.size(), i = 0; i < size; ++i) {
            this.onLocationChanged((Location) list.get(i));
        }
    }

    @Override // android.location.LocationListener
    public final void onLocationChanged(final Location location) {
        final AppManager appManager = this.appManager;
        final androidx.car.app.c_2 sendLocationCall = new androidx.car.app.c_2(location, 2);
        final HostDispatcher hostDispatcher = appManager.c;
        // RemoteUtils.c receives the call name and a HighAlertNotificationTask that carries the
        // dispatcher, the "app" target, the call name and the call object built above.
        RemoteUtils.c("sendLocation", new HighAlertNotificationTask(hostDispatcher, "app", "sendLocation", sendLocationCall));
    }

    @Override // android.location.LocationListener
    public final void onProviderDisabled(final String s) {
    }

    @Override // android.location.LocationListener
    public final void onProviderEnabled(final String s) {
    }

    @Override // android.location.LocationListener
    public final void onStatusChanged(final String s, final int n, final Bundle bundle) {
    }

    public LocationForwarder(final AppManager appManager) {
        this.appManager = appManager;
    }
}
