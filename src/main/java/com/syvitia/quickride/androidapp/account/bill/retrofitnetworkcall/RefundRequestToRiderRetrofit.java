/*
 * Sends one passenger refund request to a rider as a signed PUT and shows a progress dialog while
 * it runs. The constructor copies its arguments into fields, shows the dialog only for a live
 * activity, and submits the request. The response body is never read: success only dismisses the
 * dialog, and an error dismisses it and is logged. No result is passed back to the caller.
 */
package com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import org.jetbrains.annotations.NotNull;

import java.util.Date;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.syvitia.quickride.result.QRServiceResult;

public class RefundRequestToRiderRetrofit {
    public final String tag = RefundRequestToRiderRetrofit.class.getName();

    public final AppCompatActivity activity;
    public final Long accountId;
    public final Long passengerRideId;
    public final Long riderId;
    public final String pickupAddress;
    public final Date pickupTime;
    public final double value;
    public final String dropAddress;
    public final String reason;
    public boolean remindAgain;
    /**
     * Stays null when no dialog was shown, which is why both callbacks check for null before
     * dismissing.
     */
    public ProgressDialog progressDialog;

    /**
     * The id parameters are boxed, and String.valueOf on a null Long sends the text null.
     * pickupTime must be non-null because submitRefundRequest calls getTime on it.
     */
    public RefundRequestToRiderRetrofit( AppCompatActivity activity, Long accountId, Long passengerRideId, Long riderId, String pickupAddress, String dropAddress, Date pickupTime, double value, boolean remindAgain, String reason) {
        this.activity = activity;
        this.accountId = accountId;
        this.riderId = riderId;
        this.passengerRideId=passengerRideId;
        this.pickupAddress = pickupAddress;
        this.dropAddress=dropAddress;
        this.pickupTime = pickupTime;
        this.value = value;
        this.reason=reason;
        this.remindAgain = remindAgain;
        // Skipping the dialog for a null or finishing activity avoids showing a window on an
        // activity that is going away. The request is still sent.
        if(activity!=null&& !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }

        submitRefundRequest();
    }

    public final void submitRefundRequest(){
        HashMap<String, String> requestParams = new HashMap<>();
        requestParams.put("accountId", String.valueOf(accountId));
        requestParams.put("passengerRideId", String.valueOf(passengerRideId));
        requestParams.put("riderId", String.valueOf(riderId));
        requestParams.put("pickupAddress", pickupAddress);
        requestParams.put("dropAddress", dropAddress);
        // Sent as epoch milliseconds, for example a pickup at 1,000 seconds past the epoch becomes
        // the text 1000000.
        requestParams.put("pickupTime", String.valueOf(pickupTime.getTime()));
        requestParams.put("value", String.valueOf(value));
        requestParams.put("remindAgain", String.valueOf(remindAgain));
        requestParams.put("reason",reason);
        // The signature covers every parameter value put in the map above.
        String url = ApiRequestUtils.buildSignedUrl(null, requestParams.values(), "/QRRefund/refund");

        ApiEndPointsService apiService =
                RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The same parameter map is sent with the PUT.
        Observable<QRServiceResult> observable = apiService.makePutRequestObs(url, requestParams);
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<QRServiceResult>() {
                    @Override
                    public void onSubscribe(@NotNull Disposable d) {

                    }
                    @Override
                    public void onNext(@NotNull QRServiceResult responseBody) {
                        // The QRServiceResult is ignored, so a response that reports failure looks
                        // the same as a success here.
                        if(progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                    }
                    @Override
                    public void onError(@NotNull Throwable e) {
                        if(progressDialog!=null&&progressDialog.isShowing()){
                            progressDialog.dismiss();
                        }
                        // The error is only logged; the user gets no message beyond the dialog
                        // closing.
                        Log.e(tag, "onError failed ", e);
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }
}
