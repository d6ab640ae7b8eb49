/*
 * Loads the pending linked-wallet UPI transactions for one ride with a GET on the pending-invoice
 * endpoint, and GetPendingUpiTransactionsCallback receives this object to report the list or the
 * error. It matches the open-transactions request except for the path and for not keeping the
 * activity, so the callback can reach only the dialog and the receiver through this object.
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

public class GetPendingUpiTransactionsForRideRetrofit {

    public interface GetPendingUpiTransactionsForRideReceiver{
        void received(List<LinkedWalletPendingTransaction> transactions);
        void failed(Throwable throwable);
    }

    /**
     * Null unless showProgressBar was true and the activity was live at construction time.
     */
    public ProgressDialog progressDialog;
    public final GetPendingUpiTransactionsForRideReceiver receiver;

    public GetPendingUpiTransactionsForRideRetrofit(String userId, String rideId, AppCompatActivity activity, boolean showProgressBar, GetPendingUpiTransactionsForRideReceiver receiver) {
        this.receiver = receiver;
        if (showProgressBar && activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        // The map's values are handed to removeAndGetUrl together with the path, and the same map
        // is sent with the GET.
        HashMap<String, String> params = CommonUtils2.newMapOfPairs("userId", userId, "rideId", rideId);
        String url = MiscHelpers.removeAndGetUrl(null, params.values(), "/QRPendingInvoice/pendingLinkedWalletTxns/ride");
        ApiEndPointsService getPendingTxnsEndPoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        getPendingTxnsEndPoint.makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new GetPendingUpiTransactionsCallback(this));
    }
}
