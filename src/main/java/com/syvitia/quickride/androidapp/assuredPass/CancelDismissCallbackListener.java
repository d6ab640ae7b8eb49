/*
 * Dialog dismiss listener that removes one pending Runnable from a Handler. It stops a delayed
 * auto-dismiss task from running once the dialog has closed some other way.
 */
package com.syvitia.quickride.androidapp.assuredPass;

import android.content.DialogInterface;
import android.os.Handler;

public final class CancelDismissCallbackListener implements DialogInterface.OnDismissListener {
    private final Handler handler;
    private final Runnable runnable;


    public CancelDismissCallbackListener(Handler handler, DismissDialogTask runnable) {
        this.handler = handler;
        this.runnable = runnable;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Removing a callback that has already run or was never posted does nothing, so every
        // dismissal can call this.
        handler.removeCallbacks(runnable);
    }
}
