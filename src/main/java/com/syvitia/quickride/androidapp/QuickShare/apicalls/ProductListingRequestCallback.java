/*
 * Handles the reply to a product listing request update, using a progress dialog passed in
 * directly rather than one taken from the ProductListingRequestRetrofit. On success the result
 * becomes a ListingRequestUpdateResponse for the listener's productRequestedSuccessfully. After
 * that, stored notifications grouped under the inner request DTO's id are removed. Errors from the
 * request or from conversion go to productRequestedFailed.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.ListingRequestUpdateResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class ProductListingRequestCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ProductListingRequestRetrofit retrofit;

    /**
     * Dismissed at the start of both callbacks; the retrofit supplies only the listener, the
     * activity and the log tag.
     */
    public final ProgressDialog progressDialog;

    public ProductListingRequestCallback(ProductListingRequestRetrofit retrofit, ProgressDialog dialog) {
        this.retrofit = retrofit;
        this.progressDialog = dialog;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        progressDialog.dismiss();
        ProductListingRequestRetrofit retrofit = this.retrofit;
        if (qrResult != null) {
            // Marks the point after which the listener has been given a result, so the catch can
            // tell an early failure from a later one.
            boolean reported = false;
            try {
                ListingRequestUpdateResponse listingRequestUpdateResponse = RetrofitUtils.convertJsonToPOJO(qrResult, ListingRequestUpdateResponse.class);
                // Set before the listener call, so an exception thrown by
                // productRequestedSuccessfully counts as reported and does not trigger
                // productRequestedFailed.
                reported = true;
                retrofit.listener.productRequestedSuccessfully(listingRequestUpdateResponse);
                // If either the response or its request DTO is null, notification cleanup is
                // skipped without error.
                if (listingRequestUpdateResponse != null && listingRequestUpdateResponse.getProductListingRequestDto() != null) {
                    NotificationStore.getInstance(retrofit.appCompatActivity).removeOldNotificationOfSameGroupValue(listingRequestUpdateResponse.getProductListingRequestDto().getId());
                }
            } catch (Throwable e) {
                // Failures after the listener has been handed a result are only logged; earlier
                // failures are reported through productRequestedFailed.
                Log.e(retrofit.className, "Error while parsing city from latitude longitude response");
                if (!reported) {
                    retrofit.listener.productRequestedFailed(e);
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        progressDialog.dismiss();
        ProductListingRequestRetrofit retrofit = this.retrofit;
        retrofit.listener.productRequestedFailed(e);
        Log.e(retrofit.className, "Error wallet balance low ", e);
    }
}
