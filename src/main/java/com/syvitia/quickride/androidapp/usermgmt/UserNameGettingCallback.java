/*
 * Delivers the user name looked up by contact number to the receiver held by the request. Both the
 * success and the error path dismiss the request's progress dialog before contacting the receiver.
 * The receiver then gets receivedUserName on success and receivingUserNameFailed on a server
 * error.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

public final class UserNameGettingCallback extends CallbackWrapperRx<QRServiceResult> {
    /**
     * The originating lookup, which supplies the progress dialog and the receiver for both
     * callbacks.
     */
    public final UserNameGettingWithContactNoRetrofit request;

    public UserNameGettingCallback(UserNameGettingWithContactNoRetrofit request) {
        this.request = request;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        UserNameGettingWithContactNoRetrofit userNameGettingWithContactNoRetrofit = this.request;
        if (userNameGettingWithContactNoRetrofit.progressDialog != null) {
            userNameGettingWithContactNoRetrofit.progressDialog.dismiss();
        }
        // Both the receiver and the throwable must be present; a null throwable ends the call
        // after the dialog is dismissed, with no notice to the receiver.
        if (userNameGettingWithContactNoRetrofit.receiver != null && throwable != null) {
            userNameGettingWithContactNoRetrofit.receiver.receivingUserNameFailed(throwable);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        UserNameGettingWithContactNoRetrofit userNameGettingWithContactNoRetrofit = this.request;
        if (userNameGettingWithContactNoRetrofit.progressDialog != null) {
            userNameGettingWithContactNoRetrofit.progressDialog.dismiss();
        }
        try {
            // The result payload is read as a plain String. A conversion failure is logged and
            // reported to the receiver through receivingUserNameFailed.
            String userName = RetrofitUtils.convertJsonToPOJO(qrServiceResult, String.class);
            if (userNameGettingWithContactNoRetrofit.receiver != null) {
                userNameGettingWithContactNoRetrofit.receiver.receivedUserName(userName);
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.UserNameGettingWithContactNoRetrofit",
                    "Error in setResponse :", throwable);
            // An exception raised inside receivedUserName also reaches this catch, so a receiver
            // can get a failure call after its success call.
            if (userNameGettingWithContactNoRetrofit.receiver != null) {
                userNameGettingWithContactNoRetrofit.receiver.receivingUserNameFailed(throwable);
            }
        }
    }

}
