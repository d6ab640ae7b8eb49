/*
 * Completes the pickup of an order by POSTing the OTP, the pickup coordinates, the order id and a
 * handover image URL, all read from the bundle, along with the current user id, while a progress
 * dialog is shown. The bundle, the activity and the dialog are kept on the object, and
 * PickUpCompleteCallback gets this object on the main thread. The listener has a success method
 * taking a PickupCompleteResponse and a failure method taking the Throwable.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.os.Bundle;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.product.modal.order.PickupCompleteResponse;

import java.util.Map;

import unnamed.ImageLoader;

public class PickUpCompleteRetrofit {
    public final Bundle bundle;
    public final PickupCompleteOTPListener listener;
    public interface PickupCompleteOTPListener{
        void productUpdatedSuccessfully(PickupCompleteResponse pickupOtpResponse);
        void returnOtpUnSuccessfully(Throwable error);
    }

    public ProgressDialog progressDialog;
    public final String className = PickUpCompleteRetrofit.class.getName();
    public final AppCompatActivity activity;

    public PickUpCompleteRetrofit(Bundle bundle, AppCompatActivity activity, PickupCompleteOTPListener listener){
        this.listener = listener;
        this.bundle = bundle;
        this.activity = activity;

        // The dialog is set up before the map because createRequestMap takes it as an argument.
        progressDialog = new ProgressDialog(activity);
        progressDialog.bazaaryProgressDialog(activity);
        Map<String, String> requestMap = ImageLoader.createRequestMap(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);

        requestMap.put("userId", SessionManager.getInstance().getUserId());
        requestMap.put("otp", bundle.getString("otp",null));
        // The coordinates are read with getString, so the bundle must hold them as strings. A key
        // that is missing or stored as a double yields the null default.
        requestMap.put("pickupLat", bundle.getString("pickupLat",null));
        requestMap.put("pickupLng", bundle.getString("pickupLng",null));
        requestMap.put("orderId", bundle.getString("orderId",null));
        requestMap.put("handoverImageURL", bundle.getString("handoverImageURL", null));

        String optUrl = null;
        String URL = ImageLoader.buildPath(optUrl, requestMap.values(), "/ProductOrder/pickupComplete");
        ApiEndPointsService postServices = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        postServices.makePostRequestObs(URL, requestMap)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new PickUpCompleteCallback(this));
    }
}
