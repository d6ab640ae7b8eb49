/*
 * Adapts an info-dialog callback to a dismiss listener, so the callback runs whichever way the
 * dialog gets closed.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.DialogInterface;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
    public final QuickRideModalDialog.InfoDialogActionListener listener;

    public DismissCallbackListener(QuickRideModalDialog.InfoDialogActionListener infoDialogActionListener) {
        this.listener = infoDialogActionListener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog){
        this.listener.doAction();
    }
}
