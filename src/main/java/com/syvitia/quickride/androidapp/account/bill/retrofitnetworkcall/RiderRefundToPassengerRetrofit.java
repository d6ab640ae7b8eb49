/*
 * Submits a rider-to-passenger refund as a signed POST, reads the result as a TxnResponse and
 * reports to a RefundAmountReceiver. A progress dialog is shown while the request runs and is
 * dismissed on any response or error. On success with remindAgain set, control passes to
 * PaymentStatusReceiver.handlePaymentStatus with this object as listener, and its success callback
 * may call submitRefund again. On a failed result, the server text is shown as a toast and
 * refundFailed is called; network and parse errors also call refundFailed.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import android.widget.Toast;
import com.syvitia.quickride.domain.model.finance.TxnResponse;
import com.google.gson.Gson;

import org.jetbrains.annotations.NotNull;

import java.util.Collection;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Implements the payment status listener so that this instance can be handed to
 * PaymentStatusReceiver and receive retry notices.
 */
public class RiderRefundToPassengerRetrofit implements PaymentStatusReceiver.PaymentStatusListner{
    public final String tag = RiderRefundToPassengerRetrofit.class.getName();

    public final AppCompatActivity activity;
    public final long accountId;
    public final long passengerRideId;
    public final RefundAmountReceiver refundAmountReceiver;
    public final double value;
    public final boolean remindAgain;
    public final long invoiceId;
    public final long riderRideId;
    public ProgressDialog progressDialog;

    public RiderRefundToPassengerRetrofit(AppCompatActivity activity, long passengerRideId, double value, long
            accountId,long riderRideId,long invoiceId,boolean remindAgain,RefundAmountReceiver refundAmountReceiver) {
        this.activity = activity;
        this.passengerRideId = passengerRideId;
        this.accountId = accountId;
        this.riderRideId=riderRideId;
        this.value = value;
        this.invoiceId=invoiceId;
        this.remindAgain=remindAgain;
        this.refundAmountReceiver=refundAmountReceiver;
        if(activity!=null&& !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        submitRefund();
    }

    public final void submitRefund(){
        // Capacity 4 matches the four keys put below. riderRideId is not put into this map.
        HashMap<String, String> requestParams = new HashMap<>(4);
        requestParams.put("invoiceId", String.valueOf(invoiceId));
        requestParams.put("id", String.valueOf(passengerRideId));
        requestParams.put("value", String.valueOf(value));
        requestParams.put("accountId", String.valueOf(accountId));

        // The signature values come from getValuesWithRideId with riderRideId under the key
        // riderRideId, not directly from requestParams.values().
        Collection<String> values= ApiRequestUtils.getValuesWithRideId(riderRideId,requestParams,"riderRideId");

        String url = ApiRequestUtils.buildSignedUrl(null, values, "/QRRefund/transactions/refund");

        ApiEndPointsService apiService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // POST with the four-key parameter map.
        Observable<QRServiceResult> observable = apiService.makePostRequestObs(url, requestParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRServiceResult>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NotNull QRServiceResult responseBody) {
                        // The dialog is dismissed before parsing, so it closes even when parsing
                        // fails.
                        if(progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        try {
                            String responseBodyString = RetrofitUtils.getObjectMapper().writeValueAsString(responseBody.getResultData());
                            // resultData is serialized with Jackson and parsed with Gson into a
                            // TxnResponse.
                            TxnResponse result= new Gson().fromJson(responseBodyString, TxnResponse.class);
                            // A null resultData gives the text null, which Gson reads as null, so
                            // no receiver method is called and only the dialog closes.
                            if(result!=null){
                                if(result.isSuccess()){
                                    // With remindAgain, refundSuccessful is not called here; the
                                    // outcome is left to the payment status flow.
                                    if(remindAgain){
                                        PaymentStatusReceiver.handlePaymentStatus(activity,
                                                "Refund Status",RiderRefundToPassengerRetrofit.this);
                                    }else {
                                        refundAmountReceiver.refundSuccessful();
                                    }
                                }else{
                                    // The toast needs a non-null activity, even though the dialog
                                    // logic allows a null one.
                                    Toast.makeText(activity, result.getText(), Toast.LENGTH_LONG).show();
                                    refundAmountReceiver.refundFailed();
                                }
                            }
                        } catch (Throwable jsonEx) {
                            Log.e(tag, "onNext failed ", jsonEx);
                            // This also catches exceptions thrown by refundSuccessful,
                            // refundFailed or handlePaymentStatus, so refundFailed can run after a
                            // receiver callback threw.
                            refundAmountReceiver.refundFailed();
                        }
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if(progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        Log.e(tag, "onError failed ", e);
                        refundAmountReceiver.refundFailed();
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    @Override
    public void success(Intent intent) {
        // A missing RETRY_ACTION extra counts as true. A retry sends a new request but shows no
        // new progress dialog.
        if(intent.getBooleanExtra("RETRY_ACTION",true)){
            submitRefund();
        }
    }

    @Override
    public void failed() {

    }


    /**
     * Exactly one of these is called for each response, except when the result parses to null or
     * the remindAgain path is taken.
     */
    public static interface RefundAmountReceiver{
        void refundSuccessful();
        void refundFailed();
    }

}
