/*
 * Records a batch of offer impressions on the server as soon as it is constructed. The payload
 * carries the user id, the offer ids joined with commas and the input type, and the impression id
 * is passed with the key offerImpressionId. A PUT goes to the offerImpression record path on the
 * IO scheduler. Its result goes to OfferStatusCallback, which is given this instance holding the
 * listener and the ids.
 */
package com.syvitia.quickride.androidapp.offers;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;

import java.util.HashMap;
import java.util.List;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CommonUtils2;
import unnamed.MiscHelpers;
import unnamed.ViewUtils;

public class OfferStatusRetrofit{
    public final OfferImpressionUpdateListener impressionListener;
    public final List<String> offerIds;

    public OfferStatusRetrofit(String userId, List<String> offerIds, long impressionId, String inputType, OfferImpressionUpdateListener impressionListener) {
        this.offerIds = offerIds;
        this.impressionListener = impressionListener;
        HashMap payload = MiscHelpers.createSingletonMap("userId",userId);
        // Example: offer ids 12 and 15 are sent as 12,15.
        payload.put("offerId", StringUtils.join(offerIds, ","));
        payload.put("inputType",inputType);
        String uri = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(impressionId, payload,"offerImpressionId"), "/QROffer/offerImpression/record");
        // No observeOn is applied in this chain, so the result is not moved to the main thread
        // here.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(uri,payload)
                .subscribeOn(Schedulers.io()).subscribe(new OfferStatusCallback(OfferStatusRetrofit.this));
    }

    /**
     * OfferCategoriesView pairs the returned ids with the sent ids by position.
     */
    public interface OfferImpressionUpdateListener {
        void received(List<Long> offerImpressionIds);
        void failed(Throwable e);
    }

}
