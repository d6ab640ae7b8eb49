/*
 * Stamps a ride participant's location with the sequence number stored for its ride and the
 * current time, then hands it to a RideLocationUploader.
 */
package unnamed;

import android.location.Location;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.domain.model.RideParticipantLocation;

import java.util.Date;

public final class LocationPublisher {
    public Location lastLocation;
    public Date lastUpdateDate;
    public final String tag;

    /**
     * lastLocation and lastUpdateDate start null; tag is the fully qualified class name.
     */
    public LocationPublisher() {
        this.lastLocation = null;
        this.lastUpdateDate = null;
        this.tag = LocationPublisher.class.getName();
    }

    public static void publish(RideParticipantLocation rideParticipantLocation) {
        try {
            // The sequence is read from shared preferences through the application context, keyed
            // by the ride id.
            rideParticipantLocation.setSequenceNo(SharedPreferencesHelper.getCurrentLocationSequenceForRideId(QuickRideApplication.getInstance().getApplicationContext(), rideParticipantLocation.getRideId()));
            rideParticipantLocation.setLastUpdateTime(new Date());
            rideParticipantLocation.setLastUpdateTimeMillis(new Date().getTime());
            Log.i("LocationLogs", "publishing location to all active ride topics of user" + rideParticipantLocation);
            new RideLocationUploader(rideParticipantLocation);
        } catch (Throwable th) {
            Log.e("LocationLogs", "publishing of location failed", th);
        }
    }
}
