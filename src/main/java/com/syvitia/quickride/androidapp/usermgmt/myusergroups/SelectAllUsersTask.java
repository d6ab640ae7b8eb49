/*
 * A timer task that marks every user as selected on the members invite screen. It posts the change
 * to the UI thread, then cancels the timer that ran it.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import java.util.Timer;
import java.util.TimerTask;

class SelectAllUsersTask extends TimerTask {
    private UserGroupMembersInvitesRideFragment fragment;
    private Timer timer;

    public SelectAllUsersTask(UserGroupMembersInvitesRideFragment fragment, Timer timer) {
        this.fragment = fragment;
        this.timer=timer;
    }

    @Override
    public void run() {
       fragment.activity.runOnUiThread(new Runnable() {
           @Override
           public void run() {
               fragment.setAllUsersSelected(true,false);
           }
       });
        // Cancelling stops any further runs of this timer. The work already posted to the UI
        // thread is still queued and will run.
        if(timer!=null) {
            timer.cancel();
        }
    }
}
