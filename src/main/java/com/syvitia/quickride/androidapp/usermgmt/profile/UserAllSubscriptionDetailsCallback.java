/*
 * Turns the reply of a paged subscription details query into a UserSubscriptionDetailsResponse
 * with RetrofitUtils.convertJsonToPOJO and passes it to listener.success. A conversion failure or
 * a stream error is logged under SubscriptionRetrofit.LOG_TAG and passed to listener.failed.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetailsResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class UserAllSubscriptionDetailsCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * May be null, in which case every outcome is only logged.
     */
    public final RetrofitResponseListener listener;

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // A null result reaches neither success nor failed, so a paging screen gets no answer.
        if(qrServiceResult != null) {
            try {
                // Conversion exceptions are caught below and reported through failed instead of
                // the stream's error path.
                UserSubscriptionDetailsResponse userSubscriptionDetailsResponse = RetrofitUtils.convertJsonToPOJO(
                        qrServiceResult, UserSubscriptionDetailsResponse.class);
                if(listener != null)
                    listener.success(userSubscriptionDetailsResponse);
            } catch (Throwable throwable) {
                Log.e(SubscriptionRetrofit.LOG_TAG, "SubscriptionRetrofit getUserAllSubscriptionDetails failed", throwable);
                if(listener != null)
                    listener.failed(throwable);
            }
        }
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        Log.e(SubscriptionRetrofit.LOG_TAG, "SubscriptionRetrofit getUserAllSubscriptionDetails failed", throwable);
        if(listener != null)
            listener.failed(throwable);
    }

    public UserAllSubscriptionDetailsCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }
}
