package com.syvitia.quickride.androidapp.rideview.liverideui;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;

import java.util.Date;
import java.util.TimerTask;

/**
 * One auto-match refresh tick, run on the UI thread. The first tick of a start not made from the
 * toggle queues the invites the system sent after lastTime[0] (findingMatches[0] marks that done);
 * every tick then shows the next queued invite, or the summary when none is queued. Started from
 * the toggle, the summary stops the refresh when nothing was matched.
 */
public final class AutoMatchRefreshTask extends TimerTask {
    public final CarpoolLiveRideAutoMatchView view;
    public final AppCompatActivity activity;
    public final boolean[] findingMatches;
    public final boolean toggleButtonClicked;
    public final Date[] lastTime;

    public AutoMatchRefreshTask(CarpoolLiveRideAutoMatchView view, AppCompatActivity activity, boolean[] findingMatches, boolean toggleButtonClicked, Date[] lastTime) {
        this.view = view;
        this.activity = activity;
        this.findingMatches = findingMatches;
        this.toggleButtonClicked = toggleButtonClicked;
        this.lastTime = lastTime;
    }

    @Override
    public void run() {
        if (activity == null || activity.isFinishing()) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (!findingMatches[0] && !toggleButtonClicked) {
                Ride currentRide = view.layoutBinding.getViewmodel().getCurrentRide();
                for (RideInvite invite : RideInviteCache.getInstance(activity).getInvitationSentBySystemForRideAfterTheTime(currentRide.getRideType(), currentRide.getId(), lastTime[0])) {
                    view.queueInvite(invite);
                }
                findingMatches[0] = true;
            }
            CarpoolLiveRideAutoMatchView.updateInviteInfo(view, view.pendingInvites.poll(), toggleButtonClicked);
        });
    }
}
