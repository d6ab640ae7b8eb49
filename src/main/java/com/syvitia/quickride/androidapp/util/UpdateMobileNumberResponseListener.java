/*
 * Receives the result of the mobile-number update that MobileNumberTextWatcher sent. It reads that
 * watcher's activity, bottom sheet, listener and submitted code.
 */
package com.syvitia.quickride.androidapp.util;

import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class UpdateMobileNumberResponseListener implements RetrofitResponseListener<Object> {
    public final MobileNumberTextWatcher outer;
    public final ProgressDialog progressDialog;

    @Override
    public void failed(Throwable error) {
        // Closes the spinner and hands the error to ErrorProcessUtil with false and no extra
        // argument.
        progressDialog.dismiss();
        ErrorProcessUtil.processException(outer.hostActivity, error, false, null);
    }

    @Override
    public void success(Object o) {
        try {
            // While the activity is finishing, success returns without closing the spinner or
            // notifying the listener.
            if (outer.hostActivity.isFinishing()) {
                return;
            }
            progressDialog.dismiss();
            outer.bottomSheet.dismiss();
            // The listener gets the same code that was sent, read back from the shared otp array.
            outer.listener.success(outer.otp[0]);
            Toast.makeText(outer.hostActivity, "Mobile Number Changed Successfully", Toast.LENGTH_SHORT).show();
        } catch (Throwable t) {
            progressDialog.dismiss();
            Log.e("com.syvitia.quickride.androidapp.util.QuickRideModalDialog", "success() failed", t);
        }
    }
}
