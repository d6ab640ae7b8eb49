/*
 * The constructor copies the values of a LongSparseArray of feedback into a list and serializes it
 * to JSON under "userFeedbacks". It POSTs this to the saveUserFeedback endpoint and hands the
 * main-thread reply to SaveUserFeedbackCallback. That callback reads activityRef and listener from
 * this object, so both are set first. Null or empty input sends nothing and calls no listener
 * method.
 */
package com.syvitia.quickride.androidapp.feedback.coverflow;

import android.util.LongSparseArray;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserFeedback;
import com.syvitia.quickride.util.GsonUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class SaveUserFeedbackForRideRetrofit {

    /**
     * Held weakly so a pending request does not keep the activity alive; users must expect get()
     * to return null.
     */
    public final WeakReference<AppCompatActivity> activityRef;
    public final SaveUserFeedbackForRideListener listener;

    public interface SaveUserFeedbackForRideListener {
        void saveUserFeedBackSuccess();
        void saveUserFeedBackFailed();
    }

    public SaveUserFeedbackForRideRetrofit(AppCompatActivity activity, LongSparseArray<UserFeedback> 					feedbacks, SaveUserFeedbackForRideListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listener = listener;

        // Returns without sending and without notifying the listener, so callers waiting on a
        // callback get none for empty input.
        if(feedbacks == null || feedbacks.size() == 0) {
            return;
        }

        List<UserFeedback> feedbackList;
        try {
            feedbackList = new ArrayList<>(feedbacks.size());
            // Only the values are kept, in ascending key order of the sparse array; the keys are
            // not sent.
            for(int i=0;i< feedbacks.size();i++){
                feedbackList.add(feedbacks.valueAt(i));
            }
            HashMap<String,String> postParams = new HashMap<>(1);
            postParams.put("userFeedbacks", GsonUtils.getJSONTextFromObject(feedbackList));
            Collection<String> valueParams = postParams.values() ;
            // The values() view writes through to the map, so this drops any entry whose value is
            // null; a null JSON text would leave the body empty.
            valueParams.removeAll(Collections.singleton(null));
            String url = QuickRideServerRestClient.getUrl("/QRFeedback/saveUserFeedback");
            RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                    .makePostRequestObs(url,postParams)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new SaveUserFeedbackCallback(this));
        } catch (Throwable e) {
            // Covers failures while building or starting the request; the listener is then told of
            // failure before the constructor returns.
            ErrorProcessUtil.processException(activityRef.get(),e,false,null);
            this.listener.saveUserFeedBackFailed();
        }
    }
}
