/*
 * Runs on the UI thread after a typed code is accepted by the server. It reaches the code entry
 * dialog through the callback and its click listener, closes that dialog, and shows a success
 * toast.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.util.Log;
import android.widget.Toast;

public final class ActivateSuccessToastRunnable implements Runnable {
    private static final String TAG = "com.syvitia.quickride.androidapp.usermgmt.ChangeMobileNumberDialog";
    public final ActivateUpdateCallback updateCallback;

                @Override
                public final void run() {
                    // Any exception from dismissing the dialog or showing the toast is logged
                    // rather than thrown onto the UI thread.
                    try {
                        // activateDialog stays null until the code entry dialog has been built.
                        if (updateCallback.activateClickListener.owner.activateDialog != null){
                            updateCallback.activateClickListener.owner.activateDialog.dismiss();
                        }
                        Toast.makeText(updateCallback.activateClickListener.activity, "Mobile Number Changed Successfully", Toast.LENGTH_SHORT).show();
                    } catch (Throwable e) {
                        Log.e(TAG, "runOnUiThread failed", e);
                    }
                }

    public ActivateSuccessToastRunnable(ActivateUpdateCallback updateCallback) {
        this.updateCallback = updateCallback;
        }
}
