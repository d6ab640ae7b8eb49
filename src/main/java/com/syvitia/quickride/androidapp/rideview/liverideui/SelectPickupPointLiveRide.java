/*
 * Fragment helper that fills the confirm-pickup card of a live passenger ride.
 * initializePickupPoint finds the card's views in the given root view and builds a MatchedUser
 * from the ride's pickup, drop and fare. It stores the pickup address and the pickup and drop
 * coordinates as strings in public fields. If the cached preferred pickup at that spot has a note,
 * the card shows the point as confirmed; otherwise it asks the user to confirm it.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.UserPreferredPickupDrop;

public class SelectPickupPointLiveRide extends QuickRideFragment {
    protected TextView confirmPickupTitle;
    protected TextView confirmPickupInfo;
    /**
     * The address and note start as empty strings, so they are non-null even before
     * initializePickupPoint runs; the coordinate fields stay null until it runs.
     */
    public String newPickUpAddress = "";
    public String newPickUpLattitude;
    public String newPickUpLongitude;
    public String newDropLattitude;
    public String newDropLongitude;
    public String pickupNote = "";
    public final View rootView;
    public PassengerRide passengerRide;
    public final Ride ride;

    public SelectPickupPointLiveRide(View rootView, PassengerRide passengerRide, Ride ride) {
        this.rootView = rootView;
        this.passengerRide = passengerRide;
        this.ride = ride;
    }

    public void initializePickupPoint() {
        AppCompatImageView ivConfirmPickup = rootView.findViewById(R.id.iv_confirm_pickup);
        confirmPickupTitle = rootView.findViewById(R.id.confirm_pickup_title);
        confirmPickupInfo = rootView.findViewById(R.id.confirm_pickup_info);
        // The ride passed to the constructor replaces passengerRide here. It must be a
        // PassengerRide, or the cast throws before the try block is reached.
        passengerRide = (PassengerRide) this.ride;
        double points = passengerRide.getPoints();
        double newFare = points;
        // A new fare is used only when it is zero or more. For example, 120 points with a new fare
        // of -1 keeps 120, while a new fare of 95 gives 95. The chosen fare is cut to an int for
        // the MatchedUser, so 95.7 becomes 95.
        if (passengerRide.getNewFare() > -1) {
            newFare = passengerRide.getNewFare();
        }
        String companyName = UserDataCache.getCacheInstance().getLoggedInUserCompanyName();
        String chatOption = UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences().getAllowCallsFrom();
        MatchedUser passenger = new MatchedUser(passengerRide.getId(), passengerRide.getUserId(), "Passenger",
                passengerRide.getPickupAddress(), passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude(),
                passengerRide.getPickupTime(), passengerRide.getDropAddress(), passengerRide.getDropLatitude(),
                passengerRide.getDropLongitude(), passengerRide.getDropTime(), passengerRide.getOverLappingDistance(),
                (int) newFare, chatOption, companyName);
        newPickUpAddress = passenger.getPickupLocationAddress();
        // Errors from here on, such as the activity being unavailable when the green colour is
        // read, are only logged and can leave the card partly updated.
        try {
            UserPreferredPickupDrop userPreferredPickup = UserDataCache.getCacheInstance()
                    .getUserPreferredPickupDrop(passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude(),
                            UserPreferredPickupDrop.TYPE_PICKUP);
            newPickUpLattitude = String.valueOf(passenger.getPickupLocationLatitude());
            newPickUpLongitude = String.valueOf(passenger.getPickupLocationLongitude());
            if (userPreferredPickup != null) {
                pickupNote = userPreferredPickup.getNote();
            }
            newDropLattitude = String.valueOf(passenger.getDropLocationLatitude());
            newDropLongitude = String.valueOf(passenger.getDropLocationLongitude());
            // An empty note counts as no confirmation, just like a missing one.
            if (pickupNote != null && !pickupNote.equalsIgnoreCase("")) {
                ivConfirmPickup.setImageResource(R.drawable.ic_confirmed_pickup_green);
                confirmPickupTitle.setText("Pick Up Point Confirmed");
                confirmPickupTitle.setTextColor(getActivity().getResources().getColor(R.color.green));
                confirmPickupInfo.setText(newPickUpAddress);
            } else {
                ivConfirmPickup.setImageResource(R.drawable.ic_edit_location_24px);
                confirmPickupTitle.setText("Confirm Pick Up Point");
                confirmPickupInfo.setText("Helps to pick you on-time");
            }
        } catch (Exception e) {
            Log.e("com.syvitia.quickride.androidapp.rideview.liverideui.SelectPickupPointLiveRide",
                    "initializePickupPoint ", e);
        }
    }
}
