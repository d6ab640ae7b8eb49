/*
 * Delivers the matched active product listing fetched by GetMatchedActiveProductListingRetrofit.
 * Both callbacks dismiss the retrofit's progress dialog first. A reply parsed as a
 * MatchedProductListing goes to receivedMatchedActiveProductListing. A parse or request error goes
 * to receivedMatchedActiveProductListingFailed. onSuccess allows a null listener, but onErrorRes
 * calls the listener without a check, so one must be set.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.ErrorLogger;

public final class GetMatchedActiveProductListingCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetMatchedActiveProductListingRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        this.retrofit.progressDialog.dismiss();
        // A null result leaves the listener uncalled. A parse error is logged
        // with its stack trace and reported to the listener as a failure.
        if (result != null) {
            try {
                MatchedProductListing matchedProductListing = RetrofitUtils.convertJsonToPOJO(result, MatchedProductListing.class);
                // The listener call sits inside the try, so an exception from the success handler
                // falls into the catch and also triggers the failure callback.
                if (this.retrofit.listener != null) {
                    this.retrofit.listener.receivedMatchedActiveProductListing(matchedProductListing);
                }
            } catch (Throwable x) {
                Log.e(this.retrofit.tag, "Error while parsing MatchedProductListing", x);
                if (this.retrofit.listener != null) {
                    this.retrofit.listener.receivedMatchedActiveProductListingFailed(x);
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        this.retrofit.progressDialog.dismiss();
        // The retrofit's id goes to ErrorLogger next to the message and tag, so the failing lookup
        // can be identified in the log.
        ErrorLogger.logError(new StringBuilder("Error while getMatchedActiveProductListing "), this.retrofit.id, this.retrofit.tag, throwable);
        // Called without a null check, unlike the calls in onSuccess.
        this.retrofit.listener.receivedMatchedActiveProductListingFailed(throwable);
    }

    public GetMatchedActiveProductListingCallback(GetMatchedActiveProductListingRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
