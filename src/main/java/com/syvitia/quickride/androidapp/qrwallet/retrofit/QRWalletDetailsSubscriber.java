/*
 * Converts the service result to PPIWalletDetails and passes it to receivedQRWalletDetails on the
 * receiver of the owning GetQRWalletDetailsRetrofit. Both conversion errors and request errors go
 * to the receiver's failed.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.ppiwallet.PPIWalletDetails;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the wallet details request: the details, or the error, go to the request's receiver.
 */
public final class QRWalletDetailsSubscriber extends CallbackWrapperRx<QRServiceResult> {
    public final GetQRWalletDetailsRetrofit retrofit;

    public QRWalletDetailsSubscriber(GetQRWalletDetailsRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        PPIWalletDetails walletDetails;
        try {
            // A conversion failure returns after failed, so the receiver gets exactly one
            // callback. The success call sits outside the try, so errors thrown by the receiver
            // are not reported as a failed request.
            walletDetails = RetrofitUtils.convertJsonToPOJO(result, PPIWalletDetails.class);
        } catch (Throwable th) {
            retrofit.receiver.failed(th);
            return;
        }
        retrofit.receiver.receivedQRWalletDetails(walletDetails);
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.receiver.failed(e);
    }
}
