/*
 * One-shot service connection that pushes a status and notification info into
 * RideDetailsDisplayingService and then lets go. When the binder is a RideDetailsDisplayingBinder
 * holding a non-null service, forceForeground receives both values.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import com.syvitia.quickride.androidapp.rideview.location.RideDetailsDisplayingBinder;

public final class ForegroundServiceConnection implements ServiceConnection {

    private final String status;
    private final ServiceNotificationInfo info;
    private final Context context;

    public ForegroundServiceConnection(String status, ServiceNotificationInfo info, Context context) {
        this.status = status;
        this.info = info;
        this.context = context;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder service) {
        Log.d(ServiceNotificationHandler.LOG_TAG, "onServiceConnected: ");
        if(service instanceof RideDetailsDisplayingBinder) {
            RideDetailsDisplayingService s = ((RideDetailsDisplayingBinder) service).getService();
            if(s != null) {
                s.forceForeground(status, info);
            }
        }
        // Unbinding happens in every case, including an unexpected binder type or a null service,
        // so the binding lasts only for this single call.
        context.unbindService(this);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        Log.e(ServiceNotificationHandler.LOG_TAG, "onServiceDisconnected: ");
    }
}
