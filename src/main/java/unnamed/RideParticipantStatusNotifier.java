/*
 * Uses an AsyncTask only to reach the main thread. doInBackground does no work, so all the effect
 * is in onPostExecute, which calls participantStatusUpdated with the ride status on each listener.
 */
package unnamed;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.domain.model.RideStatus;

import java.util.Collection;

public final class RideParticipantStatusNotifier extends AsyncTask<Void, Void, Void> {
    public final Collection<RideUpdateListener> listeners;
    public final RideStatus rideStatus;

    public RideParticipantStatusNotifier(RideStatus rideStatus, Collection<RideUpdateListener> listeners) {
        this.rideStatus = rideStatus;
        this.listeners = listeners;
    }

    @Override
    public final Void doInBackground(Void... params) {
        return null;
    }

    // Listeners are notified on the main thread; one failing listener does not stop the others.
    @Override
    public final void onPostExecute(Void result) {
        Collection<RideUpdateListener> collection = this.listeners;
        // A null collection means there is nothing to notify.
        if (collection == null) {
            return;
        }
        // Looping over a toArray snapshot keeps listeners that are added or removed during a
        // callback from disturbing this loop.
        for (Object rideUpdateListener : collection.toArray()) {
            try {
                ((RideUpdateListener) rideUpdateListener).participantStatusUpdated(this.rideStatus);
            } catch (Throwable e) {
                // The message includes the listener's toString so the failing one can be
                // identified.
                Log.e("jj2", "updating listener failed () " + rideUpdateListener, e);
            }
        }
    }
}
