/*
 * Sends a reminder request for a pending bill of a user. It shows a progress dialog, then issues a
 * PUT with userId and billId. The reply goes to SendReminderCallback, which is given this object
 * and so can reach progressDialog and the receiver.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class SendReminderForPendingUpiTransactionsForRideRetrofit {

    public ProgressDialog progressDialog;

    public final SendReminderForPendingUpiTransactionsForRideReceiver receiver;

    /**
     * Both ids arrive as strings and go into the map unchanged.
     */
    public SendReminderForPendingUpiTransactionsForRideRetrofit(final String userId, final String billId, final AppCompatActivity activity, final SendReminderForPendingUpiTransactionsForRideReceiver receiver) {

        this.receiver = receiver;
        progressDialog = new ProgressDialog(activity);
        // The dialog is shown before the network call starts. Nothing in this class closes it, so
        // that is left to whatever handles the reply.
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("userId", userId);
        paramsMap.put("billId", billId);
        // Only the map's values are passed with the path to the URL helper; the full map is still
        // sent as the request body.
        String url = MiscHelpers.removeAndGetUrl(null, paramsMap.values(), "/QRPendingInvoice/pendingBill/request");
        ApiEndPointsService restService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Work runs on the io scheduler, and the result is delivered on the main thread.
        restService.makePutRequestObs(url, paramsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new SendReminderCallback(this));
    }
    /**
     * Contract for the reply: received on success, failed with the error otherwise.
     */
    public interface SendReminderForPendingUpiTransactionsForRideReceiver {
        void received();
        void  failed(Throwable t);
    }
}
