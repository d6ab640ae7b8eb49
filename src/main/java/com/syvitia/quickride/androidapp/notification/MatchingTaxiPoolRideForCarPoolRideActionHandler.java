/*
 * Handles the user's response to a notification that offers a shared taxi ride matching their own
 * ride. handleAction reads the notification id and loads the ride ids, fare and fare reference
 * stored with that notification. It then accepts by booking a shared taxi, ignores by deleting the
 * notification, or, for any other action, fetches the matched taxi group for the active passenger
 * ride. The fields carry the loaded values between these steps.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.taxi.booking.TaxiBookingHelper;
import com.syvitia.quickride.androidapp.taxipool.routematch.GetMatchedTaxiRideGroupRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.invite.TaxiRideInvite;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class MatchingTaxiPoolRideForCarPoolRideActionHandler extends NotificationActionHandler {
    /**
     * Filled by loadNotificationParams; they stay 0 when it finds nothing.
     */
    public long rideId, matchedRideId, passengerRideId;
    public double maxFare;
    public String fixedFareRefId;
    public PassengerRide passengerRide;
    public TaxiRideInvite taxiRideInvite;
    public String alternateShareTypeFixedFareId;
    public final String logTag = MatchingTaxiPoolRideForCarPoolRideActionHandler.class.getName();
    public MatchingTaxiPoolRideForCarPoolRideActionHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        Log.d(logTag, "Handling action with params: " + messageParams);
        super.handleAction();
        try {
            String action = messageParams.getString("ACTION_PERFORMED");
            alternateShareTypeFixedFareId = messageParams.getString("alternateShareTypeFixedFareId");
            // The id arrives as text; a missing or non-numeric value throws, and the catch below
            // ends the action with only a log entry.
            notificationId = Integer.parseInt(messageParams.getString("Id"));
            // Must run before the branches below, which all read the ride ids and fare it sets.
            loadNotificationParams();
            if ("Accept".equalsIgnoreCase(action)) {
                acceptTaxiPoolInvite(rideId,matchedRideId,maxFare,fixedFareRefId);
            }  else if ("Ignore".equalsIgnoreCase(action)) {
                if (notificationId != 0) {
                    NotificationStore.getInstance(activity).deleteNotification(notificationId);
                }
            } else {
                MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                if (myActiveRidesCache != null) {
                    PassengerRide passengerRide = myActiveRidesCache.getPassengerRide(matchedRideId);
                    // When no active passenger ride exists for matchedRideId, the notification is
                    // removed and the user goes to the find-ride screen with an empty bundle.
                    if (passengerRide == null) {
                        NotificationStore.getInstance(activity).deleteNotification(notificationId);
                        Bundle bundle = new Bundle();
                        fragment.navigate(R.id.action_global_findRideAndOfferRideFragment, bundle, 0);
                    } else {
                        // The callback receives this handler and the found passenger ride.
                        GetMatchedTaxiRideGroupRetrofit getMatchedTaxiRideGroupRetrofit = new GetMatchedTaxiRideGroupRetrofit(activity,
                                rideId,passengerRide.getId(),passengerRide.getUserId(),
                                new MatchedRideCallback(this,passengerRide));
                    }
                }
            }

        } catch (Throwable e) {
            // Catches Throwable, so errors as well as exceptions from parsing, cache lookups or
            // navigation end here.
            Log.e(logTag, "Failed to handle action", e);
        }
    }

    /**
     * Books only while the passenger ride for matchedRideId exists and is neither Cancelled nor
     * Completed, ignoring case; otherwise the notification is deleted. The ride's start time and
     * both ends are copied onto a new TaxiRidePassenger. It joins taxi group rideId as a local
     * one-way shared ride in any vehicle category.
     */
    public final void acceptTaxiPoolInvite(long rideId,long matchedRideId,double maxFare,String fixedFareRefId) {
        passengerRide = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(matchedRideId);
        if (passengerRide != null
                && !StringUtils.equalsAnyIgnoreCase(passengerRide.getStatus(), "Cancelled", "Completed")) {
            TaxiRidePassenger taxiRidePassenger = new TaxiRidePassenger();
            taxiRidePassenger.setCreationTimeMs(System.currentTimeMillis());
            taxiRidePassenger.setStartTimeMs(passengerRide.getStartTime().getTime());
            taxiRidePassenger.setStartAddress(passengerRide.getStartAddress());
            taxiRidePassenger.setEndAddress(passengerRide.getEndAddress());
            taxiRidePassenger.setStartLat(passengerRide.getStartLatitude());
            taxiRidePassenger.setStartLng(passengerRide.getStartLongitude());
            taxiRidePassenger.setEndLat(passengerRide.getEndLatitude());
            taxiRidePassenger.setEndLng(passengerRide.getEndLongitude());
            taxiRidePassenger.setTripType("Local");
            taxiRidePassenger.setJourneyType("OneWay");
            taxiRidePassenger.setShareType("SharingOnly");
            taxiRidePassenger.setTaxiVehicleCategory("ANY");
            taxiRidePassenger.setMaxFare(maxFare);
            taxiRidePassenger.setFixedFareRefId(fixedFareRefId);
            taxiRidePassenger.setTaxiGroupId(rideId);
            taxiRidePassenger.setPaymentType(UserDataCache.getCacheInstance().getDefaultLinkedWalletTypeOfUser());
            // Only a wallet type equal to CASH, ignoring case, pays in cash. For example, "cash"
            // gives CASH, while any other value, including null, gives ONLINE.
            taxiRidePassenger.setPaymentMode("CASH".equalsIgnoreCase(taxiRidePassenger.getPaymentType()) ? "CASH" : "ONLINE");
            // The invite reference is the taxi group id, and the request reference is the matched
            // passenger ride id, both as text.
            taxiRidePassenger.setRefInviteId(String.valueOf(rideId));
            taxiRidePassenger.setRefRequestId(String.valueOf(matchedRideId));
            // The dialog is shown before booking and handed to TaxiBookingCallback together with
            // this handler.
            ProgressDialog progressDialog = new ProgressDialog(activity);
            progressDialog.show();
            TaxiBookingHelper taxiBookingHelper = new TaxiBookingHelper();
            // The fixed fare of the alternate (exclusive) share type travels on the passenger.
            taxiRidePassenger.setExclusiveFixedFareRefId(alternateShareTypeFixedFareId);
            taxiBookingHelper.bookTaxi(activity, taxiRidePassenger, 0,
                    null, null, 0.0, false, null, null,
                    new TaxiBookingCallback(this, progressDialog, 2));
        } else {
            NotificationStore.getInstance(activity).deleteNotification(notificationId);
        }
    }

    /**
     * Leaves every field unchanged when the notification is no longer stored or its JSON does not
     * parse. Map values are cast to String and parsed, so "rideId":"12" gives 12L. A missing
     * numeric key makes the parse throw, which ends handleAction through its catch.
     */
    public final void loadNotificationParams() {
        UserNotification userNotification = NotificationStore.getInstance(activity.getApplicationContext()).getNotification(notificationId);
        if (userNotification == null) {
            return;
        }
        Map messageMap = GsonUtils.getObjectFromJSONText(Map.class, userNotification.getMsgObjectJson());
        if (messageMap == null) {
            return;
        }
        rideId = Long.parseLong((String) messageMap.get("rideId"));
        maxFare = Double.parseDouble((String) messageMap.get("maxFare"));
        fixedFareRefId = (String) messageMap.get("fixedFareRefId");
        matchedRideId = Long.parseLong((String) messageMap.get("matchedRideId"));
        passengerRideId = Long.parseLong((String) messageMap.get("passengerRideId"));
        // The group id also serves as the invited ride id, and passengerRideId is recorded as the
        // inviting ride.
        taxiRideInvite = new TaxiRideInvite();
        taxiRideInvite.setInvitedRideId(rideId);
        taxiRideInvite.setMaxFare(maxFare);
        taxiRideInvite.setFixedFareRefId(fixedFareRefId);
        taxiRideInvite.setTaxiRideGroupId(rideId);
        taxiRideInvite.setInvitingRideId(passengerRideId);
    }

    /**
     * Carries the matched passenger ride and a refresh flag when that ride is still in the active
     * rides cache; otherwise the bundle is empty.
     */
    public Bundle getBundleForNotification() {
        Bundle bundle = new Bundle();
        PassengerRide passengerRide = MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(matchedRideId);
        if (passengerRide != null) {
            bundle.putSerializable("RideObj", passengerRide);
            bundle.putBoolean("REFRESH_RIDE_DETAILS", true);
        }
        return bundle;
    }

}
