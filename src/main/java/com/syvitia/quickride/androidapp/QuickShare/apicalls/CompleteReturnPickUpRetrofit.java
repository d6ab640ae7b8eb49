/*
 * Completes the return pickup of an order. Values from the given Bundle and the signed-in user id
 * are put into a map that ImageLoader.createParams builds around a progress dialog, and the map is
 * POSTed to the complete-return-pickup endpoint. The reply is handled on the main thread by
 * CompleteReturnPickUpCallback, which gets this instance with its listener, its activity and the
 * original Bundle.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickShare.apiClient.QuickShareRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.ProductOrderDto;

import java.util.HashMap;

import unnamed.ImageLoader;

public class CompleteReturnPickUpRetrofit {
    public final String tag = CompleteReturnPickUpRetrofit.class.getName();
    public final CompleteReturnPickUpRetrofit.MyPlacedOrderListener listener;

    public interface MyPlacedOrderListener {
        void productUpdatedSuccessfully(ProductOrderDto productOrderDto);

        void returnOtpUnSuccessfully(Throwable t);
    }

    public ProgressDialog progressDialog;
    public final AppCompatActivity activity;
    /**
     * Keeps the caller's Bundle on the instance so the callback can read it after the response
     * arrives.
     */
    public final Bundle bundle;

    public CompleteReturnPickUpRetrofit(Bundle intentData, AppCompatActivity activity, MyPlacedOrderListener listener) {
        this.listener = listener;
        this.bundle = intentData;
        this.activity = activity;

        progressDialog = new ProgressDialog(activity);
        progressDialog.bazaaryProgressDialog(activity);
        HashMap params = ImageLoader.createParams(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
        params.put("userId", SessionManager.getInstance().getUserId());
        // orderId and otp default to null when they are absent from the Bundle, so the map can
        // then hold null values.
        params.put("orderId", intentData.getString("orderId", null));
        params.put("otp", intentData.getString("otp", null));
        // A missing damage amount is sent as "0", and a missing image URL is sent as the
        // four-character string "null" rather than a null reference.
        params.put("damageAmount", intentData.getString("damageAmount", "0"));
        params.put("returnImageURL", intentData.getString("returnImageURL", "null"));

        String url = ImageLoader.buildUrl(null, params.values(), QuickShareRestClient.PRODUCT_ORDER_COMPLETE_RETURN_PICKUP);
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompleteReturnPickUpCallback(this));
    }
}
