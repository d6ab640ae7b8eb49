/*
 * Builds a return trip from an existing ride. The user picks a time on a date-time picker, then a
 * copy of the ride with start and end swapped goes through the duplicate checks before creation.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RiderRide;

import java.util.Date;

public class ReturnRideCreation implements DateTimePicker.OnDateTimeSetListener {

    public final AppCompatActivity activity;
    public final Ride ride;
    public static final String RETURN_RIDE = "RETURN_RIDE";
    public ReturnRideCreation(AppCompatActivity activity,Ride ride) {
        this.activity = activity;
        this.ride = ride;
    }

    public void onReturnRideSelection() {
        Ride rideObj = ride;
        // Both times passed to the picker are clamped to now when already past; for example, a
        // ride that started an hour ago yields the current time.
        Date startTime = new Date(rideObj.getStartTime().getTime());
        if(startTime.getTime() <= System.currentTimeMillis()){
            startTime = new Date();
        }
        Date expecteddatetime= new Date(rideObj.getExpectedEndTime().getTime());
        if(expecteddatetime.getTime() <= System.currentTimeMillis()){
            expecteddatetime = new Date();
        }
        (new DateTimePicker(activity,startTime,expecteddatetime, this)).displayDateTimePicker();
    }

    @Override
    public void DateTimeSet(Date dateTime) {
        Ride rideObj = ride;
        Ride newRide = new Ride();
        try {
            // The clone keeps the ride's subtype and fields; for a rider ride, available seats are
            // reset to full capacity.
            newRide = rideObj.clone();
            if("Rider".equals(newRide.getRideType())) {
                ((RiderRide)newRide).setAvailableSeats(((RiderRide)newRide).getCapacity());
            }
        } catch (CloneNotSupportedException e) {
            // If cloning fails, the swap below is applied to the empty Ride created above.
            Log.e("com.syvitia.quickride.androidapp.ridemgmt.ReturnRideCreation","CloneNotSupportedException");
        }
        // Start and end addresses and coordinates are swapped so the new ride runs the opposite
        // way, starting at the picked time.
        newRide.setStartAddress(rideObj.getEndAddress());
        newRide.setEndAddress(rideObj.getStartAddress());
        newRide.setStartTime(dateTime);
        newRide.setStartLatitude(rideObj.getEndLatitude());
        newRide.setEndLatitude(rideObj.getStartLatitude());
        newRide.setStartLongitude(rideObj.getEndLongitude());
        newRide.setEndLongitude(rideObj.getStartLongitude());
        // Id 0 and cleared waypoints, polyline and promo code mean the ride is sent as a new one,
        // without the outbound route or discount.
        newRide.setId(0);
        newRide.setWaypoints(null);
        newRide.setRoutePathPolyline(null);
        newRide.setPromocode(null);
        RideCreationValidator.checkRedundancyOfRideAndHandle(newRide, activity,null);
    }
}
