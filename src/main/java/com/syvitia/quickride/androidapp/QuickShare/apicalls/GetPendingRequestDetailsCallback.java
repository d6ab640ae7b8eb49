/*
 * Delivers the pending request details fetched by GetPendingRequestDetailsRetrofit. The reply is
 * parsed as a list of ListingRequestResponse and passed to setPendingRequestDetailListSuccess. A
 * parse or request error goes to myPendingRequestDetailListFailed with its Throwable. All logs use
 * the retrofit's className.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class GetPendingRequestDetailsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetPendingRequestDetailsRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        GetPendingRequestDetailsRetrofit.GetPendingRequestDetailsListener pendingRequestDetailsListener = this.retrofit.listener;
        // A null result makes no listener call.
        if (result != null) {
            try {
                List<ListingRequestResponse> listingRequestResponseList = RetrofitUtils.convertJsonToPOJOList(result, ListingRequestResponse.class);
                // Every listener call in both callbacks is null-guarded, so a request made without
                // a listener only logs.
                if (pendingRequestDetailsListener != null) {
                    pendingRequestDetailsListener.setPendingRequestDetailListSuccess(listingRequestResponseList);
                }
            } catch (Throwable e) {
                Log.e(this.retrofit.className, "Error while parsing get pending request response");
                if (pendingRequestDetailsListener != null) {
                    pendingRequestDetailsListener.myPendingRequestDetailListFailed(e);
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // The stack trace is logged here, but not for parse errors above.
        Log.e(this.retrofit.className, "Error while fetching Pending Request ", throwable);
        if (this.retrofit.listener != null) {
            this.retrofit.listener.myPendingRequestDetailListFailed(throwable);
        }
    }

    public GetPendingRequestDetailsCallback(GetPendingRequestDetailsRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
