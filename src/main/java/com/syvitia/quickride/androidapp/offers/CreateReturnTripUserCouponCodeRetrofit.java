/*
 * Asks the server to create a user coupon from a system coupon by sending a POST to the
 * create-user-coupon endpoint from inside the constructor. The request runs on the IO scheduler.
 * CreateUserCouponCallback, given this instance, is notified on the main thread, where the
 * listener and the optional progress dialog held here are available.
 */
package com.syvitia.quickride.androidapp.offers;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;

import java.util.HashMap;
import java.util.Map;

import unnamed.CreateUserCouponCallback;
import unnamed.MiscHelpers;
import unnamed.ViewUtils;

public class CreateReturnTripUserCouponCodeRetrofit {

    public final RetrofitResponseListener<UserCouponCode> listener;
    public ProgressDialog progressDialog;

    /**
     * systemCouponCode must not be null, because its code is read while building the request after
     * the dialog is already shown.
     */
    public CreateReturnTripUserCouponCodeRetrofit(AppCompatActivity fragmentActivity, String userId, SystemCouponCode systemCouponCode, RetrofitResponseListener<UserCouponCode> rideRetrofitListener) {
        this.listener = rideRetrofitListener;
        // Only a live activity gets a progress dialog; otherwise progressDialog stays null.
        if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
            progressDialog = new ProgressDialog(fragmentActivity);
            progressDialog.show();
        }
        // The map starts with userId and then gains systemCouponCode. Its values go to buildUrl
        // with the path, and the map itself is the POST body.
        HashMap<String, Object> params = MiscHelpers.createSingletonMap("userId", userId);
        params.put("systemCouponCode", systemCouponCode.getCouponCode());

        String url =ViewUtils.buildUrl(null, params.values(), "/QRPromotion/create/user/coupon");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makePostRequestObs(url, (Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CreateUserCouponCallback(this));
    }
}
