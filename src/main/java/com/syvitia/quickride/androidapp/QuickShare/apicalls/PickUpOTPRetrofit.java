/*
 * Requests the pickup OTP for an order with a GET that carries the current user id and the order
 * id, while a progress dialog is shown on the activity. The constructor starts the request, and
 * PickUpOtpCallback receives the reply on the main thread together with this object, which keeps
 * the order id, the activity, the dialog and the listener. The listener's success method takes an
 * InitiatePickupResponse, the same type InitiateReturnRetrofit's listener receives.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import androidx.appcompat.app.AppCompatActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.order.InitiatePickupResponse;

import java.util.Map;

import unnamed.ImageLoader;

public class PickUpOTPRetrofit {

    public final MyPlacedOrderListener listener;
    public interface MyPlacedOrderListener{
        void collectItemInitiatedSuccessfully(InitiatePickupResponse pickupOtpResponse);
        void collectItemInitiatedFailed(Throwable error);
    }
    public ProgressDialog progressDialog;
    public final String className = PickUpOTPRetrofit.class.getName();

    public final String orderId;
    public final AppCompatActivity activity;

    public PickUpOTPRetrofit(String orderId, AppCompatActivity activity, MyPlacedOrderListener listener){
        this.listener = listener;
        this.orderId = orderId;
        this.activity = activity;

        progressDialog = new ProgressDialog(activity);
        // Configured before createRequestMap, which takes the dialog as an argument.
        progressDialog.bazaaryProgressDialog(activity);
        Map<String, String> requestMap = ImageLoader.createRequestMap(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);

        requestMap.put("userId", SessionManager.getInstance().getUserId());
        requestMap.put("orderId", orderId);

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, requestMap.values(), "/ProductOrder/pickupOTP");
        ApiEndPointsService postServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // Although the variable is named postServices, this call uses makeGetRequestObs.
        postServices.makeGetRequestObs(URL, requestMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PickUpOtpCallback(this));
    }
}
