package com.syvitia.quickride.androidapp.groupchat.chat.globalchat.info;

import com.syvitia.quickride.androidapp.rideview.liverideui.CarpoolLiveRideAutoMatchView;

import java.util.List;

/**
 * UI-thread work on a list that arrived elsewhere; the kind tells which view asked: 16 the
 * auto-match view of the live ride, which shows the invite summary again once invitation
 * statuses change.
 */
public final class ListRunnable implements Runnable {
    public final Object target;
    public final List<?> list;
    public final int kind;

    public ListRunnable(Object target, List<?> list, int kind) {
        this.target = target;
        this.list = list;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind != 16 || list == null || list.isEmpty()) {
            return;
        }
        CarpoolLiveRideAutoMatchView view = (CarpoolLiveRideAutoMatchView) target;
        CarpoolLiveRideAutoMatchView.updateInviteInfo(view, null, false);
    }
}
