/*
 * Delivers the user's placed orders for GetMyPlacedOrderRetrofit. The reply is parsed as a list of
 * ListingRequestResponse and passed to myPlacedOrderList. Parse, listener and request errors all
 * go to orderListNotFound, which receives no cause.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class GetMyPlacedOrderCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetMyPlacedOrderRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        GetMyPlacedOrderRetrofit.MyPlacedOrderListener myPlacedOrderListener = this.retrofit.listener;
        // A null result produces no listener call at all.
        if (result != null) {
            try {
                myPlacedOrderListener.myPlacedOrderList(RetrofitUtils.convertJsonToPOJOList(result, ListingRequestResponse.class));
            } catch (Throwable e) {
                myPlacedOrderListener.orderListNotFound();
                Log.e(this.retrofit.tag, "Error while parsing city from latitude longitude response");
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        // The listener is used without a null check, so it must be set.
        this.retrofit.listener.orderListNotFound();
        Log.e(this.retrofit.tag, "Error while fetching categories ", throwable);
    }

    public GetMyPlacedOrderCallback(GetMyPlacedOrderRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
