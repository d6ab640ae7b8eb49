/*
 * Delivers string suggestions for a search to the GetSearchQueryListRetrofit's receiver through
 * categoryListData. The constructor's query and filter serve only to label a failed request in
 * ErrorLogger. A parse failure or a request error calls categoryListNotFound, which takes no
 * argument. No progress dialog is touched on either path.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

import unnamed.ErrorLogger;

public final class SearchQueryListCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetSearchQueryListRetrofit retrofit;

    /**
     * Read only by onErrorRes, to label the logged error.
     */
    public final String query, filter;

    public SearchQueryListCallback(GetSearchQueryListRetrofit retrofit, String query, String filter) {
        this.retrofit = retrofit;
        this.query = query;
        this.filter = filter;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        GetSearchQueryListRetrofit retrofit = this.retrofit;
        GetSearchQueryListRetrofit.SearchListDataReceiver receiver = retrofit.receiver;
        List<String> data;
        // A null result reaches neither receiver method.
        if (qrResult != null) {
            try {
                // The reply is read as a JSON list whose elements each become a String.
                data = RetrofitUtils.convertJsonToPOJOList(qrResult, String.class);
                if (receiver != null) {
                    receiver.categoryListData(data);
                }
            } catch (Throwable e) {
                receiver.categoryListNotFound();
                Log.e(retrofit.className, "Error while parsing get category response");
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        GetSearchQueryListRetrofit retrofit = this.retrofit;
        retrofit.receiver.categoryListNotFound();
        // query is appended to the message, while filter is passed to ErrorLogger as its own
        // argument.
        ErrorLogger.appendAndLogError(new StringBuilder("Error while fetching categories ").append(query).append(" "), filter, retrofit.className, e);
    }
}
