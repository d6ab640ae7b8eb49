/*
 * Starts a return pickup for an order by POSTing the current user, the order id and a damage
 * amount, then hands the reply to ReturnOtpCallback on the main thread with this object. The
 * listener has a success method taking an InitiatePickupResponse and a failure method taking the
 * Throwable. The request fires from the constructor, so the bundle must already hold its entries
 * when the object is built.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.order.InitiatePickupResponse;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;

public class InitiateReturnRetrofit {

    public final MyPlacedOrderListener listener;
    public interface MyPlacedOrderListener{
        void returnOtpSuccessfully(InitiatePickupResponse orderAcceptedResponse);
        void returnOtpFailed(Throwable error);
    }

    public final String className = InitiateReturnRetrofit.class.getName();

    public InitiateReturnRetrofit(Bundle bundle, MyPlacedOrderListener listener){
        this.listener = listener;

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("userId", SessionManager.getInstance().getUserId());
        requestMap.put("orderId", bundle.getString("orderId",null));
        // A bundle without damageAmount sends "0" rather than null, while a missing orderId is
        // stored as a null value, which HashMap permits.
        requestMap.put("damageAmount", bundle.getString("damageAmount", "0"));

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, requestMap.values(), "/ProductOrder/initiateReturnPickup");
        ApiEndPointsService postServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        postServices.makePostRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ReturnOtpCallback(this));
    }
}
