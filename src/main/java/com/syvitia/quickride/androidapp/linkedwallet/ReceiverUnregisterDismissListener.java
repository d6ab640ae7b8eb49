package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

/**
 * Unregisters a dialog's broadcast receiver once the dialog is gone. The receiver was registered
 * on the application's current activity, so it is unregistered there.
 */
public final class ReceiverUnregisterDismissListener implements DialogInterface.OnDismissListener {
    public final BroadcastReceiver receiver;
    public final int kind;

    public ReceiverUnregisterDismissListener(BroadcastReceiver receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        try {
            QuickRideApplication.getInstance().getCurrentActivity().unregisterReceiver(receiver);
        } catch (Throwable t) {
            Log.e(LinkedWalletModalDialog.LOG_TAG, "unregisterReceiver failed", t);
        }
    }
}
