/*
 * Starts payment of a list of pending dues for an order. The progress dialog is shown and the wait
 * toast given before the dues list is checked. With dues present, a PUT goes to the initiate
 * endpoint and InitializePendingDuesCallback reports through the receiver; with none, the dialog
 * is dismissed here and the receiver, if set, gets failed with an IllegalArgumentException.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;

import unnamed.CommonUtils2;
import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class InitializePendingDuesRetrofit {

    public interface InitializePendingDuesReceiver{

        void success();
        void failed(Throwable throwable);
    }

    public final List<String> dueIds;
    public ProgressDialog progressDialog;
    public final InitializePendingDuesReceiver receiver;

    public InitializePendingDuesRetrofit(String userId, List<String> dueIds, String orderId, String paymentType, AppCompatActivity activity, InitializePendingDuesReceiver receiver) {
        this.dueIds = dueIds;
        this.receiver = receiver;
        // The dialog is made and shown without checking the activity; only the toast below is
        // guarded.
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        if (activity != null && !activity.isFinishing()) {
            Toast.makeText(activity,"Please wait we are connecting to payment gateway",Toast.LENGTH_LONG).show();
        }
        if (dueIds != null && !dueIds.isEmpty()) {
            // Dues are joined with commas, so ["d1","d2"] becomes "d1,d2".
            HashMap<String, String> params = CommonUtils2.newMapOfPairs("userId", userId, "dueIds", StringUtils.join(dueIds.toArray(), ','));
            // orderId and paymentType go through addParamsAndGetValues together with params, and
            // the values it returns build the URL.
            String url = MiscHelpers.removeAndGetUrl(null, ImageLoader.addParamsAndGetValues(params, "orderId", orderId, "paymentType", paymentType), "/QRPendingDues/initiate");
            ApiEndPointsService initializeEndPoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            initializeEndPoint.makePutRequestObs(url, params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new InitializePendingDuesCallback(this));
        } else {
            // The dialog is dismissed here because no request is sent on this path, so no callback
            // will run to close it.
            progressDialog.dismiss();
            if (receiver != null) {
                receiver.failed(new IllegalArgumentException("No dues to initiate"));
            }
        }
    }
}
