/*
 * Runs after a successful acceptance to close the bottom sheet, then passes true to the action
 * listener, but only when one was supplied.
 */
package com.syvitia.quickride.androidapp.util;

public final class EndorsementDismissRunnable implements Runnable {
    public final EndorsementAcceptReceiver receiver;

    @Override
    public void run() {
        receiver.parent.bottomSheet.dismiss();
        if (receiver.parent.actionListener != null) {
            this.receiver.parent.actionListener.doPrimaryAction(true);
        }
    }

    public EndorsementDismissRunnable(EndorsementAcceptReceiver receiver) {
        this.receiver = receiver;
    }
}
