/*
 * Sends a server-side validation request for an invite between the current ride and another user's
 * ride, then opens the matching ride-detail screen for the returned matched user. The constructor
 * does all the request work: it shows a progress dialog, builds the parameter map from the ride
 * and invite data, picks one of two endpoints by ride type, and posts asynchronously. The response
 * goes to an InviteValidationCallback that receives this instance. navigateToMatchedUser reads the
 * fields stored by the constructor to fill the navigation bundle.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.ArrayList;
import java.util.HashMap;

import unnamed.InviteValidationCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.ErrorLogger;
import unnamed.SchedulersHolder;

public class InviteByContactValidationRetrofit {
    public final String className = InviteByContactValidationRetrofit.class.getName();

    public final AppCompatActivity activity;
    public final Ride ride;
    public final String points;

    public final boolean isInviteByContact;
    public final boolean isChangeNavigationRequired;
    public final int notificationId;

    public final GetMatchedUserForInvite callback;

    public MatchedUser matchedUser = null;
    public final boolean joinRiderRideDeeplink;
    public final QuickRideFragment quickRideFragment;

    public final String invitationId;
    public final boolean includeLocations;
    /**
     * Stays null when the constructor runs with a null or finishing activity, so code that
     * dismisses it must check for null first.
     */
    public ProgressDialog progressDialog;

    /**
     * Held in the callback field; nothing in this class calls it.
     */
    public interface GetMatchedUserForInvite {
        void receiveMatchedUser(MatchedUser matchedUser);
    }

    public InviteByContactValidationRetrofit(QuickRideFragment quickRideFragment, AppCompatActivity activity,
                                             Ride ride, String invitationId, String invitedUserId,String invitedRidePhoneNumber,
                                             String passengerId, String points, String numberOfSeatsRequired,
                                             boolean isChangeNavigationRequired, int notificationId, GetMatchedUserForInvite callback,
                                             boolean isInviteByContact, boolean joinRiderRideDeeplink, boolean includeLocations) {
        this.quickRideFragment = quickRideFragment;
        this.activity = activity;
        this.ride = ride;
        this.invitationId = invitationId;
        this.points = points;
        this.isInviteByContact = isInviteByContact;
        this.isChangeNavigationRequired = isChangeNavigationRequired;
        this.callback = callback;
        this.notificationId = notificationId;
        this.joinRiderRideDeeplink = joinRiderRideDeeplink;
        this.includeLocations = includeLocations;

        // The dialog is only created for a live activity, because showing a dialog on a finishing
        // activity window fails.
        if(activity != null && !activity.isFinishing()){
            progressDialog = new com.syvitia.quickride.androidapp.util.ProgressDialog(activity);
            progressDialog.show();
        }

        HashMap<String, String> requestParam = MiscHelpers.createMapOfTwo(8,
                "Invitation_id", invitationId,
                "phone", invitedRidePhoneNumber);

        // The passenger id is added for both ride types; everything after this depends on
        // includeLocations or on the ride type.
        requestParam.put("passengerId", passengerId);

        // When set, the current ride's start and end coordinates and addresses go into the
        // request, with coordinates sent as decimal strings.
        if (includeLocations) {
            requestParam.put("startLatitude", String.valueOf(ride.getStartLatitude()));
            requestParam.put("startLongitude", String.valueOf(ride.getStartLongitude()));
            requestParam.put("startAddress", ride.getStartAddress());
            requestParam.put("endLatitude", String.valueOf(ride.getEndLatitude()));
            requestParam.put("endLongitude", String.valueOf(ride.getEndLongitude()));
            requestParam.put("endAddress", ride.getEndAddress());
        }

        String url;
        // The type test is case-insensitive, so "rider" and "RIDER" also take this branch; the
        // invited id is then sent as the passenger's ride id.
        if ("Rider".equalsIgnoreCase(ride.getRideType())) {
            requestParam.put("passengerRideId", invitedUserId);
            requestParam.put("points", points);
            // The casts require that a ride whose type reads Rider is actually a RiderRide,
            // otherwise a ClassCastException is thrown here.
            requestParam.put("id", String.valueOf(((RiderRide) ride).getVehicleId()));
            requestParam.put("fare", String.valueOf(((RiderRide) ride).getFarePerKm()));
            requestParam.put("capacity", String.valueOf(((RiderRide) ride).getCapacity()));
            url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/contact/validatefrompassenger");
        }
        else {
            // For any other ride type the invited id is treated as a rider ride, and the requested
            // seat count is sent instead of vehicle data.
            requestParam.put("riderRideId", invitedUserId);
            requestParam.put("noOfSeats", numberOfSeatsRequired);
            url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/contact/validatefromrider");
        }

        ApiEndPointsService apiEndPointsService = (ApiEndPointsService) ErrorLogger.createService(null,
                requestParam.values(), ApiEndPointsService.class);
        // The request runs on the IO scheduler and its result is delivered on the main thread, so
        // the callback may update views directly.
        apiEndPointsService.makePostRequestObs(url,requestParam)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new InviteValidationCallback(this));
    }

    /**
     * A null matched user is ignored and no screen opens.
     */
    public final void navigateToMatchedUser(MatchedUser matchedUser){
        if(matchedUser == null) return;

        // Deeplink joins and contact invites open the shared-ride detail screen, carrying the
        // invitation id and points so that screen can act on this invite.
        if(joinRiderRideDeeplink || isInviteByContact){
            Bundle userInfo = new Bundle();
            userInfo.putSerializable("MATCHED USER", matchedUser);
            userInfo.putSerializable("CURRENT_USER_RIDE",ride);
            userInfo.putBoolean("IS_INVITE_BY_CONTACT",isInviteByContact);
            userInfo.putInt("notificationId",notificationId);
            userInfo.putBoolean("JOIN_RIDER_RIDE_DEEPLINK",joinRiderRideDeeplink);
            userInfo.putString("Invitation_id",invitationId);
            userInfo.putString("points",points);
            quickRideFragment.navigate(R.id.action_global_matchedUserSharedRideDetailViewFragment, userInfo, 333);
        }else {
            // Any other case opens the ride-detail screen with a one-element list holding just
            // this user, and with the accept button turned on.
            ArrayList<MatchedUser> allActiveMatchedUsers = new ArrayList<>();
            allActiveMatchedUsers.add(matchedUser);
            Bundle userInfo = new Bundle();
            userInfo.putSerializable("MATCHED USER", matchedUser);
            userInfo.putSerializable("LIST_OF_ACTIVE_MATCHED_USERS", allActiveMatchedUsers);
            userInfo.putSerializable("CURRENT_USER_RIDE",ride);
            userInfo.putBoolean("IS_ACCEPT_BUTTON_REQUIRED",true);
            userInfo.putBoolean("IS_INVITE_BY_CONTACT",isInviteByContact);

            // Only a rider's own ride asks the detail screen for start and end change navigation.
            if("Rider".equalsIgnoreCase(ride.getRideType())) {
                userInfo.putBoolean("IS_START_END_CHANGE_NAVIGATION_REQUIRED",true);
            }

            quickRideFragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, userInfo, 355);
        }
    }
}
