/*
 * Runs on the UI thread after an official email change: it redraws the official email from the
 * profile captured earlier, then reloads everything from the user cache.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

public final class OfficialEmailRefreshRunnable implements Runnable {
    public final OfficialEmailChangeReceiver receiver;

    public OfficialEmailRefreshRunnable(OfficialEmailChangeReceiver officialEmailChangeReceiver) {
        this.receiver = officialEmailChangeReceiver;
    }

    @Override
    public final void run() {
        this.receiver.fragment.initialiseOfficialEmail(this.receiver.profile);
        this.receiver.fragment.getDataAndInitialiseUI();
    }
}
