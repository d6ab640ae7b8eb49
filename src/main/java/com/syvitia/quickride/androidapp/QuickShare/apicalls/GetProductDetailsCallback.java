/*
 * Delivers one product's details fetched by GetProductDetailsRetrofit. Both callbacks dismiss the
 * retrofit's progress dialog first. A reply parsed as a ProductListingDto goes to
 * productDetailData on the receiver. Parse and request errors go to productDetailFailed with their
 * Throwable.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.ErrorLogger;

public final class GetProductDetailsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetProductDetailsRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        this.retrofit.progressDialog.dismiss();
        // A null result ends here without any receiver call.
        if (result != null) {
            try {
                ProductListingDto productListingDto = RetrofitUtils.convertJsonToPOJO(result, ProductListingDto.class);
                // The receiver is null-checked throughout onSuccess, but onErrorRes calls it
                // directly, so it must be set.
                if (this.retrofit.receiver != null) {
                    this.retrofit.receiver.productDetailData(productListingDto);
                }
            } catch (Throwable e) {
                // The parse error is logged without its stack trace.
                Log.e(this.retrofit.className, "Error while parsing get category response");
                if (this.retrofit.receiver != null) {
                    this.retrofit.receiver.productDetailFailed(e);
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        this.retrofit.progressDialog.dismiss();
        // The retrofit's productId is passed to ErrorLogger with the message and the className
        // tag.
        ErrorLogger.logError(new StringBuilder("Error while fetching product details "), this.retrofit.productId, this.retrofit.className, throwable);
        this.retrofit.receiver.productDetailFailed(throwable);
    }

    public GetProductDetailsCallback(GetProductDetailsRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
