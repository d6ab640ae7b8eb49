/*
 * Empty callback for UpdateRideInvitationStatusAsyncTask, used where a cancelled invite's status
 * update needs no follow-up.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;

public final class RideInviteStatusUpdatedListener implements UpdateRideInvitationStatusAsyncTask.UpdateRideInviteStatusListener {
    @Override
    public final void rideInviteStatusUpdated() {
    }
}
