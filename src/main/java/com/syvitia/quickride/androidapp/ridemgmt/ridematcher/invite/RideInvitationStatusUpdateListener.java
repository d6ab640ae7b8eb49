/*
 * Handles incoming RideInviteStatus messages: for a status that ends or answers an invite it
 * removes the matching invite notification, then updates the ride invite cache and broadcasts a
 * service notification update. The notification store and the cache are each fetched only if they
 * already exist, and a missing cache stops processing after the notification step. Any throwable
 * is logged with the sender and swallowed inside processNewMessage.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.ServiceNotificationDataHelper;
import com.syvitia.quickride.androidapp.usermgmt.UserMessageListener;
import com.syvitia.quickride.domain.model.RideInviteStatus;

public class RideInvitationStatusUpdateListener extends UserMessageListener {
    @Override
    public Class getMessageClassName() {
        return RideInviteStatus.class;
    }

    public RideInvitationStatusUpdateListener(Context context) {
        super(context);
    }

    @Override
    public void processNewMessage(String fromUser, Object messageObject, String messageType) {

        try {
            RideInviteStatus rideInvitationStatus = (RideInviteStatus)messageObject;

            // remove notification
            RideInviteCache rideInviteCache = RideInviteCache.getInstanceIfExists();
            // Eight statuses, compared ignoring case, remove the invite notification; any other
            // status only reaches the cache update and broadcast.
            if("Cancelled".equalsIgnoreCase(rideInvitationStatus.getInvitationStatus())
                    || "RideCancelled".equalsIgnoreCase(rideInvitationStatus.getInvitationStatus())
                    || "JoinedOtherRide".equalsIgnoreCase(rideInvitationStatus.getInvitationStatus())
                    || "RideCompleted".equalsIgnoreCase(rideInvitationStatus.getInvitationStatus())
                    || "JoinedSameRide".equalsIgnoreCase(rideInvitationStatus.getInvitationStatus())
                    || "UnJoined".equalsIgnoreCase(rideInvitationStatus.getInvitationStatus())
                    || "Accepted".equalsIgnoreCase(rideInvitationStatus.getInvitationStatus())
                    || "Rejected".equalsIgnoreCase(rideInvitationStatus.getInvitationStatus())){
                NotificationStore notificationStore = NotificationStore.getInstanceIfExists();
                // When the store is absent only the notification removal is skipped; the cache
                // update and the broadcast below still run.
                if (null != notificationStore) {
                    notificationStore.removeInviteNotificationByInvitation(rideInvitationStatus.getInvitationId());
                }
            }

            // With no cache there is nothing to update, so the broadcast is skipped as well.
            if (null == rideInviteCache)
                return;

            rideInviteCache.updateRideInviteStatus(rideInvitationStatus);
            ServiceNotificationDataHelper.broadcastServiceNotificationUpdate();

        } catch (Throwable t) {
            Log.e(RideInvitationStatusUpdateListener.class.getName(), "Error while processing new message from " + fromUser, t);
        }

    }
}
