/*
 * Turns the reply to a recent-requests query into a list of MatchedProductListingRequest objects
 * for the GetRecentRequestRetrofit's receiver, with no progress dialog involved. Conversion
 * failures and request errors are both reported through recentRequestListDataFailed. Request
 * errors are also recorded through ErrorLogger with the retrofit's latitude and longitude.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

import unnamed.ErrorLogger;

public final class RecentRequestListCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetRecentRequestRetrofit retrofit;

    public RecentRequestListCallback(GetRecentRequestRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        GetRecentRequestRetrofit retrofit = this.retrofit;
        GetRecentRequestRetrofit.RecentRequestReceiver receiver = retrofit.receiver;
        // A null result produces no callback.
        if (qrResult != null) {
            try {
                // The result is read as a JSON list rather than as a single object.
                List<MatchedProductListingRequest> data = RetrofitUtils.convertJsonToPOJOList(qrResult, MatchedProductListingRequest.class);
                if (receiver != null) {
                    receiver.RecentRequestListData(data);
                }
            } catch (Throwable e) {
                Log.e(retrofit.className, "Error while parsing get category response");
                receiver.recentRequestListDataFailed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        GetRecentRequestRetrofit retrofit = this.retrofit;
        // Latitude is appended to the message builder, while longitude goes to ErrorLogger as a
        // separate argument.
        ErrorLogger.appendAndLogError(new StringBuilder("Error while fetching categories ").append(retrofit.latitude).append(" "), retrofit.longitude, retrofit.className, e);
        retrofit.receiver.recentRequestListDataFailed(e);
    }
}
