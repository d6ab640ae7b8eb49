/*
 * Checks vehicle data before saving, either from a Vehicle object or straight from form fields,
 * and returns false at the first rule broken. Each failure is shown where it occurs: as an error
 * on the relevant field, or as a toast for the bike capacity limit. Both checks apply a bike seat
 * cap and a maximum fare per km taken from ClientConfiguration, plus a fixed seat range of 1 to 7.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Vehicle;

import unnamed.ErrorLogger;
import unnamed.ViewUtils;

public class VehicleValidationUtils {
    /**
     * A null vehicle fails with no message. The rule that regno has at most 15 characters is
     * checked only here; the field-based check instead requires a non-empty regno.
     */
    public static boolean validateVehicleDetails(Vehicle vehicle, ClientConfiguration clientConfiguration, AppCompatActivity activity, TextView vehicleSeats, EditText vehicleRegNo, EditText vehicleFare) {
        if (vehicle != null) {
            // The bike cap is checked before the general 1 to 7 range, so a bike over its cap gets
            // the toast rather than the range error.
            if (vehicle.getVehicleType().equalsIgnoreCase("Bike") && vehicle.getCapacity() > clientConfiguration.getBikeDefaultCapacity()) {
                if (activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.bike_capacity) + clientConfiguration.getBikeDefaultCapacity(), Toast.LENGTH_SHORT).show();
                }
                return false;
            }

            if (vehicle.getCapacity() < 1 || vehicle.getCapacity() > 7) {
                vehicleSeats.setError(activity.getResources().getString(R.string.offeredSeatsRange) + " 1 " + activity.getResources().getString(R.string.and) + " 7");
                return false;
            }
            if (vehicle.getFare() > clientConfiguration.getVehiclMaxFare()) {
                // The maximum is cast to int for display, so a maximum of 12.5 shows as " 0-12
                // /KM" after the resource text.
                vehicleFare.setError(activity.getResources().getString(R.string.fareRange) + " 0-" + (int) clientConfiguration.getVehiclMaxFare() + " /KM");
                return false;
            }
            if (vehicle.getRegno() != null && vehicle.getRegno().length() > 15) {
                ErrorLogger.setError(activity, R.string.valid_vehicle, vehicleRegNo);
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * Checks run in this order: regno, fare present, fare numeric, fare within the maximum, seats
     * present, seats numeric, seats above zero, bike cap, seat range. Most failures also move
     * focus to the failing field.
     */
    public static boolean validateVehicleDetailsFromFields(ClientConfiguration clientConfiguration, AppCompatActivity activity, EditText noofSeats, EditText vehicleRegNo, EditText vehicleFare, String vehicleCategory, TextView vehicleSeats) {
        if (vehicleRegNo.getText().toString() == null || ViewUtils.isEmpty(vehicleRegNo)) {
            vehicleRegNo.requestFocus();
            vehicleRegNo.setError(activity.getResources().getString(R.string.valid_vehicle));
            return false;
        }
        if (vehicleFare.getText().toString() == null || ViewUtils.isEmpty(vehicleFare)) {
            vehicleFare.requestFocus();
            vehicleFare.setError("Fare should not be empty");
            return false;
        }
        try {
            // A value such as "abc" fails here with the not-valid message; this parse only
            // validates, and the next step parses the text again for the comparison.
            Float.parseFloat(vehicleFare.getText().toString());
        } catch (Exception ex) {
            vehicleFare.setError("Fare value is not valid");
            return false;
        }

        if (Float.valueOf(vehicleFare.getText().toString()) > clientConfiguration.getVehiclMaxFare()) {
            vehicleFare.requestFocus();
            vehicleFare.setError(activity.getResources().getString(R.string.fareRange) + " 0-" + (int) clientConfiguration.getVehiclMaxFare() + " /KM");
            return false;
        }

        if (noofSeats.getText().toString() == null || ViewUtils.isEmpty(noofSeats)) {
            noofSeats.requestFocus();
            noofSeats.setError("Offering seats should not be empty");
            return false;
        }
        // Seat text must be an integer within short range; otherwise it is rejected with the
        // seat range message on the field.
        short capacity;
        try {
            capacity = Short.valueOf(noofSeats.getText().toString());
        } catch (NumberFormatException ex) {
            noofSeats.requestFocus();
            noofSeats.setError(activity.getResources().getString(R.string.offeredSeatsRange) + " 1 " + activity.getResources().getString(R.string.and) + " 7");
            return false;
        }
        // Counts such as "0" or "-2" get their own message before the bike and range checks.
        if (capacity <= 0) {
            noofSeats.requestFocus();
            noofSeats.setError("Offering seats should not be 0");
            return false;
        }

        // With a configured bike cap of 2, entering 3 shows the toast, because the cap applies
        // before the 7-seat limit.
        if (vehicleCategory.equalsIgnoreCase("Bike") && capacity > clientConfiguration.getBikeDefaultCapacity()) {
            noofSeats.requestFocus();
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.bike_capacity) + clientConfiguration.getBikeDefaultCapacity(), Toast.LENGTH_SHORT).show();
            }
            return false;
        }

        if (capacity < 1 || capacity > 7) {
            noofSeats.requestFocus();
            noofSeats.setError(activity.getResources().getString(R.string.offeredSeatsRange) + " 1 " + activity.getResources().getString(R.string.and) + " 7");
            return false;
        }
        return true;
    }
}
