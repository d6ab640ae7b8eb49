/*
 * Rx callback for a product status update request that routes the outcome back to the
 * ProductListingRequestUpdateStatusRetrofit that created it. Failures go to that object's
 * deleteListener and successful results go to its deleteProductResult.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class ProductStatusUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ProductListingRequestUpdateStatusRetrofit retrofit;

    public ProductStatusUpdateCallback(ProductListingRequestUpdateStatusRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(Throwable ex) {
        // The error is logged under the owner's TAG before the listener is told, so the stack
        // trace is recorded whatever the listener does with it.
        Log.e(retrofit.TAG, "Error while cancelling the order ", ex);
        retrofit.deleteListener.deleteProductFailed(ex);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        // The whole result is handed on unchanged, so interpreting it is left to the owner.
        retrofit.deleteProductResult(qrServiceResult);
    }
}
