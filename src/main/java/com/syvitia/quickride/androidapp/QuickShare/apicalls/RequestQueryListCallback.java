/*
 * Delivers string suggestions for a request search to the GetRequestQueryListRetrofit's receiver.
 * The query and filter given to the constructor are kept only so that a failed request can be
 * logged with them through ErrorLogger. A non-null result is read as a list of strings for
 * productRequestListData. A parse failure or a request error calls productRequestListNotFound,
 * which carries no cause.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

import unnamed.ErrorLogger;

public final class RequestQueryListCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetRequestQueryListRetrofit retrofit;

    /**
     * Used only by onErrorRes, to label the logged error.
     */
    public final String query, filter;

    public RequestQueryListCallback(GetRequestQueryListRetrofit retrofit, String query, String filter) {
        this.retrofit = retrofit;
        this.query = query;
        this.filter = filter;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        GetRequestQueryListRetrofit retrofit = this.retrofit;
        GetRequestQueryListRetrofit.RequestSearchListDataReceiver receiver = retrofit.receiver;
        List<String> data;
        if (qrResult != null) {
            try {
                // Each JSON element is read as a String.
                data = RetrofitUtils.convertJsonToPOJOList(qrResult, String.class);
                if (receiver != null) {
                    receiver.productRequestListData(data);
                }
            } catch (Throwable e) {
                receiver.productRequestListNotFound();
                Log.e(retrofit.className, "Error while parsing get category response");
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        GetRequestQueryListRetrofit retrofit = this.retrofit;
        // The receiver hears of the failure before the error is logged.
        retrofit.receiver.productRequestListNotFound();
        ErrorLogger.appendAndLogError(new StringBuilder("Error while fetching categories ").append(query).append(" "), filter, retrofit.className, e);
    }
}
