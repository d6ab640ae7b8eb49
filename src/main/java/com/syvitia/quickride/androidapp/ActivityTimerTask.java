package com.syvitia.quickride.androidapp;

import android.app.Activity;

import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView;

import java.util.TimerTask;

/**
 * Timed work that runs on the activity's UI thread; the kind tells which view asked: 3 the
 * auto-match timeout of the live ride, which shows the invite summary and stops the refresh when
 * nothing was matched.
 */
public final class ActivityTimerTask extends TimerTask {
    public final Object target;
    public final Activity activity;
    public final int kind;

    public ActivityTimerTask(Object target, Activity activity, int kind) {
        this.target = target;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 3 || activity == null || activity.isFinishing()) {
            return;
        }
        CarpoolLiveRideAutoMatchView view = (CarpoolLiveRideAutoMatchView) target;
        activity.runOnUiThread(() -> CarpoolLiveRideAutoMatchView.updateInviteInfo(view, null, true));
    }
}
