/*
 * Loads the details of one wallet with a GET to the wallet management server, started in the
 * constructor. It reports back through the nested receiver interface rather than the shared
 * listener type, and QRWalletDetailsSubscriber reaches the caller through the public receiver
 * field. The work runs on the IO scheduler and the result is observed on the main thread.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetQRWalletDetailsRetrofit {
    public final QRWalletDetailsReceiver receiver;

    public GetQRWalletDetailsRetrofit(String walletId, final QRWalletDetailsReceiver receiver){

        this.receiver = receiver;
        final HashMap<String, String> params = new HashMap<>();
        params.put("walletId",walletId);
        Collection<String> values = params.values();
        // With a null walletId, the only entry is removed and the request is sent with no
        // parameters.
        values.removeAll(Collections.singleton(null));
        String url = QRWalletManagementServerRestClient.getUrl(QRWalletManagementServerRestClient.GET_QR_WALLET_DETAILS);
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        apiService.makeGetRequestObs(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QRWalletDetailsSubscriber(this));

    }

    /**
     * receivedQRWalletDetails carries the PPIWalletDetails result and failed carries the error. An
     * interface with the same simple name in QRWalletRegisterRetrofit takes a LinkedWallet
     * instead, so imports must pick the right one.
     */
    public interface QRWalletDetailsReceiver{
        void receivedQRWalletDetails(PPIWalletDetails walletDetails);
        void failed(Throwable e);
    }
}
