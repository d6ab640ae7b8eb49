/*
 * Turns the reply of a subscription package query into a list of UserSubscriptionPackage objects
 * with RetrofitUtils.convertJsonToPOJOList and passes it to listener.success. Conversion failures
 * and stream errors are logged under SubscriptionRetrofit.LOG_TAG and passed to listener.failed.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionPackage;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class SubscriptionPackageListCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * May be null, in which case every outcome is only logged.
     */
    public final RetrofitResponseListener listener;

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // A null result reaches neither success nor failed.
        if(qrServiceResult != null) {
            try {
                // Raw List, so the element type is fixed only by the class passed to the
                // converter.
                List packagesList = RetrofitUtils.convertJsonToPOJOList(
                        qrServiceResult, UserSubscriptionPackage.class);
                if(listener != null)
                    listener.success(packagesList);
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

    public SubscriptionPackageListCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }
}
