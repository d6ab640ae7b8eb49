package unnamed;

import android.os.AsyncTask;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInvitationUpdateListener;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.ArrayList;
import java.util.Set;

/**
 * Tells the invite listeners, on the main thread, about an invitation that was just saved. The
 * background step does no work; the listeners are copied first, so one that unregisters while
 * being told does not disturb the others.
 */
public final class InviteSavedNotifyTask extends AsyncTask<Void, Void, Void> {
    public final RideInvite rideInvite;
    public final Set<RideInvitationUpdateListener> listeners;

    public InviteSavedNotifyTask(RideInvite rideInvite, Set<RideInvitationUpdateListener> listeners) {
        this.rideInvite = rideInvite;
        this.listeners = listeners;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Void unused) {
        if (listeners == null) {
            return;
        }
        for (RideInvitationUpdateListener listener : new ArrayList<>(listeners)) {
            listener.newInvitationReceived(rideInvite);
        }
    }
}
