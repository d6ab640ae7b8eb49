/*
 * Checks the invites ticked in a multiple-accept dialog against the free seats, then accepts them
 * all through one background task and closes the dialog. The dialog supplies the adapter, the
 * ride, the activity and the isFromRiderSide flag. When that flag is set, the seats come from the
 * rider ride that the active-rides cache links to the passenger ride. Otherwise they come from the
 * dialog's own ride, when it is a RiderRide. Toasts appear only while the activity is alive.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.MultiPassengerAcceptAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.PassengerJoinResponse;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.List;

public final class AcceptInvitesClickListener extends OnSingleClickListener {
    public final MultipleAcceptDialog dialog;

    @Override
    public void onSingleClick(View v) {
        List<RideInvite> selectedInvites = dialog.adapter.getSelectedInvites();
        // A null or empty selection takes the else branch and only prompts the user, so no request
        // is sent.
        if (selectedInvites != null && !selectedInvites.isEmpty()) {
            if (dialog.isFromRiderSide) {
                PassengerRide passengerRide = (PassengerRide) dialog.ride;
                // In this branch dialog.ride must be a PassengerRide or the cast throws. A missing
                // cached rider ride is treated like too few seats.
                RiderRide riderRides = MyActiveRidesCache.getRidesCacheInstance().getRiderRideConnectedPassenger(passengerRide.getRideId());
                // Example: three invites selected with two seats available gives 3 > 2, so the
                // toast shows and nothing is accepted.
                if (riderRides == null || selectedInvites.size() > riderRides.getAvailableSeats()) {
                    if (dialog.activity != null && !dialog.activity.isFinishing()) {
                        Toast toast = Toast.makeText(dialog.activity, "Please select passengers as per available seats", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    return;
                }
            } else {
                // A ride that is not a RiderRide skips the seat check and goes straight to
                // acceptance.
                if (dialog.ride instanceof RiderRide && selectedInvites.size() > ((RiderRide) dialog.ride).getAvailableSeats()) {
                    if (dialog.activity != null && !dialog.activity.isFinishing()) {
                        Toast toast = Toast.makeText(dialog.activity, "Please select passengers as per available seats", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                    return;
                }
            }
            // The task runs on the shared thread pool. Success needs no handling here. Failures
            // are passed, with the ride and activity, to the shared multi-accept failure handler.
            new MultiPassengerAcceptAsyncTask(dialog.activity, dialog.ride.getId(), selectedInvites, dialog.isFromRiderSide, new MultiPassengerAcceptAsyncTask.MultiRideInvitationActionCompletionListener() {
                @Override
                public void rideInviteActionCompleted(List<PassengerJoinResponse> responses) {

                }

                @Override
                public void rideInviteActionFailed(List<Throwable> throwables) {
                    RideManagementUtils.handleMultiPassengersAcceptFailed(throwables, dialog.ride, dialog.activity);
                }
            }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
            // The dialog is dismissed as soon as the task is queued, not when it finishes, so the
            // callbacks must not rely on the dialog being shown.
            dialog.dismiss();
        } else {
            if (dialog.activity != null && !dialog.activity.isFinishing()) {
                Toast toast = Toast.makeText(dialog.activity, "Please select to accept", Toast.LENGTH_SHORT);
                toast.setGravity(Gravity.CENTER, 0, 0);
                toast.show();
            }
        }
    }

    public AcceptInvitesClickListener(MultipleAcceptDialog multipleAcceptDialog) {
        dialog = multipleAcceptDialog;
    }
}
