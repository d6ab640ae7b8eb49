/*
 * Loads the payment breakdown of one order with a GET request that carries the current user id and
 * the order id. The constructor starts the request, and PaymentBreakUpCallback receives the reply
 * on the main thread together with this object, whose paymentBreakUpReceiver expects an
 * OrderPaymentInfo. The receiver has no failure method.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.product.modal.order.OrderPaymentInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.ImageLoader;
import unnamed.PaymentBreakUpCallback;

public class MyOrderPaymentsRetrofit {
    public final PaymentBreakUpReceiver paymentBreakUpReceiver;
    public interface PaymentBreakUpReceiver{
        void paymentBreakUpData(OrderPaymentInfo response);
    }
    public final String className = MyOrderPaymentsRetrofit.class.getName();
    public final String orderId;

    public MyOrderPaymentsRetrofit(String orderId, PaymentBreakUpReceiver paymentBreakUpReceiver){
        this.orderId = orderId;
        this.paymentBreakUpReceiver = paymentBreakUpReceiver;

        Map<String, String> requestMap = new HashMap<>();
        requestMap.put("userId", SessionManager.getInstance().getUserId());
        requestMap.put("orderId", orderId);

        String optUrl = null;
        // The map's values and the path go to ImageLoader.buildPath, and the whole map is also
        // passed to the request. Since it is a HashMap, values() follows hash order, not the order
        // of the puts.
        String URL = ImageLoader.buildPath(optUrl, requestMap.values(), "/ProductOrder/myOrders/payment");
        ApiEndPointsService getServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        getServices.makeGetRequestObs(URL, requestMap)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PaymentBreakUpCallback(this));
    }
}
