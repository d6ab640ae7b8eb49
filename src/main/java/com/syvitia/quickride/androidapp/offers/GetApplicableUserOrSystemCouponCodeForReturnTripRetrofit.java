/*
 * Fetches the coupon applicable to a user's return trip by POSTing the user id to the return-trip
 * coupon endpoint right in the constructor. The result is typed UserSystemCouponCode.
 * ReturnTripCouponCallback receives this instance and handles the response on the main thread, so
 * this class only holds the listener and the optional progress dialog.
 */
package com.syvitia.quickride.androidapp.offers;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.promotion.UserSystemCouponCode;

import java.util.HashMap;
import java.util.Map;

import unnamed.MiscHelpers;
import unnamed.ReturnTripCouponCallback;
import unnamed.ViewUtils;

public class GetApplicableUserOrSystemCouponCodeForReturnTripRetrofit {

    public final RetrofitResponseListener<UserSystemCouponCode> listener;
    public ProgressDialog progressDialog;

    public GetApplicableUserOrSystemCouponCodeForReturnTripRetrofit(AppCompatActivity fragmentActivity, String userId, RetrofitResponseListener<UserSystemCouponCode> rideRetrofitListener) {
        this.listener = rideRetrofitListener;
        // A null or finishing activity gets no dialog, leaving progressDialog null.
        if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
            progressDialog = new ProgressDialog(fragmentActivity);
            progressDialog.show();
        }
        // A one-entry map holding userId; its values go to buildUrl with the path, and the same
        // map is sent as the POST body.
        HashMap<String, Object> params = MiscHelpers.createSingletonMap("userId", userId);
        String getApplicableReturnTripCodeUrl =ViewUtils.buildUrl(null, params.values(), "/QRPromotion/applicable/returntrip/coupon");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The network call runs on the IO scheduler, and the callback is delivered on the Android
        // main thread.
        apiEndPointsService.makePostRequestObs(getApplicableReturnTripCodeUrl, (Map) params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReturnTripCouponCallback(this));
    }
}
