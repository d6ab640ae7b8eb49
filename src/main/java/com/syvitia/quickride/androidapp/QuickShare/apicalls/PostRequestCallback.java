/*
 * Delivers the reply to a post-request call to the PostRequestRetrofit's listener and dismisses
 * its progress dialog on either path. A non-null result is converted to a
 * ListingRequestUpdateResponse and passed to productRequestedSuccessfully. Request errors,
 * conversion errors and exceptions from that listener call all end in productRequestedFailed.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ListingRequestUpdateResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class PostRequestCallback extends CallbackWrapperRx<QRServiceResult> {
    public final PostRequestRetrofit retrofit;

    public PostRequestCallback(PostRequestRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(Throwable e) {
        PostRequestRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        retrofit.listener.productRequestedFailed(e);
        Log.e(retrofit.className, "Error wallet balance low ", e);
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        PostRequestRetrofit retrofit = this.retrofit;
        retrofit.progressDialog.dismiss();
        PostRequestRetrofit.PostRequestListener listener = retrofit.listener;
        // A null result is ignored apart from the dialog dismissal.
        if (qrResult != null) {
            try {
                ListingRequestUpdateResponse listingRequestUpdateResponse = RetrofitUtils.convertJsonToPOJO(qrResult, ListingRequestUpdateResponse.class);
                listener.productRequestedSuccessfully(listingRequestUpdateResponse);
            } catch (Throwable e) {
                Log.e(retrofit.className, "Error while parsing city from latitude longitude response");
                listener.productRequestedFailed(e);
            }
        }
    }
}
