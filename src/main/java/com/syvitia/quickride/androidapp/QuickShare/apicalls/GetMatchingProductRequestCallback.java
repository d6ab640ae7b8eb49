/*
 * Loads the product requests that match a location for GetMatchingProductRequestRetrofit. The
 * reply is parsed as a list of MatchedProductListingRequest and handed to matchingRequestListData.
 * Parse and request errors go to matchingRequestListDataFailed. No progress dialog is involved in
 * either callback.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

import unnamed.ErrorLogger;

public final class GetMatchingProductRequestCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetMatchingProductRequestRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        GetMatchingProductRequestRetrofit.MatchingRequestReceiver matchingRequestReceiver = this.retrofit.listener;
        if (result != null) {
            try {
                List<MatchedProductListingRequest> matchedProductListingRequestList = RetrofitUtils.convertJsonToPOJOList(result, MatchedProductListingRequest.class);
                // Only the success call is null-guarded; the failure calls in the catch and in
                // onErrorRes are not, so a listener must be set before the request.
                if (matchingRequestReceiver != null) {
                    matchingRequestReceiver.matchingRequestListData(matchedProductListingRequestList);
                }
            } catch (Throwable e) {
                // Logged without the Throwable, so the parse stack trace is not recorded here.
                Log.e(this.retrofit.tag, "Error while parsing get getMatchingRequest");
                matchingRequestReceiver.matchingRequestListDataFailed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // The message builder holds the latitude plus a space, and the longitude goes to
        // ErrorLogger as the next argument with the tag.
        ErrorLogger.logError(new StringBuilder("Error while getMatchingRequest ").append(this.retrofit.latitude).append(" "), this.retrofit.longitude, this.retrofit.tag, throwable);
        this.retrofit.listener.matchingRequestListDataFailed(throwable);
    }

    public GetMatchingProductRequestCallback(GetMatchingProductRequestRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
