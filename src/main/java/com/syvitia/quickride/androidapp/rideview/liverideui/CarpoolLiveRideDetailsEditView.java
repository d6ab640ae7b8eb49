/*
 * Shows a live ride's start and end locations, ride id, distance and vehicle number, and lets taps
 * on the location rows open the ride update screen. reload reads the current ride from the view
 * model, keeps it as riderRide or passengerRide depending on its "Rider" type, and sets which rows
 * respond to taps. navigateRideUpdateFragment passes the current ride and which end to change.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideBindingBaseView;
import com.syvitia.quickride.databinding.CarpoolLiveRideDetailsEditViewBinding;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import org.apache.commons.lang3.StringUtils;

public class CarpoolLiveRideDetailsEditView extends QuickRideBindingBaseView {
    public final CarpoolLiveRideDetailsEditViewBinding binding;
    /**
     * Bundle key whose value is FROM_LOCATION_CHANGE_REQUEST or TO_LOCATION_CHANGE_REQUEST.
     */
    public static final String LOCATION_CHANGE_REQUEST = "LOCATION_CHANGE_REQUEST";

    public static final String FROM_LOCATION_CHANGE_REQUEST = "FROM_LOCATION_CHANGE_REQUEST";
    public static final String TO_LOCATION_CHANGE_REQUEST = "TO_LOCATION_CHANGE_REQUEST";
    public final AppCompatActivity activity;
    public Ride currentRide;
    public RiderRide riderRide;
    public PassengerRide passengerRide;

    public CarpoolLiveRideDetailsEditView(AppCompatActivity activity, CarpoolLiveRideDetailsEditViewBinding binding){
        this.activity = activity;
        this.binding = binding;
    }

    /**
     * Reads currentRide as last set by reload, so reload must run first or a null ride is sent.
     */
    public void navigateRideUpdateFragment(String requestType){
        Bundle bundle = new Bundle();
        bundle.putSerializable("CURRENT_USER_RIDE",currentRide);
        bundle.putSerializable(LOCATION_CHANGE_REQUEST, requestType);
        binding.getFragment().navigate(R.id.action_global_rideUpdateFragment,bundle,150);
    }
    @Override
    public void reload() {
        currentRide = binding.getViewmodel().getCurrentRide();
        // Listeners are set before the clickability calls below, because setting an
        // OnClickListener makes a View clickable; calling setClickable afterwards keeps the
        // rider-ride rule in force.
        binding.fromLocationRl.setOnClickListener(v -> navigateRideUpdateFragment(FROM_LOCATION_CHANGE_REQUEST));
        binding.toLocationRl.setOnClickListener(v -> navigateRideUpdateFragment(TO_LOCATION_CHANGE_REQUEST));
        if ("Rider".equalsIgnoreCase(currentRide.getRideType())) {

            riderRide = (RiderRide) currentRide;
            // Locations are editable only while no passenger has joined
            boolean isLocationChange = (((riderRide.getCapacity() - riderRide.getAvailableSeats()) <= 0));

            // E.g. capacity 4 with 4 seats available gives 0 taken, so the edit icons show; with 3
            // available, 1 seat is taken and they are hidden.
            int visibility = isLocationChange? View.VISIBLE : View.GONE;

            binding.editFromLocationIv.setVisibility(visibility);
            binding.toLocationEditIv.setVisibility(visibility);
            // Both rows' clickability follows this rule.
            binding.fromLocationRl.setClickable(isLocationChange);
            binding.toLocationRl.setClickable(isLocationChange);
        } else {
            // Passenger rides can always open the update screen; the edit icons' visibility is
            // left as it was, and riderRide is cleared so no earlier rider ride stays in use.
            passengerRide = (PassengerRide) currentRide;
            riderRide = null;
            binding.fromLocationRl.setClickable(true);
            binding.toLocationRl.setClickable(true);
        }
        if ("Rider".equalsIgnoreCase(currentRide.getRideType())) {
            binding.fromLocation.setText(riderRide.getStartAddress());
            binding.toLocation.setText(riderRide.getEndAddress());
        } else {
            // A non-null pickup or drop address takes priority over the ride's own start or end
            // address.
            binding.fromLocation.setText((passengerRide.getPickupAddress() != null) ? passengerRide.getPickupAddress() : passengerRide.getStartAddress());
            binding.toLocation.setText((passengerRide.getDropAddress() != null) ? passengerRide.getDropAddress() : passengerRide.getEndAddress());
        }

        binding.rideId.setText(activity.getString(R.string.ride_id, currentRide.getId()));
        // Distance is rounded to the nearest whole number for display; e.g. 12.6 becomes 13.
        binding.distance.setText(activity.getString(R.string.km, Math.round(currentRide.getDistance())));
        // riderRide is null unless a Rider ride is loaded, so the vehicle number line is
        // hidden otherwise.
        if (riderRide != null && StringUtils.isNotBlank(riderRide.getVehicleNumber())) {
            binding.vehicleRegNoTv.setText(activity.getString(R.string.vehicle_no, riderRide.getVehicleNumber()));
            binding.vehicleRegNoTv.setVisibility(View.VISIBLE);
        } else {
            binding.vehicleRegNoTv.setVisibility(View.GONE);
        }

    }
}
