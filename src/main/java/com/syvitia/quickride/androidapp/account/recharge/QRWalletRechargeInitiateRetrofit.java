/*
 * Sends a wallet recharge initiation request as soon as an instance is constructed, then hands the
 * parsed WalletRechargeData or the error to a RetrofitResponseListener. The constructor copies the
 * payer details into final fields and calls initiatePayment. initiatePayment packs those fields
 * and the session user id into a string map, posts it through Retrofit on the IO scheduler, and
 * delivers the outcome on the main thread.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.util.Log;

import androidx.annotation.NonNull;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.domain.model.finance.WalletRechargeData;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class QRWalletRechargeInitiateRetrofit {
    /**
     * May be null; every callback checks it before use, so a null listener just discards the
     * outcome.
     */
    public final RetrofitResponseListener<WalletRechargeData> listener;
    public final String tag = QRWalletRechargeInitiateRetrofit.class.getName();

    public final String name;

    public final String paymentType;

    public final long contactNo;

    public final String contactEmail;

    public final double amount;

    public final String countryCode;

    /**
     * Constructing the object is enough to start the request. The assignments must come before
     * initiatePayment because it reads every field.
     */
    public QRWalletRechargeInitiateRetrofit(String name, String paymentType, long contactNo, String contactEmail, double amount, String countryCode, final RetrofitResponseListener<WalletRechargeData> listener) {
        this.name = name;
        this.paymentType = paymentType;
        this.contactNo = contactNo;
        this.contactEmail = contactEmail;
        this.amount = amount;
        this.countryCode = countryCode;
        this.listener = listener;
        initiatePayment();
    }

    public void initiatePayment(){
        // Every value is sent as a string, so numbers go through String.valueOf; an amount of 500
        // is sent as "500.0".
        HashMap<String, String> map = new HashMap<>(5);
        map.put("userId",  SessionManager.getInstance().getUserId());
        map.put("name", name);
        map.put("contactNo", String.valueOf(contactNo));
        map.put("countryCode", countryCode);
        map.put("contactEmail", contactEmail);
        map.put("amount", String.valueOf(amount));
        map.put("paymentType", paymentType);

        // The URL is built by MiscHelpers.removeAndGetUrl from the map's values and the initiate
        // path. The same map is then passed to the POST call.
        String urlString = MiscHelpers.removeAndGetUrl(null , map.values(), "/wallet/recharge/initiate");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(urlString, map)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(@NonNull QRServiceResult qrServiceResult) {
                // The conversion sits inside the try so that a response that cannot be mapped to
                // WalletRechargeData reaches listener.failed instead of escaping the subscriber.
                try {
                    Log.d(tag, "success response " + qrServiceResult.toString());
                    WalletRechargeData response = RetrofitUtils.convertJsonToPOJO(qrServiceResult, WalletRechargeData.class);
                    if(listener != null){
                        listener.success(response);
                    }
                } catch (Throwable t){
                    Log.e(tag, "resultFailure", t);
                    if (listener != null) {
                        listener.failed(t);
                    }
                }
            }

            @Override
            public void onErrorRes(Throwable e) {
                Log.e(tag, "resultFailure", e);
                if(listener != null){
                    listener.failed(e);
                }
            }
        });

    }
}
