/*
 * Handles the reply to a coupon-apply request made by an ApplyUserCouponRetrofit, using that
 * object's progress dialog, listener and tag. Both paths first dismiss the dialog if there is one.
 * On success the reply is converted to a UserCouponCode. If the code matches one of the user's
 * cached taxi system coupons, the valid system coupons are refreshed from the server. The coupon
 * is then passed to appliedSuccessfully, and any error or throw goes to applyFailed.
 */
package com.syvitia.quickride.androidapp.offers;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.Iterator;

import org.apache.commons.collections4.CollectionUtils;

public final class ApplyUserCouponCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ApplyUserCouponRetrofit retrofit;

    public ApplyUserCouponCallback(ApplyUserCouponRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        ApplyUserCouponRetrofit thiz = retrofit;
        if (thiz.progressDialog != null) {
            thiz.progressDialog.dismiss();
        }
        if (thiz.listener == null) {
            return;
        }
        // A null throwable only dismisses the dialog; applyFailed is not called.
        if (throwable != null) {
            thiz.listener.applyFailed(throwable);
        }
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        ApplyUserCouponRetrofit thiz = retrofit;
        try {
            if (thiz.progressDialog != null) {
                thiz.progressDialog.dismiss();
            }
            UserCouponCode couponCode = RetrofitUtils.convertJsonToPOJO(qrServiceResult, UserCouponCode.class);
            final UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            if (cacheInstance != null && CollectionUtils.isNotEmpty(cacheInstance.getUserSystemCouponsForTaxi())) {
                for (SystemCouponCode systemCouponCode : cacheInstance.getUserSystemCouponsForTaxi()) {
                    // The match ignores case. The loop stops at the first hit, so the server
                    // refresh runs at most once per reply.
                    if (couponCode.getCouponCode().equalsIgnoreCase(systemCouponCode.getCouponCode())) {
                        cacheInstance.getUserValidSystemCouponsFromServer();
                        break;
                    }
                }
            }
            if (thiz.listener != null) {
                thiz.listener.appliedSuccessfully(couponCode);
            }
        } catch (Throwable t) {
            // This also catches a throw from appliedSuccessfully, so the listener can receive both
            // callbacks for one reply.
            Log.e(thiz.tag, "setResponse failed", t);
            if (thiz.listener != null) {
                thiz.listener.applyFailed(t);
            }
        }
    }
}
