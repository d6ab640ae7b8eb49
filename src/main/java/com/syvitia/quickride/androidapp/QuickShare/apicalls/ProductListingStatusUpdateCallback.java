/*
 * Handles the reply to a status update on one product listing for
 * ProductListingStatusUpdateWithPendingReqCountRetrofit. The reply is parsed as an
 * ActiveProductListingResponse and passed, with the retrofit's position, to
 * statusUpdateAndPendingReqCountSuccess. Parse, listener and request errors go to
 * statusUpdateAndPendingReqCountNotSuccess, which receives no cause.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ActiveProductListingResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class ProductListingStatusUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ProductListingStatusUpdateWithPendingReqCountRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProductListingStatusUpdateWithPendingReqCountRetrofit.myProductListingStatusAndPendingReqCountListener productListingStatusAndPendingReqCountListener = this.retrofit.listener;
        // A null result makes no listener call.
        if (result != null) {
            try {
                // The position stored on the retrofit is passed back unchanged beside the parsed
                // response.
                productListingStatusAndPendingReqCountListener.statusUpdateAndPendingReqCountSuccess(this.retrofit.position, RetrofitUtils.convertJsonToPOJO(result, ActiveProductListingResponse.class));
            } catch (Throwable e) {
                productListingStatusAndPendingReqCountListener.statusUpdateAndPendingReqCountNotSuccess();
                Log.e(this.retrofit.className, "Error while parsing product request details and product status");
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // The listener is used without a null check, so it must be set.
        this.retrofit.listener.statusUpdateAndPendingReqCountNotSuccess();
        Log.e(this.retrofit.className,"Error while fetching product pending request count & product status ",throwable);
    }

    public ProductListingStatusUpdateCallback(ProductListingStatusUpdateWithPendingReqCountRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
