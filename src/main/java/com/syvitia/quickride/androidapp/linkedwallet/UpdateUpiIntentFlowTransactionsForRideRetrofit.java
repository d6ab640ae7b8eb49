/*
 * Reports a UPI intent-flow payment for a ride as paid with a PUT request. The request carries the
 * user, ride, order, payment id, amount, an invite flag and the wallet type. A progress dialog is
 * shown only if the activity is usable. The reply goes to UpdateUpiIntentTransactionsCallback,
 * which is given this object and can reach receiver and progressDialog.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Map;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class UpdateUpiIntentFlowTransactionsForRideRetrofit {

    public final UpdateLinkedWalletTransactionReceiver receiver;
    /**
     * Stays null when the activity is null or finishing, so any code that reads it must allow for
     * null.
     */
    public ProgressDialog progressDialog;

    public interface UpdateLinkedWalletTransactionReceiver {
        void success();
        void  failed(Throwable t);
    }

    public UpdateUpiIntentFlowTransactionsForRideRetrofit(final String userId, final String orderId,final String paymentId,
                                            final String transectionAmount,final String rideId,final boolean processInivtes,
                                                          final String paymentType,final AppCompatActivity activity,
                                            final UpdateLinkedWalletTransactionReceiver receiver) {
        this.receiver = receiver;
        // A dialog needs a live window, so it is created and shown only for a non-null activity
        // that is not finishing. The request is sent either way.
        if (null != activity && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        // Starts with userId and rideId, then the remaining pairs are added one by one.
        Map<String, String> paramsMap = CommonUtils2.newMapOfPairs("userId", userId, "rideId", rideId);
        paramsMap.put("orderId",orderId);
        paramsMap.put("paymentId",paymentId);
        paramsMap.put("amount",transectionAmount);
        // The key is sent spelled exactly as written, with the boolean as "true" or "false".
        paramsMap.put("processInivtes",String.valueOf(processInivtes));
        // The paymentType argument is sent under the key "walletType".
        paramsMap.put("walletType",paymentType);
        // The values of all seven entries go with the path to the URL helper, while the map is the
        // body.
        String url = MiscHelpers.removeAndGetUrl(null, paramsMap.values(),
                "/QRLinkedWallet/linkedwalletTxns/intentflow/paid");
        ApiEndPointsService restService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Runs on io, and the callback is observed on the main thread.
        restService.makePutRequestObs(url, paramsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UpdateUpiIntentTransactionsCallback(this));
    }
}
