/*
 * Routes the outcome of the save-feedback request to the listener of the
 * SaveUserFeedbackForRideRetrofit that sent it. On success the listener gets a success call. On
 * error the exception is processed first, then the listener gets a failure call.
 */
package com.syvitia.quickride.androidapp.feedback.coverflow;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

public final class SaveUserFeedbackCallback extends CallbackWrapperRx<QRServiceResult> {

    public final SaveUserFeedbackForRideRetrofit retrofit;

    public SaveUserFeedbackCallback(SaveUserFeedbackForRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        retrofit.listener.saveUserFeedBackSuccess();
    }

    @Override
    public final void onErrorRes(Throwable e) {

        if (e != null) {
            // The activity is held weakly and may already have been collected, so get() can pass
            // null here.
            ErrorProcessUtil.processException(retrofit.activityRef.get(), e, false, null);
            retrofit.listener.saveUserFeedBackFailed();
        }
    }
}
