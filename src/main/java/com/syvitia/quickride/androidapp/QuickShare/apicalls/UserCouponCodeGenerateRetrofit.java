/*
 * Fetches the user's activated coupon codes from the promotion server. The request is sent as soon
 * as the object is constructed, and the result is reported through a generic
 * RetrofitResponseListener. A GET with the session user id runs on the IO scheduler and is
 * observed on the main thread. An anonymous CallbackWrapperRx converts the QRServiceResult into a
 * list of UserCouponCode. It passes the list to listener.success, or sends any error to
 * listener.failed.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class UserCouponCodeGenerateRetrofit {
    public final String className = UserCouponCodeGenerateRetrofit.class.getName();
    public final RetrofitResponseListener<List<UserCouponCode>> listener;

    public UserCouponCodeGenerateRetrofit(RetrofitResponseListener<List<UserCouponCode>> listener) {
        // The listener must be assigned before the request starts, because the anonymous callback
        // reads it when the response arrives.
        this.listener = listener;
        getGenerateCoupon();

    }
    /**
     * Each call starts a separate request, and each request reports to the same listener.
     */
    public void getGenerateCoupon() {
        HashMap<String, String> params = new HashMap<>();
        // The parameter named phone carries the session user id, converted with String.valueOf.
        params.put("phone", String.valueOf(SessionManager.getInstance().getUserId()));

        String url = QuickRideServerRestClient.getUrl("/QRPromotion/activatedCoupons");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeGetRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {

                    @Override
                    public void onErrorRes(Throwable throwable) {
                        Log.e(className, "UserCouponCodeGenerateRetrofit failed", throwable);
                        listener.failed(throwable);
                    }

                    @Override
                    public void onSuccess(QRServiceResult result) {
                        try {
                           List<UserCouponCode> userCouponCodeList = RetrofitUtils.convertJsonToPOJOList(result, UserCouponCode.class);
                           listener.success(userCouponCodeList);
                            } catch (Throwable t) {
                                Log.e(className, "UserCouponCodeGenerateRetrofit failed", t);
                                listener.failed(t);
                            }
                        }


                });
    }



}
