/*
 * Marks received ride and taxi invitations as read, on a background thread, for a list of user
 * notifications. For a notification of one of the seven ride invitation types, the invite is taken
 * from the notification or parsed from its JSON. If its status is not yet read and the
 * notification store says an update is needed, the ride matcher service is updated first and the
 * local store second. Taxi invite types follow the same steps through the taxi demand service, and
 * all other types are skipped. Each notification has its own try, so one failure does not stop the
 * rest.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.ridemgmt.driverrequest.TaxiDemandServiceClient;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideMatcherServiceClient;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import java.util.List;

public class UpdateInvitationStatusAsReadAsyncTask extends AsyncTask<Void, Void, Void> {

    public final List<UserNotification> notifications;

    public final Context context;

    public UpdateInvitationStatusAsReadAsyncTask(List<UserNotification> notifications, Context context) {
        this.notifications = notifications;
        this.context = context;
    }

    @Override
    public Void doInBackground(Void... params) {
        // Anything thrown out of the loop is logged and swallowed, and the task returns null on
        // every path.
        try{
            Log.i(UpdateInvitationStatusAsReadAsyncTask.class.getName(),"UpdateInvitationStatusAsReadAsyncTask");
            processNotifications(notifications);
        }catch (Throwable t) {
            Log.e(UpdateInvitationStatusAsReadAsyncTask.class.getName(),"UpdateInvitationStatusAsReadAsyncTask failed", t);
        }
        return null;
    }

    public final void processNotifications(List<UserNotification> userNotifications){
        for (UserNotification userNotification : userNotifications) {
            // Every type outside the seven ride invitation types enters this branch, and only the
            // two taxi types do any work in it.
            if (!"RM_RIDER_INVITATION".equalsIgnoreCase(userNotification.getType())
                    &&!"RM_PASSENGER_INVITATION".equalsIgnoreCase(userNotification.getType())
                    &&!"NOT_TYPE_RM_INVITATION_TO_OLD_USER".equalsIgnoreCase(userNotification.getType())
                    &&!"NOT_TYPE_RM_CONTACT_INVITATION".equalsIgnoreCase(userNotification.getType())
                    &&!"RM_RIDER_INVITATION_REQ_FARE".equalsIgnoreCase(userNotification.getType())
                    &&!"RM_RIDER_INVITATION_TO_MODERATOR".equalsIgnoreCase(userNotification.getType())
                    &&!"RM_RIDE_FARE_CHNG_INVTN_TO_MDRTR".equalsIgnoreCase(userNotification.getType())) {
                if("NOT_TAXI_INVITE".equalsIgnoreCase(userNotification.getType()) || "NOT_TAXI_INVITE_BY_CONTACT".equalsIgnoreCase(userNotification.getType())){
                    try {
                        TaxiRideInvite taxiRideInvite = ParsingUtils.getObjectForJsonString(TaxiRideInvite.class, userNotification.getMsgObjectJson());
                        if (taxiRideInvite == null) {
                            Log.e(UpdateInvitationStatusAsReadAsyncTask.class.getName(), "Not able to construct TaxiRideInvite object from JSON string : " + userNotification.getMsgObjectJson());
                            // A taxi invite JSON that parses to null is logged and skipped.
                            continue;
                        }
                        boolean reqToUpdateStatus = NotificationStore.getInstanceIfExists().isReqToUpdateTaxiRideInvitationStatus(taxiRideInvite.getId());
                        if (!"READ".equalsIgnoreCase(taxiRideInvite.getStatus()) && reqToUpdateStatus) {
                            // The taxi path sends READ while the ride path sends Read, and both
                            // status checks ignore case. The service is called before the store,
                            // so if the call throws, the catch skips the store update and the
                            // local status stays as it was.
                            TaxiDemandServiceClient.updateTaxiRideInvitationStatus(taxiRideInvite.getId(), "READ", taxiRideInvite.getInvitedUserId());
                            NotificationStore.getInstanceIfExists().updateStatusOfReceivedTaxiInviteNotification(taxiRideInvite.getId(),"READ");
                        }
                    }catch (Throwable t){
                        Log.e(UpdateInvitationStatusAsReadAsyncTask.class.getName(),"updateTaxiInvitationStatusAsRead failed", t);
                    }
                   continue;
                }
                continue;
            }
            try {
                // A parsed invite is saved on the notification, so later passes use it again
                // instead of parsing the JSON.
                RideInvite rideInvite = userNotification.getInvite();
                if (rideInvite == null) {
                    rideInvite = ParsingUtils.getObjectForJsonString(RideInvite.class, userNotification.getMsgObjectJson());
                    RideInviteOld.updateRideInviteTimeValues(rideInvite);
                    userNotification.setInvite(rideInvite);
                }
                if (rideInvite == null) {
                    Log.e(UpdateInvitationStatusAsReadAsyncTask.class.getName(), "Not able to construct RideInvite object from JSON string : " + userNotification.getMsgObjectJson());
                    continue;
                }
                boolean reqToUpdateStatus = NotificationStore.getInstanceIfExists().isReqToUpdateInvitationStatus(rideInvite.getId());
                if (!"Read".equalsIgnoreCase(rideInvite.getInvitationStatus()) && reqToUpdateStatus) {
                    RideMatcherServiceClient.updateRideInvitationStatus(rideInvite.getId(), "Read", context);
                    NotificationStore.getInstanceIfExists().updateStatusOfReceivedInviteNotification(rideInvite.getId(),"Read");
                }
            } catch (Throwable t) {
                Log.e(UpdateInvitationStatusAsReadAsyncTask.class.getName(), "updateInvitationStatusAsRead failed", t);
            }
        }
    }
}
