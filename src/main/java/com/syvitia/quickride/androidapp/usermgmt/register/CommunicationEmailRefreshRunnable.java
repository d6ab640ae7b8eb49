/*
 * Runs on the UI thread to refresh the account fragment: it first redraws the communication email
 * from the profile captured when the dialog opened, then reloads all data from the user cache.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

public final class CommunicationEmailRefreshRunnable implements Runnable {
    public final CommunicationEmailChangeReceiver receiver;

    public CommunicationEmailRefreshRunnable(CommunicationEmailChangeReceiver communicationEmailChangeReceiver) {
        this.receiver = communicationEmailChangeReceiver;
    }

    @Override
    public final void run() {
        this.receiver.fragment.initialiseCommunicationEmail(this.receiver.profile);
        this.receiver.fragment.getDataAndInitialiseUI();
    }
}
