/*
 * Sends a GET for the wallet transactions of one passenger ride, built from the session userId and
 * the ride id. The request runs on the io scheduler with results delivered on the main thread.
 * This instance is passed to the observer so that its public receiver can be reached when the
 * response arrives.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.finance.LimitedWalletTransactionDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Requests the wallet transactions for one passenger ride. The response is handled by
 * WalletTxnItemsCallback, which receives this instance.
 */
public class GetWalletTxnItemsForRideRetrofit {
    /**
     * Public and final, and assigned before the request starts, so it is in place whenever the
     * response handler reads it.
     */
    public final GetWalletTxnItemsReceiver receiver;

    public GetWalletTxnItemsForRideRetrofit(long passengerRideId, GetWalletTxnItemsReceiver receiver) {
        this.receiver = receiver;
        // The request is subscribed inside the constructor, which is why the receiver is assigned
        // on the line before.
        this.getWalletTxnForRide(passengerRideId);
    }

    private void getWalletTxnForRide(long passengerRideId){
        String userId = SessionManager.getInstance().getUserId();
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("userId", userId);
        requestParams.put("passengerRideId", String.valueOf(passengerRideId));

        String url = FinancialServerRestClient.getUrl("/Wallet//walletTxns/ride");

        ApiEndPointsService apiService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable<QRServiceResult> observable = apiService.makeGetRequestObs(url, requestParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WalletTxnItemsCallback(this));
    }

    /**
     * received takes the parsed transaction list and failed takes the error; which one is called
     * is decided by the observer.
     */
    public interface GetWalletTxnItemsReceiver {
        void received(List<LimitedWalletTransactionDetails> list);
        void failed(Throwable t);
    }
}
