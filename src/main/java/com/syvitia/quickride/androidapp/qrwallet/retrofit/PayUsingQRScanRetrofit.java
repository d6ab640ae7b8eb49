/*
 * POSTs a scan-based payment, made up of the user id, amount, reason and scanned data, from the
 * constructor. It reports to a nested receiver that has a no-argument success callback and an
 * error callback. All four values come from the caller, and the reply passes through
 * ResponseSubscriber with the number 15 on the main thread.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PayUsingQRScanRetrofit {
    public final PayUsingScanReceiver receiver;
    public final String tag = PayUsingQRScanRetrofit.class.getName();

    public PayUsingQRScanRetrofit(AppCompatActivity activity, String userId, String amount, String reason, String scanData, final PayUsingScanReceiver receiver){
        this.receiver = receiver;
        HashMap<String, String> params = ApiRequestUtils.createParams(5, "userId", userId);
        // As amount is a String, String.valueOf returns it unchanged, or the text "null" when it
        // is null.
        params.put("amount", String.valueOf(amount));
        params.put("reason", reason);
        params.put("scanData", scanData);
        ApiEndPointsService apiService = (ApiEndPointsService) ApiRequestUtils.removeNullsAndCreateService(null,params.values(), ApiEndPointsService.class);
        apiService.makePostRequestObs(null,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 15));
    }

    /**
     * success takes no arguments, so the receiver gets only the signal and no result object, while
     * failed carries the Throwable.
     */
    public interface PayUsingScanReceiver{
        void success();
        void failed(Throwable e);
    }
}
