/*
 * Asks the server to cancel the compensation on an invoice as soon as it is constructed. It shows
 * a progress dialog when the activity is usable and issues a PUT to the cancel-compensation path
 * with the invoice id. The result goes, on the main thread, to a RefundCallback that is given this
 * object.
 */
package com.syvitia.quickride.androidapp.account.transaction;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.RefundCallback;
import unnamed.SchedulersHolder;

public class CompensationTransactionCancelRetrofit {
    public final AppCompatActivity activity;

    public final String logTag = CompensationTransactionCancelRetrofit.class.getName();

    public final RefundAmountReceiver receiver;

    public ProgressDialog progressDialog;

    /**
     * Has only a success method, so a failed cancel cannot be reported through this interface.
     */
    public interface RefundAmountReceiver {
        void refundSuccessful();
    }

    public CompensationTransactionCancelRetrofit(AppCompatActivity activity, long invoiceId, RefundAmountReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // When the activity is null or finishing, no dialog is shown and progressDialog stays
        // null.
        if (activity != null && !activity.isFinishing()) {
            this.progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, this.progressDialog);
        }
        HashMap<String, String> map = new HashMap<>(1);
        // The invoice id and the map go through CommonUtils2.putLongValue under the key id. The
        // same map is then sent as the request parameters.
        String url = MiscHelpers.removeAndGetUrl(null, CommonUtils2.putLongValue(invoiceId, map, "id"), "/QRInvoice/cancelCompensation");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, map).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new RefundCallback(this));
    }
}
