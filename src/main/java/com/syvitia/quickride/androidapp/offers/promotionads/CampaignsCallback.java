/*
 * Finishes a campaign fetch started by GetAllPromotionAdsDataRetrofit. Errors are logged and
 * passed to the receiver's failed. A successful reply is decoded into a list of Campaign and
 * passed to received.
 */
package com.syvitia.quickride.androidapp.offers.promotionads;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.impression.Campaign;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class CampaignsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetAllPromotionAdsDataRetrofit retrofit;

    public CampaignsCallback(GetAllPromotionAdsDataRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        Log.e("com.syvitia.quickride.androidapp.offers.promotionads.GetAllPromotionAdsDataRetrofit", "onErrorRes ", throwable);
        GetAllPromotionAdsDataRetrofit thiz = retrofit;
        // The receiver is used without a null check, so the retrofit must be built with a non-null
        // one.
        thiz.receiver.failed(throwable);
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        GetAllPromotionAdsDataRetrofit thiz = retrofit;
        try {
            List<Campaign> campaigns = RetrofitUtils.convertJsonToPOJOList(result , Campaign.class);
            // If decoding or received throws, the exception is discarded and the receiver gets
            // neither callback.
            thiz.receiver.received(campaigns);
        }catch (Throwable throwable){
        }
    }
}
