/*
 * Loads payment details for one ride from the financial server's wallet payments endpoint and
 * hands the parsed list to a RetrofitResponseListener. The constructor stores the listener and
 * sends the GET at once. Parse errors and network errors both go to listener.failed, and both are
 * logged under the other class's tag set below.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.FinancialServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.taxi.model.payment.RidePaymentDetails;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

public class GetRidePaymentDetailsForRide {
    /**
     * The tag comes from GetWalletTxnItemsForRideRetrofit, so this class's log lines appear under
     * that name.
     */
    public static final String TAG = GetWalletTxnItemsForRideRetrofit.class.getCanonicalName();

    /**
     * Declared with the raw type. It is called without a null check, so it must be non-null.
     */
    public final RetrofitResponseListener listener;

    public GetRidePaymentDetailsForRide(long rideId, String rideType, RetrofitResponseListener<List<RidePaymentDetails>> listener) {
        this.listener = listener;
        this.getPaymentDetailsForRide(rideId, rideType);
    }

    private void getPaymentDetailsForRide(long rideId, String rideType) {
        String userId = SessionManager.getInstance().getUserId();
        Map<String, String> requestParams = new HashMap<>();
        requestParams.put("userId", userId);
        requestParams.put("rideId", String.valueOf(rideId));
        // Every request asks for capture and release transactions to be included.
        requestParams.put("includeCaptureReleaseTxn", String.valueOf(true));
        // The rideType argument is sent under the key sourceApplication.
        requestParams.put("sourceApplication", rideType);

        String url = FinancialServerRestClient.getUrl("/Wallet/ride/payments");

        ApiEndPointsService apiService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable<QRServiceResult> observable = apiService.makeGetRequestObs(url, requestParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRServiceResult>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {}
                    @Override
                    public void onNext(@NotNull QRServiceResult result) {
                        try {
                            List<RidePaymentDetails> ridePaymentDetails = RetrofitUtils.convertJsonToPOJOList(result, RidePaymentDetails.class);
                            // This is inside the try, so an exception thrown by the listener's
                            // success method is also caught and reported through listener.failed.
                            listener.success(ridePaymentDetails);
                        } catch (Throwable jsonEx) {
                            Log.e(TAG, "onNext failed ", jsonEx);
                            listener.failed(jsonEx);
                        }
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        Log.e(TAG, "onError failed ", e);
                        listener.failed(e);
                    }
                    @Override
                    public void onComplete() {}
                });
    }
}
