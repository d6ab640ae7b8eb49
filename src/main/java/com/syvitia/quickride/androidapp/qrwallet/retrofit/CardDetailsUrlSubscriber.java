/*
 * Converts the service result to CardSecurityInfo through RetrofitUtils and sends it to the
 * responseListener of the owning GetCardDetailsUrlRetrofit. Both conversion errors and request
 * errors arrive at failed.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.wallet.card.CardSecurityInfo;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the card details request: the CardSecurityInfo, or the error, goes to the listener.
 */
public final class CardDetailsUrlSubscriber extends CallbackWrapperRx<QRServiceResult> {
    public final GetCardDetailsUrlRetrofit retrofit;

    public CardDetailsUrlSubscriber(GetCardDetailsUrlRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(QRServiceResult result) {
        CardSecurityInfo cardSecurityInfo;
        // A malformed body ends in failed rather than an exception. success is called outside the
        // try, so an exception thrown by the listener itself is not reported as a failure.
        try {
            cardSecurityInfo = RetrofitUtils.convertJsonToPOJO(result, CardSecurityInfo.class);
        } catch (Throwable th) {
            retrofit.responseListener.failed(th);
            return;
        }
        retrofit.responseListener.success(cardSecurityInfo);
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.responseListener.failed(e);
    }
}
