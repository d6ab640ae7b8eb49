/*
 * Requests a Paytm checksum by POSTing the order id, customer id, amount, mobile number, user id
 * and email. The response is handled on the main thread by PaytmChecksumCallback, which is given
 * this object. buildChecksumParams turns whatever PaytmRequest is held in paytmRequest into a map
 * keyed by Paytm field names.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.PaytmRequest;

import java.util.HashMap;

import unnamed.MiscHelpers;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.PaytmChecksumCallback;

public class GetPaytmChecksumRetrofit {

    public final String logTag = GetPaytmChecksumRetrofit.class.getName();

    /**
     * Starts empty, and this class never writes to it.
     */
    public final HashMap<String, String> params = new HashMap<>();
    public final AppCompatActivity activity;
    /**
     * Null until assigned from outside; while it is null, buildChecksumParams returns an empty
     * map.
     */
    public PaytmRequest paytmRequest;
    public final PaytmChecksumReceiver receiver;
    public String email;
    public ProgressDialog progressDialog;

    public GetPaytmChecksumRetrofit(AppCompatActivity activity, String userId, String mobileNo, String email, String CUST_ID, String ORDER_ID, String transactionAmount, PaytmChecksumReceiver receiver) {
        this.activity = activity;
        this.email = email;
        this.receiver = receiver;
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }
        Log.i(logTag, "GetPaytmChecksumRetrofit() started");
        // A null email is replaced before the request, so both the query and the email field carry
        // a value.
        if(this.email == null){
            // Fallback e-mail when none is supplied
            this.email = "user@mail.example";

        }

        // All six values go into one map. It supplies the query values for the URL and is also
        // passed as the request parameters.
        HashMap<String,String> queryParams = MiscHelpers.createMapOfTwo(5, "ORDER_ID",ORDER_ID, "CUST_ID",CUST_ID);
        queryParams.put("TXN_AMOUNT",transactionAmount);
        queryParams.put("MOBILE_NO",mobileNo);
        queryParams.put("userId",userId);
        queryParams.put("email",this.email);
        String url = MiscHelpers.removeAndGetUrl(null, queryParams.values(), "/QRPaymentResponse/paytm/checksum");

        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url,queryParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new PaytmChecksumCallback(this));
    }

    public interface PaytmChecksumReceiver {

        public void checksumReceivingFailed(Throwable e);

        public void checksumReceived(HashMap<String, String> params);
    }

    /**
     * Copies eleven fields. Only EMAIL gets a fallback; any other getter that returns null is
     * stored as a null value, which HashMap accepts.
     */
    public final HashMap<String, String> buildChecksumParams() {
        HashMap<String, String> paramMap = new HashMap<>();
        if (paytmRequest != null) {
            paramMap.put("ORDER_ID", paytmRequest.getOrderId());
            paramMap.put("CUST_ID", paytmRequest.getCustId());
            paramMap.put("MID", paytmRequest.getMid());
            paramMap.put("CHANNEL_ID", paytmRequest.getChannelId());
            paramMap.put("TXN_AMOUNT", paytmRequest.getTxnAmount());
            if(paytmRequest.getEmail() != null) {
                paramMap.put("EMAIL",paytmRequest.getEmail());
            }else{
                // Uses the same fallback address as the constructor.
                paramMap.put("EMAIL", "user@mail.example");
            }
            paramMap.put("MOBILE_NO", paytmRequest.getMobileNo());
            paramMap.put("INDUSTRY_TYPE_ID", paytmRequest.getIndustryTypeId());
            paramMap.put("WEBSITE", paytmRequest.getWebsite());
            paramMap.put("CALLBACK_URL", paytmRequest.getCallBackUrl());
            paramMap.put("CHECKSUMHASH", paytmRequest.getCheckSumHash());
        }
        return paramMap;
    }

}
