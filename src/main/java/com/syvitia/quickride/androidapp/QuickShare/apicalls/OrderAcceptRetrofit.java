/*
 * Accepts an order for the current user, optionally with a pickup time window, by POSTing to the
 * accept endpoint while a progress dialog is shown on the given activity. The dialog and activity
 * are handed to ImageLoader.createRequestMap, which returns the map the parameters go into.
 * OrderAcceptCallback then gets this object on the main thread, which exposes the listener, the
 * dialog and the activity.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.ProductOrderDto;

import java.util.Date;
import java.util.Map;

import unnamed.ImageLoader;

public class OrderAcceptRetrofit {

    public final OrderAcceptListener listener;
    public interface OrderAcceptListener{
        void orderAcceptedSuccessfully(ProductOrderDto orderAcceptedResponse);
        void orderAcceptedFailed(Throwable error);
    }
    public ProgressDialog progressDialog;
    public final String className = OrderAcceptRetrofit.class.getName();
    public final AppCompatActivity appCompatActivity;

    public OrderAcceptRetrofit(String orderId, Date fromPickUpTime, Date toPickUpTime, AppCompatActivity activity, OrderAcceptListener listener){
        this.listener = listener;
        this.appCompatActivity = activity;

        // The dialog is made and styled before the request map exists, because createRequestMap
        // takes it as an argument.
        progressDialog = new ProgressDialog(activity);
        progressDialog.bazaaryProgressDialog(activity);
        Map<String, String> requestMap = ImageLoader.createRequestMap(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);

        ImageLoader.putUserIdAndParam(requestMap, "userId", "orderId", orderId);
        // Each bound is sent only when given, as epoch milliseconds from Date.getTime(). A Date
        // one second after the epoch becomes "1000", and a null bound leaves its key out rather
        // than sending null.
        if(fromPickUpTime != null) {
            requestMap.put("fromPickUpTimeRange", String.valueOf(fromPickUpTime.getTime()));
        }
        if(toPickUpTime != null) {
            requestMap.put("toPickUpTimeRange", String.valueOf(toPickUpTime.getTime()));
        }

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, requestMap.values(), "/ProductOrder/accept");
        ApiEndPointsService postServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        postServices.makePostRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new OrderAcceptCallback(this));
    }
}
