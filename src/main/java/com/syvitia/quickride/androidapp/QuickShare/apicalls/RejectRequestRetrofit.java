/*
 * Rejects a product order with a reason, showing a progress dialog while the POST is in flight.
 * The constructor creates and shows the dialog first. It then builds the parameters through
 * ImageLoader helpers, adding the order id and the reason, and starts the request. The call runs
 * on the IO scheduler and is observed on the main thread. RejectRequestCallback receives this
 * instance, so it can reach the listener, the activity and the dialog through the public fields.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.ProductOrderDto;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class RejectRequestRetrofit {

    public final String className = RejectRequestRetrofit.class.getName();
    public final RejectRequestListener listener;
    public final AppCompatActivity activity;
    /**
     * Kept in a field rather than a local so the callback, which holds this object, can reach the
     * dialog after the request ends.
     */
    public ProgressDialog progressDialog;

    public RejectRequestRetrofit(String orderId, AppCompatActivity activity, String reason, RejectRequestListener listener) {
        this.listener = listener;
        this.activity = activity;
        // The dialog is created and shown before the parameters are built, because
        // createPopupParams takes it as an argument.
        progressDialog = new ProgressDialog(activity);
        progressDialog.bazaaryProgressDialog(activity);

        // The starting map comes from createPopupParams, which is given the app popup action, the
        // activity and the dialog. The user and order entries are then added to it.
        HashMap<String, String> params = ImageLoader.createPopupParams(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
        ImageLoader.putUserEntry(params, "userId", "orderId", orderId);
        params.put("reason",reason);
        // The URL is built from the map's values and the reject path, after reason has been added.
        String url = ImageLoader.buildUrl(null, params.values(),"/ProductOrder/reject");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RejectRequestCallback(this));
    }

    public interface RejectRequestListener {
        void rejectRequestSuccessfully(ProductOrderDto productOrderDto);
        void rejectRequestFailed(Throwable error);
    }
}
