/*
 * Turns the server's reply to a listing cancellation into a call on the listener held by the
 * owning CancelProductListingRetrofit. A reply parsed as a ProductListingDto goes to
 * pendingPaymentSuccessfully. A parse failure or a request error goes to postListNotFound, which
 * gets no cause, and is logged under the retrofit's tag.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.result.QRServiceResult;

public final class CancelProductListingCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CancelProductListingRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        CancelProductListingRetrofit.MyPlacedOrderListener productListingActivePaused = this.retrofit.listener;
        // A null result ends here with no listener call, so the caller hears neither success nor
        // failure.
        if (result != null) {
            try {
                productListingActivePaused.pendingPaymentSuccessfully(RetrofitUtils.convertJsonToPOJO(result, ProductListingDto.class));
            } catch (Throwable e) {
                productListingActivePaused.postListNotFound();
                Log.e(this.retrofit.tag, "Error while parsing city from latitude longitude response");
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        this.retrofit.listener.postListNotFound();
        Log.e(this.retrofit.tag, "Error while fetching categories ", throwable);
    }

    public CancelProductListingCallback(CancelProductListingRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
