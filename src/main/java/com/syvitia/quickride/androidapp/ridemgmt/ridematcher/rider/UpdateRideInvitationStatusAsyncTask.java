/*
 * Sends a ride invitation status change to the ride matcher service in the background and tells a
 * listener on the main thread when it succeeded. doInBackground calls the service and, for the
 * status "Read", also updates the matching received-invite notification in the local store. Any
 * Throwable is logged and kept in failure. onPostExecute calls the listener only when failure
 * stayed null, so the caller hears nothing on failure.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideMatcherServiceClient;

public class UpdateRideInvitationStatusAsyncTask extends AsyncTask<Void, Void, Void> {
    /**
     * Set on the background thread and read in onPostExecute, which AsyncTask runs after
     * doInBackground returns.
     */
    public Throwable failure = null;
    public final long rideId;
    public final String status;
    public final Context context;
    public final UpdateRideInviteStatusListener listener;

    public UpdateRideInvitationStatusAsyncTask(long rideId, String status, Context context, UpdateRideInviteStatusListener listener) {
        this.listener = listener;
        this.rideId = rideId;
        this.status = status;
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... voids) {
        long localRideId = this.rideId;
        String localStatus = this.status;
        try {
            Log.i("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask", "UpdateRideInvitationStatusAsyncTask");
            RideMatcherServiceClient.updateRideInvitationStatus(localRideId, localStatus, context);
            // Comparison ignores case. The local store is touched only after the service call
            // returned without throwing, so a failed update leaves it unchanged.
            if("Read".equalsIgnoreCase(localStatus)){
                NotificationStore.getInstanceIfExists().updateStatusOfReceivedInviteNotification(localRideId, localStatus);
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask", "UpdateRideInvitationStatusAsyncTask failed", t);
            failure = t;
        }
        return null;
    }


    @Override
    public void onPostExecute(Void aVoid) {
        // A listener is told only about success; a null listener drops even that.
        if (null == failure) {
            if (null != listener)
                listener.rideInviteStatusUpdated();
        }
    }

    public interface UpdateRideInviteStatusListener {
        void rideInviteStatusUpdated();
    }
}
