/*
 * Fetches the feedback already recorded for one ride and starts as soon as it is constructed.
 * setUp first checks UserDataCache. A cached list goes straight to the receiver and no request is
 * made. Otherwise it issues a GET with the user and ride ids as parameters, runs it on the IO
 * scheduler, and delivers the result on the main thread to ExistedFeedbackSuccessCallback, which
 * is handed this instance and can reach its receiver and ride id.
 */
package com.syvitia.quickride.androidapp.feedback;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.UserFeedback;

import java.util.HashMap;
import java.util.List;

import unnamed.ExistedFeedbackSuccessCallback;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class ExistedFeedbackSGettingRetrofit {

    public final long rideId;
    public final AppCompatActivity activity;
    public final UserFeedbackSReceiver receiver;



    public ExistedFeedbackSGettingRetrofit(AppCompatActivity activity, long userId,long rideId,UserFeedbackSReceiver receiver) {
        this.activity = activity;
        this.rideId = rideId;
        this.receiver = receiver;

        // The fields are assigned before setUp because the cached path uses receiver synchronously
        // and the callback reads this instance.
        setUp(userId,rideId);

    }

    private void setUp(long userId,long rideId) {

        // Cached feedback is served directly without a server call
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if(userDataCache != null) {
            List<UserFeedback> userFeedbackSList = userDataCache.getUserFeedbackData(rideId);
            // Only a null list means not cached; an empty list is delivered as a valid result.
            if(userFeedbackSList != null) {
                // With a null receiver a cached list is dropped, but the method still returns
                // without a server call.
                if(receiver != null) {
                    receiver.receivedUserFeedbackS(userFeedbackSList);
                }
                return;
            }
        }

        HashMap<String, String> healthMap = new HashMap<>();
        healthMap.put("feedbackby",String.valueOf(userId));
        healthMap.put("rideid",String.valueOf(rideId));

        String url = QuickRideServerRestClient.getUrl("/QRFeedback/existedFeedback");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url,healthMap)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ExistedFeedbackSuccessCallback(this));


    }



    /**
     * The receiver gets the list either from the cache on the calling thread or via the callback
     * on the main thread.
     */
    public interface UserFeedbackSReceiver {
        void receivedUserFeedbackS(List<UserFeedback> userFeedbackSList);
    }
}
