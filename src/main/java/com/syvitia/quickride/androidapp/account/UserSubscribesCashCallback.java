/*
 * Bridges the reactive PUT response back to the request object that created it. A successful
 * result goes to setResponse, and any error goes to onFailure, which dismisses the progress dialog
 * and handles the error.
 */
package com.syvitia.quickride.androidapp.account;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class UserSubscribesCashCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UserSubscribesCashRetrofit retrofit;

    public UserSubscribesCashCallback(UserSubscribesCashRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult t) {
        retrofit.setResponse(t);
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.onFailure(e);
    }
}
