/*
 * Registers a circular, enter-only geofence around each airport in the cached client
 * configuration, all delivered to GeofenceBroadcastReceiver through one pending intent.
 * setupGeofence builds the list and submits it in a single request; success or failure only shows
 * up in the log. The pending intent is created on first use and kept in a field, so repeated
 * setups reuse the same one.
 */
package com.syvitia.quickride.androidapp.airportnotification;

import android.annotation.SuppressLint;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.TaxiAirportLocationConfig;
import com.google.android.gms.location.Geofence;
import com.google.android.gms.location.GeofencingClient;
import com.google.android.gms.location.GeofencingRequest;
import com.google.android.gms.location.LocationServices;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

public class AirportGeofenceManager {
    public final Context context;
    public PendingIntent geofencePendingIntent;
    public final GeofencingClient geofencingClient;

    public AirportGeofenceManager(Context context) {
        this.context = context;
        this.geofencingClient = LocationServices.getGeofencingClient(context);
    }

    @SuppressLint({"MissingPermission", "VisibleForTests"})
    public void setupGeofence() {
        Log.e("AirportGeofence", "AirportGeofenceManager setupGeofence ");
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        // Returns early when the list is null or empty, so the geofencing request builder is never
        // given zero geofences.
        if (CollectionUtils.isEmpty(clientConfiguration.getTaxiAirportLocationConfigList())) {
            return;
        }
        List<Geofence> geofenceList = new ArrayList<>();
        for (TaxiAirportLocationConfig config : clientConfiguration.getTaxiAirportLocationConfigList()) {
            // The config radius is multiplied by 1000 to give the circle's radius in metres, so
            // 2.5 gives 2,500 m. The config id becomes the request id that identifies the fence in
            // transition events.
            Geofence geofence = new Geofence.Builder()
                    .setRequestId(config.getId())
                    .setCircularRegion(config.getLat(), config.getLng(), (float) config.getRadius() * 1000)
                    .setExpirationDuration(Geofence.NEVER_EXPIRE)
                    .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER)
                    .build();
            geofenceList.add(geofence);
        }


        GeofencingRequest geofencingRequest = new GeofencingRequest.Builder().addGeofences(geofenceList)
                .setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
                .build();

        geofencingClient.addGeofences(geofencingRequest, geofencePendingIntent()).addOnSuccessListener(unused -> Log.d(AirportGeofenceManager.class.getName(), "Airport geofences added"))
                .addOnFailureListener(e -> Log.e(AirportGeofenceManager.class.getName(), "Adding airport geofences failed", e));
    }

    private PendingIntent geofencePendingIntent() {
        if (geofencePendingIntent != null) {
            return geofencePendingIntent;
        }
        Intent intent = new Intent(context, GeofenceBroadcastReceiver.class);
        // From Android 12 a mutability flag is required. This intent is mutable because location
        // services fill in the geofence event data when they deliver it.
        geofencePendingIntent = PendingIntent.getBroadcast(context, 0, intent, Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT :
                PendingIntent.FLAG_UPDATE_CURRENT);
        return geofencePendingIntent;
    }


}
