/*
 * Reports the result of a product listing status update to the
 * ProductListingStatusUpdateRetrofit's listener, together with the list position stored on that
 * retrofit. No progress dialog is touched on either path. A non-null result is converted to a
 * ProductListingDto and passed to statusUpdateSuccess. Any failure calls statusUpdateNotSuccess,
 * which takes no argument, so the listener never sees the cause.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.result.QRServiceResult;

public final class ProductListingStatusUpdateRetrofitCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ProductListingStatusUpdateRetrofit retrofit;

    public ProductListingStatusUpdateRetrofitCallback(ProductListingStatusUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        ProductListingStatusUpdateRetrofit retrofit = this.retrofit;
        ProductListingStatusUpdateRetrofit.MyProductListingStatusListener listener = retrofit.listener;
        // A null result produces no callback at all.
        if (qrResult != null) {
            try {
                ProductListingDto productListingDto = RetrofitUtils.convertJsonToPOJO(qrResult, ProductListingDto.class);
                // The position passed here comes from the retrofit, not from the response.
                listener.statusUpdateSuccess(retrofit.position, productListingDto);
            } catch (Throwable e) {
                listener.statusUpdateNotSuccess();
                Log.e(retrofit.className, "Error while parsing city from latitude longitude response");
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        ProductListingStatusUpdateRetrofit retrofit = this.retrofit;
        retrofit.listener.statusUpdateNotSuccess();
        Log.e(retrofit.className, "Error while fetching categories ", e);
    }
}
