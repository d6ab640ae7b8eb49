/*
 * Pushes a list of ride invite statuses to registered listeners. doInBackground does no work, so
 * execute only serves to move the notification into onPostExecute, which AsyncTask runs on the
 * main thread.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.os.AsyncTask;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationUpdateListener;
import com.syvitia.quickride.domain.model.RideInviteStatus;

import java.util.List;
import java.util.Set;

public class RideInVitationNotifyAsyncTask extends AsyncTask<Void, Void, Void> {

    public final List<RideInviteStatus> rideInvitations;
    /**
     * The set passed in is kept by reference, not copied, and is read when onPostExecute runs.
     */
    public final Set<RideInvitationUpdateListener> listeners;

    public RideInVitationNotifyAsyncTask(List<RideInviteStatus> rideInvitations, Set<RideInvitationUpdateListener> pendingRideInvitationUpdateListeners) {
        this.rideInvitations = rideInvitations;
        this.listeners = pendingRideInvitationUpdateListeners;
    }

    @Override
    public Void doInBackground(Void... params) {
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // Each listener in the set receives the same list instance.
        for(RideInvitationUpdateListener updateListener: listeners){
            updateListener.rideInvitationStatusUpdated(rideInvitations);
        }
    }
}
