/*
 * Sends a passenger's detailed taxi ride feedback to the server as a POST to
 * "/taxi/ride/detailed/feedback". The constructor only stores the ids, the overall text, the two
 * feedback lists and a listener. execute() turns them into a form map of strings, with the lists
 * as JSON text, and adds the logged-in user's id. The request runs on the io scheduler and its
 * result is delivered on the Android main thread to a ConfigSubscriber built from this object and
 * the code 27.
 */
package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ConfigSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.taxi.model.feedback.DriverQualityFeedback;
import com.syvitia.quickride.taxi.model.feedback.TaxiFeedbackData;
import com.syvitia.quickride.taxi.model.feedback.TaxiRideDetailedFeedback;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class TaxiRideFeedbackSaveRetrofit {

    /**
     * Not called by execute(); it stays on this object, which is handed to ConfigSubscriber.
     */
    public final RetrofitResponseListener<TaxiRideDetailedFeedback> detailedFeedbackListener;
    public final long taxiGroupId;
    public final long taxiRidePassengerId;
    public final String overallFeedback;
    public final List<TaxiFeedbackData> taxiRideFeedbacks;
    public final List<DriverQualityFeedback> driverQualityFeedbacks;

    public TaxiRideFeedbackSaveRetrofit(long taxiGroupId, long taxiRidePassengerId, String overallFeedback, List<TaxiFeedbackData> taxiRideFeedbacks, List<DriverQualityFeedback> driverQualityFeedbacks,
                                        RetrofitResponseListener<TaxiRideDetailedFeedback> detailedFeedbackListener) {
        this.taxiGroupId = taxiGroupId;
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.overallFeedback = overallFeedback;
        this.taxiRideFeedbacks = taxiRideFeedbacks;
        this.driverQualityFeedbacks = driverQualityFeedbacks;
        this.detailedFeedbackListener = detailedFeedbackListener;
    }

    public void execute() {
        HashMap<String, String> params = new HashMap<>();

        params.put("taxiGroupId", String.valueOf(this.taxiGroupId));
        // The user id is read from UserDataCache when execute() runs, not when the object is
        // built.
        params.put("userId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
        params.put("taxiRidePsgrId", String.valueOf(this.taxiRidePassengerId));
        // The text goes in as given, and HashMap also accepts a null value here.
        params.put("overallFeedback", this.overallFeedback);
        // Both lists are sent as JSON strings in single form fields, not as nested form entries.
        params.put("taxiRideFeedback", GsonUtils.getJSONTextFromObject(this.taxiRideFeedbacks));
        params.put("driverQualityFeedback", GsonUtils.getJSONTextFromObject(this.driverQualityFeedbacks));

        // The URL used for the request is the one returned by the logging helper, which receives
        // all parameter values and the endpoint path.
        String url = ApiRequestUtils.logQuickRideRequest(null, params.values(), "/taxi/ride/detailed/feedback");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, params)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConfigSubscriber(this, 27));
    }
}
