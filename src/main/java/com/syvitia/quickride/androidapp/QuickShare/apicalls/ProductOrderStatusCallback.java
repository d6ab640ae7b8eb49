/*
 * Receives the reply to an order-status lookup for GetProductOrderStatusRetrofit and dismisses its
 * progress dialog on both paths. A non-null result is converted to a ListingRequestResponse and
 * given to the retrofit's receiver through productOrderStatusData. Conversion and receiver
 * exceptions go to productOrderStatusDataFailed. On a request error, ErrorLogger records the
 * message with the order id and log tag before the receiver hears of the failure.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.ErrorLogger;

public final class ProductOrderStatusCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetProductOrderStatusRetrofit retrofit;

    public ProductOrderStatusCallback(GetProductOrderStatusRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        GetProductOrderStatusRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        // With a null result nothing reaches the receiver.
        if (qrResult != null) {
            try {
                ListingRequestResponse listingRequestResponse = RetrofitUtils.convertJsonToPOJO(qrResult, ListingRequestResponse.class);
                GetProductOrderStatusRetrofit.ProductOrderStatusReceiver receiver = retrofit.receiver;
                // On the success path the receiver is optional; when it is null, the parsed
                // response is dropped.
                if (receiver != null) {
                    receiver.productOrderStatusData(listingRequestResponse);
                }
            } catch (Throwable e) {
                // Parse errors are logged and passed to the receiver as a failure.
                Log.e(retrofit.className, "Error while parsing get ListingRequestResponse response", e);
                if (retrofit.receiver != null) {
                    retrofit.receiver.productOrderStatusDataFailed(e);
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        GetProductOrderStatusRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        // The message prefix, orderId and className are passed as separate arguments, and
        // ErrorLogger decides how they are combined.
        ErrorLogger.appendAndLogError(new StringBuilder("Error while getProductOrderStatus "), retrofit.orderId, retrofit.className, e);
        retrofit.receiver.productOrderStatusDataFailed(e);
    }
}
