/*
 * Sends a PUT that updates the status of a product listing request and reports the outcome to a
 * listener. The constructor starts the whole request: it puts the id and status into a parameter
 * map, builds the endpoint URL from the map's values and subscribes a ProductStatusUpdateCallback
 * that holds this object. deleteProductResult turns a result into a success carrying the row
 * position given at construction, or into a failure when the result is null.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class ProductListingRequestUpdateStatusRetrofit {
    public final String TAG = ProductListingRequestUpdateStatusRetrofit.class.getName();
    /**
     * Row position handed back unchanged to the listener on success, so the caller can remove that
     * row.
     */
    public final int productPosition;
    public final MyRejectedOrderDeleteListener deleteListener;

    public ProductListingRequestUpdateStatusRetrofit(String id, String status, int productPosition, MyRejectedOrderDeleteListener deleteListener) {
        this.productPosition = productPosition;
        this.deleteListener = deleteListener;
        HashMap<String, String> param = new HashMap<>();
        ImageLoader.addParam(param, "ownerId", "id", id);
        param.put("status", status);

        // The URL is built from the map's values, so it contains the id and the status as well as
        // the endpoint path.
        String url = ImageLoader.buildUrl(null, param.values(), "/ProductListingRequest/update/status/new");

        ApiEndPointsService loadImageApiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        ProductStatusUpdateCallback callback = new ProductStatusUpdateCallback(this);
        // The call runs on the IO scheduler and its result is observed on the main thread, so the
        // callback runs on the UI thread and can update views.
        loadImageApiService.makePutRequestObs(
                url,
                param).subscribeOn(SchedulersHolder.IO)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(callback);
    }

    /**
     * The server answered: the status was updated, so the listener gets this row's position back;
     * a missing answer counts as a failure.
     */
    public void deleteProductResult(QRServiceResult qrServiceResult) {
        if (qrServiceResult == null) {
            deleteListener.deleteProductFailed(new IllegalStateException("No result for the product status update"));
            return;
        }
        deleteListener.deleteProductSuccessful(productPosition);
    }

    /**
     * The success callback receives the position passed to the constructor, and the failure
     * callback receives the error.
     */
    public interface MyRejectedOrderDeleteListener {
        void deleteProductSuccessful(int productPosition);

        void deleteProductFailed(Throwable error);
    }
}
