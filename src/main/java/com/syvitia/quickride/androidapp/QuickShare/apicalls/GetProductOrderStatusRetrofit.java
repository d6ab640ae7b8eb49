/*
 * Fetches the status of one order on a listing. The constructor keeps the order id and receiver,
 * then creates a ProgressDialog for the activity and sets it up. It obtains the request map from
 * ImageLoader.createRequestMap. ImageLoader.putWithKeys adds the listing data and orderId is put,
 * and then the map is sent to /ProductListingRequest/order/status. ProductOrderStatusCallback gets
 * this instance, with work subscribed on SchedulersHolder.ioScheduler and results observed on the
 * main thread.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class GetProductOrderStatusRetrofit {
    public final String className = GetProductOrderStatusRetrofit.class.getName();
    public ProgressDialog progressDialog;
    public final ProductOrderStatusReceiver receiver;
    /**
     * Only orderId is kept as a field. listingId is used only to fill the request map and is not
     * stored.
     */
    public final String orderId;

    public GetProductOrderStatusRetrofit(String listingId,
                                         String orderId,
                                         AppCompatActivity appCompatActivity,
                                         ProductOrderStatusReceiver productOrderStatusReceiver) {
        this.orderId = orderId;
        this.receiver = productOrderStatusReceiver;
        progressDialog = new ProgressDialog(appCompatActivity);
        progressDialog.bazaaryProgressDialog(appCompatActivity);
        HashMap map = ImageLoader.createRequestMap(DialogUtils.getAppPopupDialogAction(), appCompatActivity, progressDialog);
         ImageLoader.putWithKeys(map, "userId", "listingId", listingId);
         // Put after putWithKeys and before buildUrl reads map.values(), so the order id is in the
         // map used for both arguments of makeGetRequestObs.
         map.put("orderId", orderId);
        RetrofitClientInstance.getRetrofitInstance()
                        .create(ApiEndPointsService.class)
                        .makeGetRequestObs(ImageLoader.buildUrl(null
                        , map.values(), "/ProductListingRequest/order/status")
                        , map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ProductOrderStatusCallback(this));
    }

    public interface ProductOrderStatusReceiver {
        void productOrderStatusData(ListingRequestResponse listingRequestResponse);
        void productOrderStatusDataFailed(Throwable t);
    }
}
