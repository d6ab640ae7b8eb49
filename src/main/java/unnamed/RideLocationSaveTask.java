/*
 * One class serving two callbacks, chosen by constructor: with a TransportContext it is a database
 * function that stores a next request time for that context, and with a LocationChangeListener it
 * is a success listener that publishes a new location for an active ride. target holds whichever
 * object was passed and each callback casts it, so apply needs the first constructor and onSuccess
 * the second.
 */
package unnamed;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.location.Location;

import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import java.util.Calendar;

public final class RideLocationSaveTask implements SuccessListener, TransportStore.DatabaseFunction {
    /**
     * Used as a time in milliseconds by apply but as a ride id by onSuccess.
     */
    public final long timestamp;
    public final Object target;

    public RideLocationSaveTask(long timestamp, TransportContext transportContext) {
        this.timestamp = timestamp;
        this.target = transportContext;
    }

    public RideLocationSaveTask(LocationChangeListener locationChangeListener, long timestamp) {
        this.target = (Object) locationChangeListener;
        this.timestamp = timestamp;
    }

    @Override
    public final Object apply(Object obj) {
        TransportContext transportContext = (TransportContext) target;
        SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
        TransportEncoding encoding = TransportStore.storeLock;
        ContentValues contentValues = new ContentValues();
        contentValues.put("next_request_ms", Long.valueOf(timestamp));
        // Updates the row matching the context's backend name and mapped priority; if no row
        // changed, the key columns are added to the same values and a new row is inserted, so the
        // call acts as an upsert.
        if (sQLiteDatabase.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", new String[]{transportContext.b(), String.valueOf(PriorityMapping.a(transportContext.d()))}) < 1) {
            contentValues.put("backend_name", transportContext.b());
            contentValues.put("priority", Integer.valueOf(PriorityMapping.a(transportContext.d())));
            sQLiteDatabase.insert("transport_contexts", null, contentValues);
        }
        return null;
    }

    @Override
    public final void onSuccess(Object obj) {
        LocationChangeListener locationChangeListener = (LocationChangeListener) target;
        Location location = (Location) obj;
        locationChangeListener.getClass();
        // A null location or a missing rides cache ends the call without publishing.
        if (location != null) {
            MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
            if (ridesCacheInstance == null) {
                return;
            }
            long rideId = timestamp;
            Ride riderRide = ridesCacheInstance.getRiderRide(rideId);

            // A rider ride with this id takes precedence; only when there is none is a passenger
            // ride looked up with the same id as its rider ride id, and if neither exists nothing
            // is published.
            if (riderRide != null) {
                RideParticipantLocation rideParticipantLocation = new RideParticipantLocation(riderRide.getId(), riderRide.getUserId(), location.getLatitude(), location.getLongitude(), location.getBearing(), Calendar.getInstance().getTime(), 0, null);
                // The publisher is created lazily on the listener and reused by later calls.
                if (locationChangeListener.locationPublisher == null) {
                    locationChangeListener.locationPublisher = new LocationPublisher();
                }
                locationChangeListener.locationPublisher.publishLocation(rideParticipantLocation);
                return;
            }
            PassengerRide passengerRideByRiderRideId = ridesCacheInstance.getPassengerRideByRiderRideId(rideId);
            if (passengerRideByRiderRideId != null) {
                // Uses the passenger ride's own ride id and user id with the current time; the
                // trailing 0 and null match the rider case.
                RideParticipantLocation rideParticipantLocation2 = new RideParticipantLocation(passengerRideByRiderRideId.getRideId(), passengerRideByRiderRideId.getUserId(), location.getLatitude(), location.getLongitude(), location.getBearing(), Calendar.getInstance().getTime(), 0, null);
                if (locationChangeListener.locationPublisher == null) {
                    locationChangeListener.locationPublisher = new LocationPublisher();
                }
                locationChangeListener.locationPublisher.publishLocation(rideParticipantLocation2);
            }
        }
    }
}
