/*
 * Applies a promo code for a user by sending a PUT to the promotion apply endpoint as soon as the
 * object is constructed. When the given activity is still alive, the constructor first shows a
 * progress dialog. ApplyUserCouponCallback, given this instance, handles the response on the main
 * thread, with the listener and dialog kept here in public fields.
 */
package com.syvitia.quickride.androidapp.offers;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;

import java.util.HashMap;
import java.util.Map;

import unnamed.CommonUtils2;
import unnamed.ViewUtils;

public class ApplyUserCouponRetrofit {

    public final String tag = ApplyUserCouponRetrofit.class.getName();

    public final ApplyUserCouponReciever listener;
    public ProgressDialog progressDialog;

    public ApplyUserCouponRetrofit(AppCompatActivity fragmentActivity, String userId, String promoCode, ApplyUserCouponReciever rideRetrofitListener) {
        this.listener = rideRetrofitListener;
        // A null or finishing activity gets no dialog, so progressDialog stays null.
        if (fragmentActivity != null && !fragmentActivity.isFinishing()) {
            progressDialog = new ProgressDialog(fragmentActivity);
            progressDialog.show();
        }

        // The userId argument travels under the "phone" key. The map's values go to buildUrl with
        // the path, and the map itself is sent as the PUT body.
        HashMap<String, Object> params = CommonUtils2.newMapOfPairs("phone", userId, "appliedPromoCode", promoCode);
        String url = ViewUtils.buildUrl(null, params.values(), "/QRPromotion/apply");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiEndPointsService.makePutRequestObs(url, (Map) params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApplyUserCouponCallback(this));
    }

    /**
     * Outcome contract for callers: success receives the applied UserCouponCode and failure
     * receives the error.
     */
    public interface ApplyUserCouponReciever {
        void appliedSuccessfully(UserCouponCode userCouponCode);

        void applyFailed(Throwable t);
    }
}
