/*
 * Reports a linked-wallet order as paid by sending a PUT with userId, orderId, paymentType and
 * amount. The reply goes to UpdateLinkedWalletTransactionCallback, which is given this object so
 * it can call the stored receiver. No dialog is shown.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.Collection;
import java.util.Map;

import unnamed.CommonUtils2;
import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class UpdateLinkedWalletTransactionRetrofit {

    public final UpdateLinkedWalletTransactionReceiver receiver;

    public interface UpdateLinkedWalletTransactionReceiver {
        void success();
        void  failed(Throwable t);
    }

    /**
     * Starts the request during construction; the amount travels as a string, exactly as given.
     */
    public UpdateLinkedWalletTransactionRetrofit(final String userId, final String orderId, final String paymentType,final String transectionAmount,final UpdateLinkedWalletTransactionReceiver receiver) {
        this.receiver = receiver;
        // Starts with the user and order pairs.
        Map<String, String> paramsMap = CommonUtils2.newMapOfPairs("userId", userId, "orderId", orderId);
        // The helper is given paramsMap and the paymentType and amount pairs. What it returns
        // feeds the URL helper, while paramsMap is what the request sends.
        Collection<String> cli = ImageLoader.putPairsAndGetValues(paramsMap, "paymentType",paymentType, "amount", transectionAmount);
        String url = MiscHelpers.removeAndGetUrl(null, cli ,"/QRLinkedWallet/linkedwalletTxns/paid");
        ApiEndPointsService restService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        restService.makePutRequestObs(url, paramsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UpdateLinkedWalletTransactionCallback(this));
    }
}
