/*
 * Forwards the result of the account-suspend request to the receiver stored on the
 * UserAccountSuspendRetrofit instance, reading it when the callback fires. Success calls
 * receiverSuccess, and any throwable raised there is caught and logged. An error calls
 * receiverFailed only when both the receiver and the throwable are non-null.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class UserAccountSuspendResponseCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UserAccountSuspendRetrofit retrofit;
    
    public UserAccountSuspendResponseCallback(UserAccountSuspendRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        try {
            UserAccountSuspendRetrofit.UserAccountSuspendReceiver receiver = retrofit.receiver;
            if (receiver != null) {
                receiver.receiverSuccess();
            }
        } catch (Throwable t) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.register.UserAccountSuspendRetrofit", "setResponse failed", t);
        }
    }

    @Override
    public void onErrorRes(Throwable t) {
        UserAccountSuspendRetrofit.UserAccountSuspendReceiver receiver = retrofit.receiver;
        if (receiver != null && t != null) {
            receiver.receiverFailed(t);
        }
    }
}
