/*
 * Turns the reply of a subscription status query into a UserSubscriptionStatus with
 * RetrofitUtils.convertJsonToPOJO and passes it to listener.success. A conversion failure or a
 * stream error is logged under SubscriptionRetrofit.LOG_TAG and passed to listener.failed.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionStatus;
import com.syvitia.quickride.result.QRServiceResult;

public final class UserSubscriptionStatusCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * May be null, in which case every outcome is only logged.
     */
    public final RetrofitResponseListener listener;

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // A null result reaches neither success nor failed.
        if(qrServiceResult != null) {
            try {
                // Exceptions from the conversion are caught below and sent to failed.
                UserSubscriptionStatus subscriptionStatus = RetrofitUtils.convertJsonToPOJO(qrServiceResult, UserSubscriptionStatus.class);
                if(listener != null)
                    listener.success(subscriptionStatus);
            } catch (Throwable throwable) {
                Log.e(SubscriptionRetrofit.LOG_TAG, "SubscriptionRetrofit getUserSubscriptionStatus failed", throwable);
                if(listener != null)
                    listener.failed(throwable);
            }
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(SubscriptionRetrofit.LOG_TAG, "SubscriptionRetrofit getUserSubscriptionStatus failed", e);
        if(listener != null)
            listener.failed(e);
    }

    public UserSubscriptionStatusCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }
}
