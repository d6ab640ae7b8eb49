/*
 * Sends one impression record as soon as it is constructed. It builds an ImpressionAudit from the
 * campaign ID and type, the session user ID, the device type "ANDROID" and the screen name. The
 * audit is turned into JSON with GsonUtils and POSTed under the impressionAuditData parameter on
 * the io scheduler, with a RecordPromotionImpressionCallback receiving the result.
 */
package com.syvitia.quickride.androidapp.offers.promotionads;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CreditTrackServerRestClient;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.impression.ImpressionAudit;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;
import java.util.Map;

import unnamed.RecordPromotionImpressionCallback;

public class RecordPromotionAdsImpressionRetrofit {
    public RecordPromotionAdsImpressionRetrofit(long campaignId,String campaignType,String screenName) {
        Map<String, String> paramsMap = new HashMap<>(1);
        ImpressionAudit impressionAudit = new ImpressionAudit();
        impressionAudit.setCampaignId(campaignId);
        // The session user ID is a string parsed here. A non-numeric value makes the constructor
        // throw NumberFormatException before any request is sent.
        impressionAudit.setUserId(Long.parseLong(SessionManager.getInstance().getUserId()));
        impressionAudit.setType(campaignType);
        impressionAudit.setDeviceType("ANDROID");
        impressionAudit.setScreenName(screenName);
        paramsMap.put("impressionAuditData", GsonUtils.getJSONTextFromObject(impressionAudit));
        String url = CreditTrackServerRestClient.getUrl("/CTImpression");
        // No observeOn is set, so the callback is not moved to the main thread.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, paramsMap)
                .subscribeOn(Schedulers.io()).subscribe(new RecordPromotionImpressionCallback());
    }
}
