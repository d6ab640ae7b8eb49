/*
 * Turns the reply of a subscription package estimate request into a single UserSubscriptionPackage
 * and passes it on. onSuccess converts the QRServiceResult with RetrofitUtils.convertJsonToPOJO
 * and hands the result to listener.success. A conversion failure or a stream error is logged under
 * SubscriptionRetrofit.LOG_TAG and passed to listener.failed.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;
import com.syvitia.quickride.result.QRServiceResult;

public final class SubscriptionPackageCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * May be null, in which case every outcome is only logged.
     */
    public final RetrofitResponseListener listener;

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // A null result reaches neither success nor failed, so the caller is left waiting.
        if(qrServiceResult != null) {
            try {
                UserSubscriptionPackage subscriptionPackage = RetrofitUtils.convertJsonToPOJO(
                        qrServiceResult, UserSubscriptionPackage.class);
                if(listener != null)
                    listener.success(subscriptionPackage);
            } catch (Throwable throwable) {
                Log.e(SubscriptionRetrofit.LOG_TAG, "SubscriptionRetrofit getSubscriptionPackage failed", throwable);
                if(listener != null)
                    listener.failed(throwable);
            }
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(SubscriptionRetrofit.LOG_TAG, "SubscriptionRetrofit getSubscriptionPackage failed", e);
        if(listener != null)
            listener.failed(e);
    }

    public SubscriptionPackageCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }

}
