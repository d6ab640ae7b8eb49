/*
 * Completes a change of the logged-in user's mobile number once the server replies. Both paths
 * dismiss the request's progress dialog. Success copies the number held by the request into the
 * user data cache and the session and then notifies the callback. A server error or a local
 * exception reaches the callback's failed() with the throwable.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.result.QRServiceResult;

public final class UpdateMobileNoCallback extends CallbackWrapperRx<QRServiceResult> {

    public final UpdateUserMobileNoRetrofit request;

    public UpdateMobileNoCallback(UpdateUserMobileNoRetrofit request) {
        this.request = request;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        UpdateUserMobileNoRetrofit updateUserMobileNoRetrofit = this.request;
        if (updateUserMobileNoRetrofit.progressDialog != null) {
            updateUserMobileNoRetrofit.progressDialog.dismiss();
        }
        UpdateUserMobileNoRetrofit.UpdateMobileNumberInterface callback = updateUserMobileNoRetrofit.callback;
        // A null throwable dismisses the dialog without notifying the callback, so the caller gets
        // neither outcome.
        if (callback != null && throwable != null) {
            callback.failed(throwable);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        UpdateUserMobileNoRetrofit updateUserMobileNoRetrofit = this.request;
        // The new number comes from the request, not from qrServiceResult, which this method never
        // reads.
        String pNewMobileNo = updateUserMobileNoRetrofit.newMobileNo;
        try {
            if (updateUserMobileNoRetrofit.progressDialog != null) {
                updateUserMobileNoRetrofit.progressDialog.dismiss();
            }
            // The cache and session are updated before success() so the callback already sees the
            // new number. Any exception here is logged and reported to the callback as a failure.
            UserDataCache.getCacheInstance().storeLoggedInUserContactNo(pNewMobileNo);
            SessionManager.getInstance().updateUserContactNo(pNewMobileNo);
            UpdateUserMobileNoRetrofit.UpdateMobileNumberInterface callback = updateUserMobileNoRetrofit.callback;
            if (callback != null) {
                callback.success();
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.UpdateUserMobileNoRetrofit", "setResponse failed", throwable);
            // An exception thrown inside success() also lands here, so the callback can see
            // success() followed by failed().
            UpdateUserMobileNoRetrofit.UpdateMobileNumberInterface callback = updateUserMobileNoRetrofit.callback;
            if (callback != null) {
                callback.failed(throwable);
            }
        }
    }

}
