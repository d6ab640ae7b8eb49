/*
 * Receives the result of the request sent by TMWProbableUserSavingRetrofit. A successful result is
 * ignored and a failure is only logged, so the caller never learns the outcome.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class TMWProbableUserSavingCallback extends CallbackWrapperRx<QRServiceResult> {

    @Override
    public final void onErrorRes(Throwable exception) {
        Log.e(TMWProbableUserSavingRetrofit.class.getName(), "CreateContactUsingUserBasicInfoAsyncTask failed ", exception);
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
    }
}
