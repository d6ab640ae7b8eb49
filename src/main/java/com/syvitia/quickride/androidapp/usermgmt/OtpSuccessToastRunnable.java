/*
 * Runs on the UI thread after a code filled in from an SMS is accepted. It closes the code entry
 * dialog, whose dismiss listener also releases the SMS receiver, and shows a success toast.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.util.Log;
import android.widget.Toast;

public final class OtpSuccessToastRunnable implements Runnable {
    private static final String TAG = "com.syvitia.quickride.androidapp.usermgmt.ChangeMobileNumberDialog";
    public final OtpAutoUpdateCallback autoUpdateCallback;

                @Override
                public final void run() {
                    // Any exception is logged rather than thrown onto the UI thread.
                    try {
                        // Guards against a code entry dialog that was never built.
                        if (autoUpdateCallback.owner.activateDialog != null){
                            autoUpdateCallback.owner.activateDialog.dismiss();
                        }
                        Toast.makeText(autoUpdateCallback.owner.activity, "Mobile Number Changed Successfully", Toast.LENGTH_SHORT).show();
                    } catch (Throwable e) {
                        Log.e(TAG, "runOnUiThread failed", e);
                    }
                }

    public OtpSuccessToastRunnable(OtpAutoUpdateCallback autoUpdateCallback) {
        this.autoUpdateCallback = autoUpdateCallback;
        }
}
