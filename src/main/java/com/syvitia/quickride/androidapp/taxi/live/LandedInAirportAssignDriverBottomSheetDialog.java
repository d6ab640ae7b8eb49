/*
 * A bottom sheet that asks a passenger to confirm they have landed at the airport before a driver
 * is assigned. display picks its message from the distance between the device location and the
 * passenger's pickup point. The yes button closes the sheet and sends the landing confirmation for
 * the ride group, and the result goes to the caller's callback.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.LandedInAirportAssignDriverBottomSheetDialogBinding;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.LocationUtils;

public class LandedInAirportAssignDriverBottomSheetDialog extends BottomSheetDialogue {

    public LandedInAirportAssignDriverBottomSheetDialog(@NonNull Context context, int theme) {
        super(context, theme);
    }

    public void display(TaxiRideGroup rideGroup, Location location,
                        TaxiRidePassenger taxiRidePassenger, RetrofitResponseListener<TaxiRideGroup> assignDriverCallback) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        LandedInAirportAssignDriverBottomSheetDialogBinding binding =
                LandedInAirportAssignDriverBottomSheetDialogBinding.inflate(activity.getLayoutInflater());
        ClientConfiguration clientConfiguration = ConfigurationCache.getSingleInstance().getClientConfiguration();
        // Stays 0 when the location or passenger is missing; with a location but no passenger, 0
        // is not above a positive threshold, so the landing prompt shows.
        double distance = 0;
        if (taxiRidePassenger != null && location != null) {
            distance = LocationUtils.getDistance(location.getLatitude(), location.getLongitude(), taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng());
        }
        if (location == null) {
            binding.landingConfirmationText.setText(R.string.location_not_available_text);
        } else if (distance > clientConfiguration.getMaxThresholdRadiusToConsiderCustomerArrivedToAirport()) {
            binding.landingConfirmationText.setText(R.string.location_is_far);
        } else {
            binding.landingConfirmationText.setText(R.string.please_confirm_that_you_have_landed);
        }

        setBottomSheetBehavior(binding);
        binding.cancelIcon.setOnClickListener(v -> dismiss());
        // Only closes the sheet; no confirmation is sent.
        binding.okGotItButton.setOnClickListener(v -> dismiss());
        binding.yesLandedButton.setOnClickListener(v -> {
            dismiss();
            // The sheet closes before the request, and rideGroup must not be null here.
            new LandingInAirportConformationRetrofit().landingAirportConfirmation(rideGroup.getId(), assignDriverCallback);
        });
    }
}
