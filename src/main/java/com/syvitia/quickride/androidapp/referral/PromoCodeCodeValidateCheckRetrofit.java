/*
 * Checks a referral code against the server as soon as it is constructed, showing a progress
 * dialog while the request runs. doInBackground chooses the endpoint by whether a phone number was
 * given. It passes this instance to PromoCodeValidateCallback on the main thread. The static
 * handleResponse and handleError take the same instance and dismiss its progress dialog. They then
 * either tell the listener the code is valid or report the error, inside the dialog when possible.
 */
package com.syvitia.quickride.androidapp.referral;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QuickRideException;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import io.reactivex.Observable;
import unnamed.PromoCodeValidateCallback;
import unnamed.SchedulersHolder;

public class PromoCodeCodeValidateCheckRetrofit {

    public final String tag = PromoCodeCodeValidateCheckRetrofit.class.getName();

    public ProgressDialog progressDialog;

    public final   String referralCode,phone;
    public final Dialog dialog;

    public final  AppCompatActivity activity;
    public final PromoCodeCheckListener listener;

    public PromoCodeCodeValidateCheckRetrofit( AppCompatActivity activity, Dialog dialog,String referralCode,String phone,PromoCodeCheckListener listener) {
        this.activity=activity;
        this.dialog=dialog;

        this.referralCode=referralCode;
        this.phone=phone;
        this.listener=listener;
        doInBackground();
    }


    public void doInBackground() {
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        HashMap<String,String> params;

        // With a phone number, the usage endpoint is queried with both referralCode and phone. A
        // null or empty phone sends the code alone to the plain check endpoint.
        if(phone != null && !phone.isEmpty()){

            params = MiscHelpers.createMapOfTwo(2, "referralCode", referralCode, "phone", phone);
            String url = QuickRideServerRestClient.getUrl("/QRUser/checkReferralCode/usage");

            Observable callable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url,params)
                    .subscribeOn(SchedulersHolder.b).observeOn(MainThreadSchedulers.mainThread());
            callable.subscribe(new PromoCodeValidateCallback(this));
        }else {
            params = MiscHelpers.createMap(1, "referralCode", referralCode);
            String url = QuickRideServerRestClient.getUrl("/QRUser/checkReferralCode");

            Observable callable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(url,params)
                    .subscribeOn(SchedulersHolder.b).observeOn(MainThreadSchedulers.mainThread());
            callable.subscribe(new PromoCodeValidateCallback(this));
        }


    }

    public static void handleError(PromoCodeCodeValidateCheckRetrofit fragment, Throwable value) {
        if (fragment.progressDialog != null) {
            fragment.progressDialog.dismiss();
        }
        String userMsg = null;
        // A null throwable only dismisses the progress dialog.
        if (value != null) {
            if (value instanceof QuickRideException) {
                QuickRideException e = (QuickRideException) value;

                int errorCode = e.getError().getErrorCode();

                // Only HTTP 400 errors with an error code other than 2648 are shown inside the
                // dialog. 2648 goes straight to ErrorProcessUtil without the log line, and every
                // other error reaches both.
                if (e.getError().getHttpStatusCode() == 400) {

                    if (errorCode != 2648) {
                        // Blank values and the literal text "null" are ignored. For example,
                        // userMsg "Invalid code" with hint "Check spelling" becomes "Invalid code.
                        // Check spelling" with two spaces, and a hint alone gives " Check
                        // spelling".
                        if (e.getError().getUserMsg() != null && !e.getError().getUserMsg().isEmpty() && !e.getError().getUserMsg().equalsIgnoreCase("null")) {
                            userMsg = e.getError().getUserMsg();
                        }
                        if (e.getError().getHintForCorrection() != null && !e.getError().getHintForCorrection().isEmpty() && !e.getError().getHintForCorrection().equalsIgnoreCase("null")) {
                            userMsg = userMsg == null || userMsg.isEmpty() ? "" : userMsg + ". ";
                            userMsg = userMsg + " " + e.getError().getHintForCorrection();
                        }

                        // The message goes to the wrong_promo line with a leading asterisk, so
                        // when there is no usable text it shows just "*". When activity is null,
                        // the error falls through to ErrorProcessUtil instead.
                        if (fragment.activity != null) {
                            ((TextView) fragment.dialog.findViewById(R.id.wrong_promo)).setVisibility(View.VISIBLE);
                            ((TextView) fragment.dialog.findViewById(R.id.wrong_promo)).setText("*" + (userMsg == null ? "" : userMsg));
                            return;
                        }
                    } else {
                        ErrorProcessUtil.processException(fragment.activity, value, false, null);
                        return;
                    }
                }
            }

            ErrorProcessUtil.processException(fragment.activity, value, false, null);
            Log.i(fragment.tag, "PromoCodeCodeValidateCheckAsyncTask failed", value);

        }
    }


    public static void handleResponse(PromoCodeCodeValidateCheckRetrofit fragment) {
          try {
            // The progress dialog is left alone when the activity is finishing. The listener then
            // gets only the code, with a null friend name and coupon, and any exception it throws
            // is logged.
            if (fragment.progressDialog != null && !(fragment.activity.isFinishing())) {
                fragment.progressDialog.dismiss();
            }
              if(fragment.listener != null)
                  fragment.listener.promoCodeValid(fragment.referralCode,null,null);
        } catch (Throwable e) {
            Log.e(fragment.tag, "Error in setResponse :", e);
        }
    }

}
