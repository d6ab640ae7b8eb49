/*
 * Reacts to geofence events. On an enter transition into a configured airport geofence, it shows
 * an airport-arrival notification when the taxi trip cache has no active passengers. Otherwise it
 * checks each active passenger whose pickup is at an airport and whose landing is not yet
 * confirmed. For such a passenger, the device's last known location is compared with the pickup
 * point, and a landing confirmation is sent for the passenger's ride group only when it lies
 * within 100 metres. Location results arrive asynchronously through LocationCallback, so
 * confirmations can be sent after onReceive has returned.
 */
package com.syvitia.quickride.androidapp.airportnotification;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.live.LandingInAirportConformationRetrofit;
import com.syvitia.quickride.domain.model.TaxiAirportLocationConfig;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingEvent;
import com.google.android.gms.location.LocationServices;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class GeofenceBroadcastReceiver extends BroadcastReceiver {

    public static final int DEFAULT_INT = 0;

    private static final String TAG = GeofenceBroadcastReceiver.class.getName();

    @SuppressLint("VisibleForTests")
    @Override
    public void onReceive(Context context, Intent intent) {
        // Any Throwable raised while handling the event is logged and swallowed, so a bad intent
        // or a failing cache lookup ends handling here instead of propagating out of onReceive.
        try {
            // Assigned only on the enter branch, as a fixed action key passed to the arrival
            // notification.
            String message;
            Log.e(TAG, "Geofencing onReceive: ");
            GeofencingEvent geofencingEvent = GeofencingEvent.fromIntent(intent);
            // an error code of -1 means the event carries no error
            if (geofencingEvent.getErrorCode() != -1) {
                Log.e(TAG, "Geofencing error: " + geofencingEvent.getErrorCode());
                return;
            }
            List<Geofence> triggeringGeofences = geofencingEvent.getTriggeringGeofences();
            // An event with no triggering geofences does nothing.
            if (CollectionUtils.isEmpty(triggeringGeofences)) return;
            // One transition type applies to every geofence in the event, so it is read once
            // before the loop.
            int geofenceTransition = geofencingEvent.getGeofenceTransition();
            for (Geofence geofence : triggeringGeofences) {
                TaxiAirportLocationConfig taxiAirportLocationConfig = LocationClientUtils.getTaxiAirportLocationConfig(geofence.getRequestId());
                // A request id with no matching airport config is skipped; any geofences after it
                // in the list are still handled.
                if (taxiAirportLocationConfig == null) continue;
                Log.d(TAG, "Entered into airport id: " + taxiAirportLocationConfig.getId());
                // Only enter transitions act; other transitions for a known airport are logged and
                // otherwise ignored.
                if (geofenceTransition == Geofence.GEOFENCE_TRANSITION_ENTER) {
                    message = "BOOK_AIRPORT_TRIP";
                    List<TaxiRidePassenger> activeTaxiRidePassengers = TaxiTripCache.getInstance().getActiveTaxiRidePassengers();
                    // With no active passengers the user gets the booking notification; otherwise
                    // existing rides are checked for a landing confirmation and no notification is
                    // shown from this receiver.
                    if (CollectionUtils.isEmpty(activeTaxiRidePassengers)) {
                        new AirportArrivalNotification().displayAirportArrivalNotification(context, taxiAirportLocationConfig, message, null);
                    } else {
                        isAirportRideIsAvailable(context, activeTaxiRidePassengers, taxiAirportLocationConfig);
                    }
                }
            }
        } catch (Throwable e) {
            Log.e(TAG, "Geofencing onReceive failed: ", e);
        }
    }

    /**
     * Looks up cached passenger details by id and asks the server to confirm landing for that
     * passenger's ride group; nothing is sent when the details or group are missing or the group
     * id is zero or negative.
     */
    public void airportLandedConfirmation(long passengerId) {
        TaxiRidePassengerDetails ridePassengerDetails = TaxiTripCache.getInstance().getTaxiRidePassengerDetails(passengerId);
        if (ridePassengerDetails == null) return;
        TaxiRideGroup taxiRideGroup = ridePassengerDetails.getTaxiRideGroup();
        if (taxiRideGroup == null || taxiRideGroup.getId() <= 0) {
            return;
        }
        new LandingInAirportConformationRetrofit().landingAirportConfirmation(taxiRideGroup.getId(), new LandingConfirmationCallback(this, passengerId));
    }

    //to check is airport trip is available for pick up
    public void isAirportRideIsAvailable(Context context, List<TaxiRidePassenger> ridePassengers, TaxiAirportLocationConfig taxiAirportLocationConfig) {
        // A passenger qualifies only when no landing confirmation time is recorded (0) and the
        // pickup start point resolves to an airport location; each qualifying passenger starts its
        // own location lookup, so one event can send several confirmations.
        for (TaxiRidePassenger passenger : ridePassengers) {
            if (passenger.getCustomerLandingConfirmedTimeMs() == 0 &&
                    LocationClientUtils.isAirportLocation(passenger.getStartLat(), passenger.getStartLng()) != null) {
                isUserWithinPickupRadius(context, passenger, isAvailable -> {
                    if (isAvailable) {
                        airportLandedConfirmation(passenger.getId());
                    }
                });
            }
        }
    }

    /**
     * Receives the asynchronous result of the pickup-radius check; false covers missing
     * permission, no last location and a failed lookup as well as being out of range.
     */
    public interface LocationCallback {
        void onResult(boolean isWithinRadius);
    }

    /**
     * Either fine or coarse location permission is enough; only the cached last location is read,
     * not a fresh fix, so an older position can decide the result.
     */
    public void isUserWithinPickupRadius(Context context, TaxiRidePassenger passenger, LocationCallback callback) {
        FusedLocationProviderClient fusedLocationClient = LocationServices.getFusedLocationProviderClient(context);
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Permissions are not granted, handle accordingly
            callback.onResult(false);
            return;
        }
        fusedLocationClient.getLastLocation()
                .addOnSuccessListener(location -> {
                    if (location != null) {
                        double passengerLatitude = location.getLatitude();
                        double passengerLongitude = location.getLongitude();
                        double startLat = passenger.getStartLat();
                        double startLng = passenger.getStartLng();
                        // Metres, matching what distanceBetween returns; a last location 80 m from
                        // the start gives true, while exactly 100 m gives false because the
                        // comparison is strict.
                        int pickupRadius = 100;
                        float[] distance = new float[1];
                        Location.distanceBetween(passengerLatitude, passengerLongitude, startLat, startLng, distance);
                        boolean isUser = distance[0] < pickupRadius;
                        callback.onResult(isUser);
                    } else {
                        // No last known location available
                        callback.onResult(false);
                    }
                })
                .addOnFailureListener(e -> {
                    // A failed location task counts as out of range, so no confirmation follows.
                    callback.onResult(false);
                });
    }

}
