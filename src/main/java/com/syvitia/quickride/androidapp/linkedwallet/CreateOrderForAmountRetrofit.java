/*
 * Creates a payment order on the server for a set of transaction ids and an amount. With a
 * non-empty id list it shows a progress dialog, toasts a wait message when the activity is still
 * live, and sends a PUT to the order endpoint, whose outcome CreateOrderCallback delivers; success
 * carries an order id. With a null or empty list it calls failed on the receiver at once and sends
 * nothing.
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

public class CreateOrderForAmountRetrofit {
    public final List<String> txnIds;
    public ProgressDialog progressDialog;
    public final CreateOrderForAmountReceiver receiver;

    public interface CreateOrderForAmountReceiver {
        void success(String orderId);
        void failed(Throwable throwable);
    }

    public CreateOrderForAmountRetrofit(String userId, String amount, List<String> txnIds, String walletType, AppCompatActivity activity, CreateOrderForAmountReceiver receiver) {
        this.txnIds = txnIds;
        this.receiver = receiver;
        if (txnIds != null && !txnIds.isEmpty()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity,"Please wait we are connecting to payment gateway",Toast.LENGTH_LONG).show();
            }
            // Ids are joined with commas, so ["a","b"] becomes "a,b"; userId and txnIds make up
            // the map sent with the PUT.
            HashMap<String, String> params = CommonUtils2.newMapOfPairs("userId", userId, "txnIds", StringUtils.join(txnIds.toArray(), ','));
            // The values returned by addParamsAndGetValues, given params plus paymentType and
            // amount, are used to build the URL.
            String url = MiscHelpers.removeAndGetUrl(null, ImageLoader.addParamsAndGetValues(params, "paymentType", walletType, "amount", amount), "/QRLinkedWallet/order/txns");
            ApiEndPointsService addInWalletEndPoint = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            addInWalletEndPoint.makePutRequestObs(url, params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new CreateOrderCallback(this));
        } else {
            // No dialog has been shown on this path, and receiver is called without a null check,
            // so it must be non-null here.
            receiver.failed(new IllegalArgumentException("No transaction ids"));
        }
    }
}
