/*
 * Turns the reply of a subscription details info request into one UserSubscriptionDetails and
 * passes it to listener.success. Conversion failures and stream errors are logged under
 * SubscriptionRetrofit.LOG_TAG and passed to listener.failed.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.subscription.UserSubscriptionDetails;
import com.syvitia.quickride.result.QRServiceResult;

public final class SubscriptionPurchasePlanCallback extends CallbackWrapperRx<QRServiceResult> {

    /**
     * May be null, in which case every outcome is only logged.
     */
    public final RetrofitResponseListener listener;

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // A null result reaches neither success nor failed.
        if(qrServiceResult != null) {
            try {
                // Exceptions thrown while converting the result are caught below and reported
                // through failed rather than the stream's error path.
                UserSubscriptionDetails subscriptionDetails = RetrofitUtils.convertJsonToPOJO(
                        qrServiceResult, UserSubscriptionDetails.class);
                if(listener != null)
                    listener.success(subscriptionDetails);
            } catch (Throwable throwable) {
                Log.e(SubscriptionRetrofit.LOG_TAG, "SubscriptionRetrofit getSubscriptionPurchasePlan failed", throwable);
                if(listener != null)
                    listener.failed(throwable);
            }
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(SubscriptionRetrofit.LOG_TAG, "SubscriptionRetrofit getSubscriptionPurchasePlan failed", e);
        if(listener != null)
            listener.failed(e);
    }

    public SubscriptionPurchasePlanCallback(RetrofitResponseListener listener) {
        this.listener = listener;
    }

}
