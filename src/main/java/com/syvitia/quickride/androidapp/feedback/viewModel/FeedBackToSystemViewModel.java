/*
 * Collects the user's rating and written comments about the app, turns them into a SystemFeedback
 * and sends it to the server. The screen sets comments and finalRating, calls
 * prepareTheFeedbackObjectToSubmitFeedback, and passes the result to updateSystemFeedbackInServer.
 * It can also build a speech-recognition intent for dictating comments and look up a user profile
 * through the shared user cache.
 */
package com.syvitia.quickride.androidapp.feedback.viewModel;

import android.content.Intent;
import android.speech.RecognizerIntent;

import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.feedback.FeedbackToSystemRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.domain.model.SystemFeedback;

import java.util.Date;
import java.util.Locale;

public class FeedBackToSystemViewModel extends ViewModel {

    public String comments;
    /**
     * Kept as text; "0" means no rating has been chosen yet.
     */
    public String finalRating = "0";
    public String getComments() {
        return comments;
    }
    public void setComments(String comments) {
        this.comments = comments;
    }
    public void setFinalRating(String finalRating) {
        this.finalRating = finalRating;
    }
    public String getFinalRating() {
        return finalRating;
    }
    /**
     * Runs asynchronously. The outcome reaches responseListener.
     */
    public void updateSystemFeedbackInServer(SystemFeedback feedback, final RetrofitResponseListener<Void> responseListener) {
        FeedbackToSystemRetrofit feedbackToSystemRetrofit = new FeedbackToSystemRetrofit(feedback, responseListener);
        feedbackToSystemRetrofit.execute();
    }
    public void getUserProfile(String userId, UserDataCacheReceiver callback) {
        UserDataCache.getCacheInstance().getUserProfile(userId, callback);
    }
    /**
     * Asks for free-form speech in the device's default language. The prompt comes from the
     * resources of the current activity, so an activity must be in front when this runs.
     */
    public Intent prepareAndGetVoiceIntent() {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
        intent.putExtra(RecognizerIntent.EXTRA_PROMPT, QuickRideApplication.getInstance().getCurrentActivity().getResources().getString(R.string.pleaseSpeakSlowlyAndEnunciate));
        return intent;
    }
    /**
     * A rating of "0" is stored as 0. Any other text goes through Float.parseFloat, so "4.5"
     * becomes 4.5f and non-numeric text throws NumberFormatException. The author is the current
     * session's user id parsed as a long, and the feedback time is now.
     */
    public SystemFeedback prepareTheFeedbackObjectToSubmitFeedback() {
        SystemFeedback feedbackObj = new SystemFeedback();
        if (!finalRating.equalsIgnoreCase("0")) {
            feedbackObj.setRating(Float.parseFloat(finalRating));
        } else {
            feedbackObj.setRating((float) 0);
        }
        feedbackObj.setFeedbackby(Long.parseLong(SessionManager.getInstance().getCurrentSession().getUserId()));
        feedbackObj.setExtrainfo(comments);
        feedbackObj.setFeedbacktime(new Date());
        return feedbackObj;
    }
}
