/*
 * Receives the server's reply to a typed code. On success it queues the close-and-toast step on
 * the UI thread, but only while the activity is still running, and then tells the receiver held by
 * the click listener that the number changed. On failure it passes the error and the activity to
 * the shared error handler.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

public final class ActivateUpdateCallback implements UpdateUserMobileNoRetrofit.UpdateMobileNumberInterface {
    private static final String TAG = "com.syvitia.quickride.androidapp.usermgmt.ChangeMobileNumberDialog";
    public final ActivateClickListener activateClickListener;

                @Override
                public final void success() {
                    try {
                        // A null or finishing activity skips the dialog close and the toast, but
                        // the receiver below is still notified.
                        if (activateClickListener.activity != null && !activateClickListener.activity.isFinishing()) {
                            activateClickListener.activity.runOnUiThread(new ActivateSuccessToastRunnable(this));
                        }

                        // broadcast the new phone number
                        if (activateClickListener.receiver != null) {
                            activateClickListener.receiver.phoneNumberChanged();
                        }
                    }
                    catch (Throwable e) {
                        Log.e(TAG, "success() failed", e);
                    }
                }

                @Override
                public final void failed(Throwable throwable) {
                    ErrorProcessUtil.processException(activateClickListener.activity, throwable, false, null);
                }
        public ActivateUpdateCallback(ActivateClickListener activateClickListener) {
            this.activateClickListener = activateClickListener;
        }
}
