/*
 * Asks the server to create a payment link for a set of pending dues. Nothing is sent until
 * execute is called. execute joins the due ids, sends a PUT with the user id and ids, and converts
 * the reply into PaymentLinkData for the listener. Both request errors and conversion errors reach
 * listener.failed.
 */
package com.syvitia.quickride.androidapp.account.transfer;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.finance.PaymentLinkData;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class CreatePaymentLinkForPendingDuesRetrofit {

    public final List<String> dueIds;
    public final String userId;
    public final RetrofitResponseListener<PaymentLinkData> listener;

    public CreatePaymentLinkForPendingDuesRetrofit(List<String> dueIds, String userId, RetrofitResponseListener<PaymentLinkData> listener) {
        this.dueIds = dueIds;
        this.userId = userId;
        this.listener = listener;
    }

    public void execute() {
        // The ids are joined with commas, so ["11","12"] becomes "11,12" and an empty list becomes
        // an empty string; a null list throws before any request is made.
        String dues = StringUtils.join(dueIds.toArray(), ',');

        final Map<String, String> params = new HashMap<>(4);
        // String.valueOf on a null String reference yields the text "null", which would then be
        // sent as the user id.
        params.put("userId", String.valueOf(userId));
        params.put("dueIds", dues);

        String url = MiscHelpers.removeAndGetUrl(null, params.values(), "/QRPendingDues/paymentLink");
        // The request runs on the io scheduler and its result is delivered on the main thread, so
        // listener callbacks may update views.
        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult t) {
                        // The catch also covers exceptions thrown by listener.success itself, so
                        // the listener can receive failed after success has already been called.
                        try {
                            PaymentLinkData paymentLinkData = RetrofitUtils.convertJsonToPOJO(t, PaymentLinkData.class);
                            listener.success(paymentLinkData);
                        } catch (Throwable e) {
                            Log.e(CreatePaymentLinkForPendingDuesRetrofit.class.getName(), "Failed to execute", e);
                            listener.failed(e);
                        }
                    }

                    @Override
                    public void onErrorRes(Throwable e) {
                        Log.e(CreatePaymentLinkForPendingDuesRetrofit.class.getName(), "Failed to execute", e);
                        listener.failed(e);
                    }
                });
    }
}
