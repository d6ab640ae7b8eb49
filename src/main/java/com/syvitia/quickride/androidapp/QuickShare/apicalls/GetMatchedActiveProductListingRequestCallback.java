/*
 * Delivers one matched product listing request fetched by
 * GetMatchedActiveProductListingRequestRetrofit. Both callbacks dismiss the retrofit's progress
 * dialog before anything else. A reply parsed as a MatchedProductListingRequest goes to
 * receivedMatchedActiveProductListingRequest. A parse or request error goes to
 * receivedMatchedActiveProductListingRequestFailed with its Throwable.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.ErrorLogger;

public final class GetMatchedActiveProductListingRequestCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetMatchedActiveProductListingRequestRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        this.retrofit.progressDialog.dismiss();
        // On a null result, the listener is not called at all.
        if (result != null) {
            try {
                MatchedProductListingRequest matchedProductListingRequest = RetrofitUtils.convertJsonToPOJO(result, MatchedProductListingRequest.class);
                // Parsing comes before the listener check, so a malformed reply is logged even
                // when no listener is set.
                if (this.retrofit.listener != null) {
                    this.retrofit.listener.receivedMatchedActiveProductListingRequest(matchedProductListingRequest);
                }
            } catch (Throwable p) {
                // The parse error is logged with its stack trace before the listener is told.
                Log.e(this.retrofit.tag, "Error while parsing onResponseGetMatchedActiveProductListing", p);
                if (this.retrofit.listener != null) {
                    this.retrofit.listener.receivedMatchedActiveProductListingRequestFailed(p);
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        this.retrofit.progressDialog.dismiss();
        // The retrofit's id is passed to ErrorLogger beside the message and tag.
        ErrorLogger.logError(new StringBuilder("Error while getMatchedActiveProductListingRequest "), this.retrofit.id, this.retrofit.tag, throwable);
        // No null check here, so a listener must be set before a request that can fail.
        this.retrofit.listener.receivedMatchedActiveProductListingRequestFailed(throwable);
    }

    public GetMatchedActiveProductListingRequestCallback(GetMatchedActiveProductListingRequestRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
