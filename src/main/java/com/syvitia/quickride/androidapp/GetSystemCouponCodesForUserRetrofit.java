/*
 * Loads the system coupons available to a user for a role and scheme and delivers them as
 * UserSystemCoupons to a RetrofitResponseListener. The constructor stores the listener and runs
 * execute at once. Execute builds a parameter map, derives the URL through ViewUtils.buildUrl,
 * issues a GET and converts the JSON result. Both the success path and the failure path skip the
 * listener when it is null.
 */
package com.syvitia.quickride.androidapp;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.promotion.UserSystemCoupons;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class GetSystemCouponCodesForUserRetrofit {

    public final RetrofitResponseListener<UserSystemCoupons> resultListener;

    public GetSystemCouponCodesForUserRetrofit(String userId, String role, String scheme,
                                               RetrofitResponseListener<UserSystemCoupons> resultListener) {
        this.resultListener = resultListener;
        execute(userId, role, scheme);
    }

    public void execute(String userId, String role, String scheme) {
        // userId and role come from CommonUtils2.newMapOfPairs, and scheme is added afterwards
        // into the same map.
        HashMap<String, String> map = CommonUtils2.newMapOfPairs("userId", userId, "role", role);
        map.put("scheme", scheme);
        // ViewUtils.buildUrl is given a null first argument, the map's values and the service
        // path; the same map also becomes the query parameters of the request below.
        String url = ViewUtils.buildUrl( null, map.values(),"/QRPromotion/systemcoupons/rolescheme");
        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        // Results are observed on MainThreadSchedulers.mainThread(), so onSuccess and onErrorRes,
        // and through them the listener, run on that scheduler.
        apiService.makeGetRequestObs(url, map).subscribeOn(SchedulersHolder.io).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult response) {
                // A null response produces no listener call at all.
                if (response != null) {
                    try {
                        UserSystemCoupons couponsList = RetrofitUtils.convertJsonToPOJO(response, UserSystemCoupons.class);
                        if (resultListener != null) {
                            resultListener.success( couponsList);
                        }
                    } catch (Throwable e) {
                        // Parse failures go to failed, just like request errors in onErrorRes.
                        Log.e("com.syvitia.quickride.androidapp.GetSystemCouponCodesForUserRetrofit", "GetTaxiCouponCodeForUserRetrofit failed",e);
                        if (resultListener != null) {
                            resultListener.failed(e);
                        }
                    }
                }
            }

            @Override
            public void onErrorRes(Throwable t) {
                Log.e("com.syvitia.quickride.androidapp.GetSystemCouponCodesForUserRetrofit", "GetTaxiCouponCodeForUserRetrofit failed", t);
                if (resultListener != null) {
                    resultListener.failed( t);
                }
            }
        });
    }
}
