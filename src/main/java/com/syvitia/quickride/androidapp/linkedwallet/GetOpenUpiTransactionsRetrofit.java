/*
 * Loads the open linked-wallet UPI transactions for one ride with a GET on the pending-invoice
 * endpoint, and GetOpenUpiTransactionsCallback delivers the list or the error to the receiver. A
 * progress dialog is created and shown only when one is asked for and the activity is live, so
 * progressDialog otherwise stays null, and any code that dismisses it has to check for null. The
 * request is sent in every case.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWalletPendingTransaction;

import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class GetOpenUpiTransactionsRetrofit {

    public interface GetOpenUpiTransactionsReceiver {
        void received(List<LinkedWalletPendingTransaction> transactions);

        void failed(Throwable throwable);
    }

    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;
    public final GetOpenUpiTransactionsReceiver receiver;

    public GetOpenUpiTransactionsRetrofit(String userId, String rideId, AppCompatActivity activity, boolean showProgressBar, GetOpenUpiTransactionsReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // All three conditions must hold: with showProgressBar false, a null activity or a
        // finishing one, no dialog is made.
        if (showProgressBar && activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        // userId and rideId are put into one map as strings, and that map's values are handed to
        // removeAndGetUrl together with the path.
        HashMap<String, String> params = CommonUtils2.newMapOfPairs("userId", userId, "rideId", rideId);
        String url = MiscHelpers.removeAndGetUrl(null, params.values(), "/QRPendingInvoice/openLinkedWalletTxns/ride");
        ApiEndPointsService getPendingTxnsEndPoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        getPendingTxnsEndPoint.makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetOpenUpiTransactionsCallback(this));
    }
}
