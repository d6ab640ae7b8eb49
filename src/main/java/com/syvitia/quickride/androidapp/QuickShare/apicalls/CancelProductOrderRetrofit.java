/*
 * Cancels a product order with a reason while showing a progress dialog. The dialog is created and
 * passed, with the activity and a popup action from DialogUtils, into ImageLoader.createParams.
 * The order keys are then added to the returned map, which is POSTed to the cancel endpoint. The
 * response is observed on the main thread by CancelProductOrderCallback, which receives this
 * instance and so can reach both the listener and the dialog.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.ProductOrderDto;

import java.util.HashMap;

import unnamed.ImageLoader;

public class CancelProductOrderRetrofit {
    public final String tag = CancelProductOrderRetrofit.class.getName();
    public final MyPlacedOrderListener listener;
    /**
     * Public, so the callback holding this instance can reach the dialog created in the
     * constructor.
     */
    public ProgressDialog progressDialog;

    public interface MyPlacedOrderListener {
        void cancelOrderSuccessfully(ProductOrderDto productOrderDto);

        void cancelOrderFailed(Throwable t);
    }

    public CancelProductOrderRetrofit(String orderId, String reason, AppCompatActivity activity, MyPlacedOrderListener listener) {
        this.listener = listener;
        progressDialog = new ProgressDialog(activity);
        progressDialog.bazaaryProgressDialog(activity);
        HashMap params = ImageLoader.createParams(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
        // The order id comes from the argument; "reason" is added afterwards, so it is among the
        // values given to buildUrl.
        ImageLoader.putTwoKeys(params, "userId", "orderId", orderId);
        params.put("reason", reason);
        String url = ImageLoader.buildUrl(null, params.values(), QuickShareRestClient.PRODUCT_ORDER_CANCEL);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CancelProductOrderCallback(this));
    }
}
