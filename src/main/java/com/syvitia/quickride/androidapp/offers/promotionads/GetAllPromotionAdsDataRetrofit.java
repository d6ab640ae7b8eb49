/*
 * Starts a GET for the current user's campaigns as soon as it is constructed. The session's userId
 * is sent as the only query parameter. The request runs on the io scheduler, and the result is
 * delivered on the main thread to a CampaignsCallback, which calls back into the receiver held
 * here.
 */
package com.syvitia.quickride.androidapp.offers.promotionads;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CreditTrackServerRestClient;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.impression.Campaign;

import java.util.HashMap;
import java.util.List;
import java.util.Map;


public class GetAllPromotionAdsDataRetrofit {

    // The receiver that will handle the retrieved data
    public final CampaignDataReceiver receiver;

    /**
     * The request is sent from the constructor, so every instance makes one network call. receiver
     * is assigned first because the callback reads it from this object.
     */
    public GetAllPromotionAdsDataRetrofit(CampaignDataReceiver receiver) {
        this.receiver = receiver;

        Map<String, String> queryParams = new HashMap<>(1);
        queryParams.put("userId", SessionManager.getInstance().getUserId());

        String url = CreditTrackServerRestClient.getUrl("/CTCampaign/all/user");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url, queryParams)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new CampaignsCallback(this));
    }
    /**
     * Callbacks for the campaign fetch: failed gets the request error, and received gets the
     * decoded list.
     */
    public interface CampaignDataReceiver {
        void failed(Throwable throwable);
        void received(List<Campaign> campaigns);
    }

}
