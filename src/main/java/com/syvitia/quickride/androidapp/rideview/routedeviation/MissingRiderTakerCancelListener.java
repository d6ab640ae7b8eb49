/*
 * Handles the cancel click on the missing-taker view by withdrawing each pending invite for the
 * ride. Invites the logged-in user sent are set to "Cancelled" on the server and in
 * RideInviteCache. All other invites are rejected: their notification is removed, RideInviteCache
 * marks them "Rejected", and a rejection with a fixed reason is sent. Only after every invite has
 * been handled is the view's listener told the deviation is confirmed. The listener is then
 * cleared, so later clicks do nothing.
 */
package com.syvitia.quickride.androidapp.rideview.routedeviation;

import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderRejectingPassengerInvitationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.UpdateRideInvitationStatusAsyncTask;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteStatus;


public final class MissingRiderTakerCancelListener implements View.OnClickListener {
    public final RouteDeviationActionMissingRiderTakerView missingTakerView;
    public final View view;

    public MissingRiderTakerCancelListener(RouteDeviationActionMissingRiderTakerView missingTakerView, View view) {
        this.missingTakerView = missingTakerView;
        this.view = view;
    }

    @Override
    public final void onClick(View v) {
        // The cast throws ClassCastException when the view's context is not an AppCompatActivity;
        // the null check only covers a missing context.
        AppCompatActivity activity = (AppCompatActivity) this.view.getContext();
        if (activity == null) {
            return;
        }
        // The listener also works as a one-shot guard: it is nulled at the end, so a repeated
        // click skips the whole loop.
        RouteDeviationActionListener listener = this.missingTakerView.listener;
        if (listener != null) {
            for (RideInvite invite : this.missingTakerView.invites) {
                // Invites whose inviting user is the logged-in user are ones this user sent, so
                // they are cancelled; any other invite was received and is rejected instead.
                if (invite.getInvitingUserId() == UserDataCache.getLoggedInUserUserId()) {
                    // The server update runs on the shared thread pool, and the local cache is
                    // changed straight after without waiting for its result.
                    new UpdateRideInvitationStatusAsyncTask(invite.getId(), "Cancelled", activity, new RideInviteStatusUpdatedListener()).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
                    RideInviteStatus rideInviteStatus = new RideInviteStatus(invite.getId(), "Cancelled", invite.getRideId(), invite
                            .getPassengerRideId(), invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
                    RideInviteCache.getInstance(activity).updateRideInviteStatus(rideInviteStatus);
                } else {
                    // The notification is dropped before the cache and server change, so the
                    // invite disappears from notifications even if the server rejection later
                    // fails.
                    NotificationStore.getInstance(activity).removeInviteNotificationByInvitation(invite.getId());
                    RideInviteStatus rideInviteStatus2 = new RideInviteStatus(invite.getId(), "Rejected", invite.getRideId(), invite
                            .getPassengerRideId(), invite.getRiderId(), invite.getPassengerId(), invite.getRideType());
                    RideInviteCache.getInstance(activity).updateRideInviteStatus(rideInviteStatus2);
                    // The reason text "Sorry! Taking a different Route Today" is sent with the
                    // rejection.
                    new RiderRejectingPassengerInvitationRetrofit(String.valueOf(invite.getRideId()), String.valueOf(invite.getRiderId()), String.valueOf(invite.getPassengerRideId()),
                            String.valueOf(invite.getPassengerId()), String.valueOf(invite.getId()), invite.getRideType(), activity, "Sorry! Taking a different Route Today", false, false, new RideInvitationActionCompletionListener() {
                                // The invite is already marked Rejected in the cache above; only a failure is logged.
                                @Override
                                public void rideInviteActionPending() {
                                }

                                @Override
                                public void rideInviteActionCompleted() {
                                }

                                @Override
                                public void rideInviteActionFailed(Throwable throwable) {
                                    Log.e(MissingRiderTakerCancelListener.class.getName(), "rejecting invitation failed", throwable);
                                }
                            });
                }
            }
            // confirmed() is called as soon as the requests are started, while the server calls
            // may still be running.
            listener.confirmed();
            this.missingTakerView.listener = null;
        }
    }
}
