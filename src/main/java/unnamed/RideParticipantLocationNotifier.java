/*
 * Delivers one participant location to a set of listeners through AsyncTask. doInBackground does
 * nothing, so the calls happen in onPostExecute, which AsyncTask runs on the main thread.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.RideParticipantLocationListener;
import com.syvitia.quickride.domain.model.RideParticipantLocation;

import java.util.HashSet;
import java.util.Set;

public final class RideParticipantLocationNotifier extends AsyncTask<Void, Void, Void> {
    public final Set<RideParticipantLocationListener> listeners;
    public final RideParticipantLocation location;

    public RideParticipantLocationNotifier(HashSet<RideParticipantLocationListener> set, RideParticipantLocation rideParticipantLocation) {
        this.listeners = set;
        this.location = rideParticipantLocation;
    }

    @Override
    public final void onPostExecute(Void result) {
        try {
            Set<RideParticipantLocationListener> set = this.listeners;
            // A null set notifies no one, and iteration follows the set's order. A throwable from
            // any listener stops the loop, so later listeners miss this update and the error is
            // only logged.
            if (set != null) {
                for (RideParticipantLocationListener rideParticipantLocationListener : set) {
                    rideParticipantLocationListener.receiveRideParticipantLocation(this.location);
                }
            }
        } catch (Throwable th) {
            Log.e(RideParticipantLocationNotifier.class.getName(), "Loc update view failed", th);
        }
    }

    // No background work; listeners are notified in onPostExecute
    @Override
    public final Void doInBackground(Void... voids) {
        return null;
    }
}
