/*
 * Acts on the user's reply to a taxi pool invite notification. handleAction parses the
 * notification id and the invite from messageParams into fields that every later step reads, so it
 * must run first, then hands the accept flag to processInviteResponse. That method picks a path
 * from the invite's group and invited-ride ids: a request keyed by the passenger ride, a request
 * by pickup and drop points, or deleting the notification and opening the find-ride screen. The
 * static helpers book a taxi or open the group detail screen using a handler's stored invite.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingHelper;
import com.syvitia.quickride.androidapp.taxipool.routematch.GetMatchedTaxiRideGroupForPickUpAndDropRetrofit;
import com.syvitia.quickride.androidapp.taxipool.routematch.GetMatchedTaxiRideGroupRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.taxi.model.book.MatchedTaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;

import unnamed.RideInviteResponseListener;
import unnamed.TaxiPoolInviteCallback;

public class TaxiPoolMatchedPassengerInviteNotificationActionHandler extends NotificationActionHandler {

    public final String logTag = TaxiPoolMatchedPassengerInviteNotificationActionHandler.class.getName();

    public TaxiRideInvite invite;
    /**
     * Set from the notification's Id in handleAction and used to delete that notification.
     */
    public int notificationId;

    public TaxiPoolMatchedPassengerInviteNotificationActionHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    // Books a taxi for the given passenger ride, based on the received invite
    public static void bookTaxiForInvite(TaxiPoolMatchedPassengerInviteNotificationActionHandler handler, PassengerRide ride) {
        // Needs handler.invite to be non-null: it supplies the fare, fare reference, invite id and
        // group id, while ride supplies the start time, addresses and coordinates.
        TaxiRidePassenger passenger = new TaxiRidePassenger();
        passenger.setCreationTimeMs(System.currentTimeMillis());
        passenger.setStartTimeMs(ride.getStartTime().getTime());
        passenger.setStartAddress(ride.getStartAddress());
        passenger.setEndAddress(ride.getEndAddress());
        passenger.setStartLat(ride.getStartLatitude());
        passenger.setStartLng(ride.getStartLongitude());
        passenger.setEndLat(ride.getEndLatitude());
        passenger.setEndLng(ride.getEndLongitude());
        passenger.setTripType("Local");
        passenger.setJourneyType("OneWay");
        passenger.setShareType("AnySharing");
        passenger.setMaxFare(handler.invite.getMaxFare());
        passenger.setTaxiVehicleCategory("ANY");
        passenger.setFixedFareRefId(handler.invite.getFixedFareRefId());
        passenger.setTaxiType("Car");
        passenger.setRefInviteId(handler.invite.getId());
        passenger.setTaxiGroupId(handler.invite.getTaxiRideGroupId());
        // Payment uses the user's default linked wallet type from UserDataCache.
        passenger.setPaymentType(UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser());
        new TaxiBookingHelper().bookTaxi(handler.activity, passenger, 0, null, null, 0.0, false, null, null, null);
    }

    public static void navigateToMatchedTaxiRideGroupDetail(TaxiPoolMatchedPassengerInviteNotificationActionHandler handler,
            MatchedTaxiRideGroup group, PassengerRide ride) {
        Bundle bundle = new Bundle();
        // The invite is the handler's field, so handleAction must have parsed it first.
        bundle.putSerializable("TAXI_RIDE_INVITE", handler.invite);
        bundle.putSerializable("PASSENGER_RIDE", ride);
        bundle.putSerializable("MATCHED_TAXI_RIDE_GROUP", group);
        handler.fragment.navigate(R.id.action_global_matchedTaxiRideGroupDetailViewFragment, bundle, 0);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        try {
            // A missing or non-numeric Id makes parseInt throw; the catch below logs it and no
            // reply is processed.
            String notificationIdStr = messageParams.getString("Id");
            notificationId = Integer.parseInt(notificationIdStr);
            String inviteJson = messageParams.getString("MsgObject");
            invite = (TaxiRideInvite) ParsingUtils.getObjectForJsonString(TaxiRideInvite.class, inviteJson);
            String  action = messageParams.getString("ACTION_PERFORMED");
            // Matched case-insensitively against the word the notification handler returns as its
            // positive action; any other value, even null, counts as not accepting.
            if("Accept".equalsIgnoreCase(action)){
                processInviteResponse(true);
            }else{
                processInviteResponse(false);
            }

        } catch (Throwable e) {
            // Failures are only logged; the user sees no error.
            Log.e(logTag, "On create of TaxiPoolMatchedPassengerInviteNotificationActionHandler failed", e);
        }
    }


    /**
     * Removes the notification by the stored id and opens the find-ride and offer-ride screen with
     * an empty bundle.
     */
    public final void deleteNotificationAndOpenFindRide() {
        NotificationStore notificationStore = NotificationStore.getInstance(activity);
        notificationStore.deleteNotification(notificationId);
        Bundle bundle = new Bundle();
        fragment.navigate(R.id.action_global_findRideAndOfferRideFragment,bundle, 0);
    }

    public final void processInviteResponse(boolean isAcceptInvite){
        // Example: group 12 with invited ride 45 takes this branch, group 12 with ride 0 takes the
        // next one, and a null invite or group 0 takes the last.
        if (invite != null && invite.getTaxiRideGroupId() != 0 && invite.getInvitedRideId() != 0) {
            MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
            // With no rides cache nothing happens: no request, no navigation, and the notification
            // stays.
            if (myActiveRidesCache != null) {
                PassengerRide passengerRide = myActiveRidesCache.getPassengerRide(invite.getInvitedRideId());
                // The invited ride is not among the user's active rides.
                if (passengerRide == null) {
                    deleteNotificationAndOpenFindRide();
                } else {
                    // Built with the group id and the ride's id and user id;
                    // TaxiPoolInviteCallback gets this handler, the accept flag and the ride.
                    GetMatchedTaxiRideGroupRetrofit getMatchedTaxiRideGroupRetrofit = new GetMatchedTaxiRideGroupRetrofit(activity, invite.getTaxiRideGroupId(),passengerRide.getId(), passengerRide.getUserId(),new TaxiPoolInviteCallback(this, isAcceptInvite, passengerRide));
                }
            }
        }else if (invite != null && invite.getTaxiRideGroupId() != 0 && invite.getInvitedRideId() == 0){
            // Invite without an invited ride: look up the group by pickup and drop instead
            ProgressDialog progressDialog = new ProgressDialog(QuickRideApplication.getInstance().getCurrentActivity());
            // The dialog uses the application's current activity, not the handler's, and is passed
            // to RideInviteResponseListener along with this handler.
            progressDialog.show();
            // Uses the invited user's id, the pickup time and both coordinate pairs from the
            // invite.
            GetMatchedTaxiRideGroupForPickUpAndDropRetrofit getMatchedTaxiRideGroupRetrofit = new GetMatchedTaxiRideGroupForPickUpAndDropRetrofit(invite.getTaxiRideGroupId(), invite.getInvitedUserId(), invite.getPickupTimeMs(), invite.getFromLat(), invite.getFromLng(), invite.getToLat(), invite.getToLng(),1, true,false, new RideInviteResponseListener(this, progressDialog));
        } else {
            deleteNotificationAndOpenFindRide();
        }
    }

    // Static accessor used by the listener classes
    public static AppCompatActivity getActivityOf(TaxiPoolMatchedPassengerInviteNotificationActionHandler handler) {
        return handler.activity;
    }
}
