/*
 * Delivers the orders the user has received for GetMyReceivedOrderRetrofit. The reply is parsed as
 * a list of ListingRequestResponse and passed to setMyReceivedOrderDataList. Parse and request
 * errors go to myReceivedOrderDataListFailed with their Throwable. All logging uses the retrofit's
 * className as the tag.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class GetMyReceivedOrderCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetMyReceivedOrderRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        GetMyReceivedOrderRetrofit.MyReceivedOrderListener myReceivedOrderListener = this.retrofit.listener;
        if (result != null) {
            try {
                List<ListingRequestResponse> listingRequestResponseList = RetrofitUtils.convertJsonToPOJOList(result, ListingRequestResponse.class);
                // Every listener call in both callbacks is null-guarded, so with no listener the
                // callback only logs.
                if (myReceivedOrderListener != null) {
                    myReceivedOrderListener.setMyReceivedOrderDataList(listingRequestResponseList);
                }
            } catch (Throwable e) {
                // Logged without the Throwable; only onErrorRes records a stack trace.
                Log.e(this.retrofit.className, "Error while parsing get category response");
                if (myReceivedOrderListener != null) {
                    myReceivedOrderListener.myReceivedOrderDataListFailed(e);
                }
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // Logged before the null check, so a request failure is recorded even without a listener.
        Log.e(this.retrofit.className, "Error while fetching categories ", throwable);
        if (this.retrofit.listener != null) {
            this.retrofit.listener.myReceivedOrderDataListFailed(throwable);
        }
    }

    public GetMyReceivedOrderCallback(GetMyReceivedOrderRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
