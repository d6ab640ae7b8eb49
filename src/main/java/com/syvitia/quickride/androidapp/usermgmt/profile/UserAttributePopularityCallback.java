/*
 * Rx callback for GetUserAttributePopularityRetrofit: a successful result goes unchanged to that
 * object's setResponse, and an error calls userAttributePopularityFailed on its receiver when one
 * is set.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class UserAttributePopularityCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetUserAttributePopularityRetrofit retrofit;

    public UserAttributePopularityCallback(GetUserAttributePopularityRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult res) {
     retrofit.setResponse(res);
    }

    @Override
    public void onErrorRes(final Throwable error) {

        GetUserAttributePopularityRetrofit.UserAttributePopularityReceiver receiver = retrofit.receiver;
        // A null error is dropped without notifying the receiver.
        if (receiver != null && error != null) {
            receiver.userAttributePopularityFailed();
        }
    }

}
