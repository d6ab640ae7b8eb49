/*
 * Runs one step of the live-ride auto-match timer and shows the next ride invite. On the first run
 * that is not skipping invites, it fetches from the invite cache the invites the system sent for
 * the current ride after the last checked time, and adds them to the view. After that it takes at
 * most one invite from the view's queue and passes it, or null, to showNextInvite with the skip
 * flag. The two one-element arrays act as mutable cells, so this state is shared with whoever
 * created the runnable and outlives a single run.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView;
import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView.AutoMatchTimerTask;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.ArrayList;
import java.util.Date;
import java.util.concurrent.LinkedBlockingQueue;

public final class AutoMatchInviteRunnable implements Runnable {
    public final AutoMatchTimerTask task;
    /**
     * Single-element array used as a shared flag; index 0 records whether the system-sent invites
     * have already been loaded.
     */
    public final boolean[] loadedFlags;
    public final boolean skipInvites;
    public final AppCompatActivity activity;
    /**
     * Index 0 holds the cut-off time; only invites sent after it are fetched from the cache.
     */
    public final Date[] lastCheckedTime;

    public AutoMatchInviteRunnable(AutoMatchTimerTask task, boolean[] loadedFlags, boolean skipInvites, AppCompatActivity activity, Date[] lastCheckedTime) {
        this.task = task;
        this.loadedFlags = loadedFlags;
        this.skipInvites = skipInvites;
        this.activity = activity;
        this.lastCheckedTime = lastCheckedTime;
    }

    @Override
    public void run() {
        CarpoolLiveRideAutoMatchView view = task.this$0;
        // Load the invites sent by the system once, before taking from the queue
        if (!loadedFlags[0] && !skipInvites) {
            ArrayList list = new ArrayList<>(RideInviteCache.getInstance(activity)
                    .getInvitationSentBySystemForRideAfterTheTime(view.binding.getViewmodel().getCurrentRide().getRideType(),
                    view.binding.getViewmodel().getCurrentRide().getId(), lastCheckedTime[0]));
            if (!CollectionUtils.isEmpty(list)) {
                for (RideInvite invite : (ArrayList<RideInvite>) list) {
                    view.addInvite(invite);
                }
            }
            // Set even when the fetch returned nothing, so later runs never query the cache again.
            loadedFlags[0] = true;
        }
        LinkedBlockingQueue<RideInvite> inviteQueue = view.inviteQueue;
        RideInvite nextInvite;
        // take() blocks while the queue is empty, so emptiness is checked first and an empty queue
        // yields null instead of waiting.
        if (!inviteQueue.isEmpty()) {
            try {
                nextInvite = inviteQueue.take();
            } catch (InterruptedException e) {
                Log.e(CarpoolLiveRideAutoMatchView.LOG_TAG, "Failed to get next invite", e);
                // An interrupted take falls back to null, so showNextInvite is still called.
                nextInvite = null;
            }
        } else {
            nextInvite = null;
        }
        CarpoolLiveRideAutoMatchView.showNextInvite(view, nextInvite, skipInvites);
    }
}
