/*
 * Receives the server's reply to a code filled in from an SMS. It mirrors the typed-code path but
 * reads the activity and receiver straight from the owning dialog. On success it queues the
 * close-and-toast step on the UI thread while the activity is live and notifies
 * phoneNumberChangeReceiver; on failure it passes the error to the shared handler.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;

import lombok.AllArgsConstructor;

/**
 * Lombok generates the constructor that takes owner.
 */
@AllArgsConstructor
public final class OtpAutoUpdateCallback implements UpdateUserMobileNoRetrofit.UpdateMobileNumberInterface {
    private static final String TAG = "com.syvitia.quickride.androidapp.usermgmt.ChangeMobileNumberDialog";
    public final ChangeMobileNumberDialog owner;

                @Override
                public final void success() {
                    try {
                        if (owner.activity != null && !this.owner.activity.isFinishing()) {
                            owner.activity.runOnUiThread(new OtpSuccessToastRunnable(this));
                        }

                        //broadcast the new phone number
                        if (owner.phoneNumberChangeReceiver != null) {
                            owner.phoneNumberChangeReceiver.phoneNumberChanged();
                        }
                    } catch (Throwable e) {
                        Log.e(TAG, "success() failed", e);
                    }
                }

                @Override
                public final void failed(Throwable throwable) {
                    ErrorProcessUtil.processException(owner.activity, throwable, false, null);
                }
        }
