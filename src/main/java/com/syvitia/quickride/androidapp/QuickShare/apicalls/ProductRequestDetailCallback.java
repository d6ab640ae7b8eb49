/*
 * Receives the reply to a product request detail lookup for GetProductRequestDetailRetrofit and
 * dismisses its progress dialog on both paths. A non-null result is converted to a
 * ListingRequestResponse and passed to the receiver's productRequestDetailData when a receiver is
 * set. Exceptions from conversion or from that call go to productRequestDetailFailed. Request
 * errors are first recorded through ErrorLogger with the request id and log tag.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.ErrorLogger;

public final class ProductRequestDetailCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetProductRequestDetailRetrofit retrofit;

    public ProductRequestDetailCallback(GetProductRequestDetailRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        GetProductRequestDetailRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        // A null result reaches neither receiver method.
        if (qrResult != null) {
            try {
                ListingRequestResponse listingRequestResponse = RetrofitUtils.convertJsonToPOJO(qrResult, ListingRequestResponse.class);
                GetProductRequestDetailRetrofit.ProductRequestDetailReceiver receiver = retrofit.receiver;
                // When the receiver is null, the parsed response is dropped without notice.
                if (receiver != null) {
                    receiver.productRequestDetailData(listingRequestResponse);
                }
            } catch (Throwable e) {
                // Parse errors are logged, and the receiver is told of the failure.
                Log.e(retrofit.className, "Error while parsing get category response");
                if (retrofit.receiver != null) {
                    retrofit.receiver.productRequestDetailFailed(e);
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        GetProductRequestDetailRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        // requestId is supplied to ErrorLogger as its own argument and is not appended to the
        // message builder.
        ErrorLogger.appendAndLogError(new StringBuilder("Error while fetching product request details "), retrofit.requestId, retrofit.className, e);
        retrofit.receiver.productRequestDetailFailed(e);
    }
}
