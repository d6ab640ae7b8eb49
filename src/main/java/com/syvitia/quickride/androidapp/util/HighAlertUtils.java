/*
 * Builds what the app needs to show high-alert ride notifications. For a confirmation, the
 * notification's JSON is read as a map and the active-rides cache is asked for fresh ride details.
 * Those details then either open the ride-joined bottom sheet, or go with the rider's basic info
 * to MatchedUserCacheReceiver, which gets the caller's receiver. When the participant's points are
 * zero or less, the participant is first fetched from the server, and RideParticipantCallback
 * routes the result back into addParticipantAndShowDialog. For an invite, the RideInvite and the
 * user's own ride are packed into a Bundle for the invitation fragment.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.HighAlertInvitationFragment;
import com.syvitia.quickride.androidapp.ridemgmt.RideJoinedBottomSheetDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RiderInvitationResponseFragment;
import com.syvitia.quickride.androidapp.rideview.RideParticipantRetrievalRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.List;
import java.util.Map;

public class HighAlertUtils {

    /**
     * The participant is added to the ride details before the dialog is built so the dialog sees
     * it. The dialog is shown only when a current activity exists and is not finishing, and openDialog()
     * is posted so it runs on the UI thread whichever thread calls this.
     */
    public static void addParticipantAndShowDialog(RideParticipant participant, RideDetailInfo rideDetailInfo, long participantId) {
        rideDetailInfo.addNewParticipant(participant);
        RideJoinedBottomSheetDialog rideJoinedBottomSheetDialog = new RideJoinedBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), rideDetailInfo, rideDetailInfo.getCurrentUserRide().getRideType(),participantId);
        Activity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        if (currentActivity != null && !currentActivity.isFinishing()){
            currentActivity.runOnUiThread(()-> rideJoinedBottomSheetDialog.openDialog());
        }
    }

    public static void getRequiredDataForHighAlertConfirmationAndReturnBundle(UserNotification notification, HighAlertNotificationBundleReciever receiver) {
        Map participantMap = (Map) ParsingUtils.getObjectForJsonString(Map.class, notification.getMsgObjectJson());
        // The message JSON must hold the ride id as a string under "id"; a missing or non-numeric
        // value makes Long.parseLong throw before the cache is touched.
        long rideId = Long.parseLong((String) participantMap.get("id"));
        MyActiveRidesCache myRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // With no cache instance the method returns silently and the receiver is never called.
        if (myRidesCache == null) {
            return;
        }
        // Only receiveRideDetailInfo acts; every other callback, including onRetrievalFailure, is
        // empty, so a failed lookup leaves the receiver uncalled.
        myRidesCache.getRideDetailInfoWithOutOfflineData(rideId, new MyRidesCacheListener() {
             @Override
             public void receiveActiveRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides, Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {

             }

             @Override
             public void receiveClosedRides(Map<Long, RiderRide> closedRiderRides, Map<Long, PassengerRide> closedPassengerRides, Map<Long, RegularRiderRide> closedRegularRiderRides, Map<Long, RegularPassengerRide> closedRegularPassengerRides) {

             }

             @Override
             public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
                 // Null or offline details are dropped, so the dialog and the bundle are built
                 // only from details that are not marked offline.
                 if (rideDetailInfo == null || rideDetailInfo.getOfflineData()) {
                     return;
                 }
                 // The dialog path runs when the ride's rider ride id is flagged in the cache's
                 // show-ride-joined set, or whenever the current user's ride type is "Rider"
                 // (case-insensitive); otherwise control falls through to the user-info lookup
                 // below.
                 if (myRidesCache.getShowRideJoinedDialog().contains(rideDetailInfo.getRiderRideId()) || rideDetailInfo.getCurrentUserRide().getRideType().equalsIgnoreCase("Rider")) {
                     RideParticipant rideParticipant ;
                    long participantId ;
                    // The participant to show is the other party: a passenger sees the rider of
                    // the ride, while a rider sees the passenger whose id is read as a string from
                    // "passengerid" in the notification JSON.
                    if ("Passenger".equalsIgnoreCase(rideDetailInfo.getCurrentUserRide().getRideType())) {
                        participantId = rideDetailInfo.getRiderRide().getUserId();
                        rideParticipant = rideDetailInfo.getRideParticipant(participantId);

                    } else {
                        participantId = Long.parseLong((String)participantMap.get("passengerid"));
                        rideParticipant = rideDetailInfo.getRideParticipant(participantId);
                    }
                    // Points of zero or less mark the participant data as incomplete, so it is
                    // fetched again. The ride id sent is the participant's own ride id when it is
                    // the rider, else its rider ride id.
                    if (rideParticipant.getPoints() <= 0) {
                        new RideParticipantRetrievalRetrofit(rideParticipant.getRider() ? rideParticipant.getRideId(): rideParticipant.getRiderRideId() , participantId , rideDetailInfo.getCurrentUserRide() ,new RideParticipantCallback(rideDetailInfo, participantId));

                    } else {
                        addParticipantAndShowDialog(rideParticipant, rideDetailInfo, participantId);
                    }
                     // Returning here keeps the dialog path from also starting the bundle lookup.
                     return;
                }

                try {
                    long userId = rideDetailInfo.getRiderRide().getUserId();
                    Ride ride = rideDetailInfo.getCurrentUserRide();

                    // MatchedUserCacheReceiver gets the ride, details, notification and receiver
                    // so it can finish the bundle once the rider's basic info arrives; any
                    // Throwable thrown while starting the lookup is logged and swallowed, and the
                    // receiver is not called.
                    UserDataCache.getCacheInstance().getUserBasicInfo(userId,new MatchedUserCacheReceiver(ride,rideDetailInfo,notification,receiver));
                }catch (Throwable e) {
                    Log.e(HighAlertUtils.class.getName(),"showing high alert acceptation failed",e);
                    return;
                }


             }

             @Override
             public void receiveRegularRiderInfo(MatchedRegularRider regularRider) {

             }

             @Override
             public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> regularPassengers) {

             }

            @Override
            public void onRetrievalFailure(RestClientException ex) {

            }
        });
    }



    public static void getRequiredDataForHighAlertInviteAndReturnBundle(UserNotification notification, Context context, HighAlertNotificationBundleReciever receiver) {
        RideInvite rideInvite = (RideInvite) ParsingUtils.getObjectForJsonString(RideInvite.class,notification.getMsgObjectJson());
        // A null ride means the user has no ride matching the invite, so the stored notification
        // is deleted and the receiver is not called.
        Ride currentUserRide = RiderInvitationResponseFragment.getCurrentUserRide(rideInvite);
        Bundle bundle = new Bundle();
        if(currentUserRide==null)
        {
            NotificationStore.getInstance(context).deleteNotification(notification.getId());
        }
        else
        {

            bundle.putSerializable(HighAlertInvitationFragment.RIDE_INVITATION, rideInvite);
            bundle.putSerializable(HighAlertInvitationFragment.CURRENT_RIDE_INFO, currentUserRide);
            bundle.putSerializable(HighAlertInvitationFragment.NOTIFICATION_ID, notification.getId());
            // The notification type is stored under the plain key "Type", not under a fragment
            // constant like the other entries.
            bundle.putString("Type", notification.getType());
            // A null receiver is allowed; the bundle is then simply discarded.
            if (receiver != null) {
                receiver.highAlertNotificationBundle(bundle);
            }
        }
    }

    /**
     * Callback that receives the finished notification Bundle.
     */
    public interface HighAlertNotificationBundleReciever{
        public void highAlertNotificationBundle(Bundle bundle);
    }
}
