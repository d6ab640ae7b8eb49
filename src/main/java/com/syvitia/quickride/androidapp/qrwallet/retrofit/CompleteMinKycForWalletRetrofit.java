/*
 * Completes minimum KYC for the wallet by posting the user's first name, last name and date of
 * birth. These are wrapped in a PPIWalletCompleteMinKycRequest and sent as JSON under "request".
 * The constructor builds a ProgressDialog on the given activity and sends the POST at once. The
 * result comes back on the main thread through a ResponseSubscriber handed this instance, and the
 * public activity, listener and dialog fields are reachable from it.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.ppiwallet.PPIWalletCompleteMinKycRequest;
import com.syvitia.quickride.ppiwallet.PPIWalletDetails;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class CompleteMinKycForWalletRetrofit {

    public final AppCompatActivity activity;
    public final RetrofitResponseListener listener;
    public final ProgressDialog progressDialog;

    public CompleteMinKycForWalletRetrofit(AppCompatActivity activity, String firstName, String lastName, String dob, RetrofitResponseListener<PPIWalletDetails> listener) {
        this.activity = activity;
        this.listener = listener;
        // The dialog is built from the activity passed in, so it belongs to that activity.
        progressDialog = new ProgressDialog(activity);


        HashMap<String, String> params = new HashMap<>();
        // The names and date go inside the JSON, so a null among them is left to the serializer.
        // The null filter below only ever sees the one "request" entry.
        PPIWalletCompleteMinKycRequest minKycRequest = new PPIWalletCompleteMinKycRequest(firstName, lastName, dob);
        params.put("request", GsonUtils.getJSONTextFromObject(minKycRequest));
        params.values().removeAll(Collections.singleton(null));
        String url = QRWalletManagementServerRestClient.getUrl("/PPIWallet/complete/minkyc");
        Observable<QRServiceResult> responseObservable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, params);
        // The request is sent from the constructor, so creating this object is what starts the
        // call.
        responseObservable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ResponseSubscriber(this, 5));

    }
}
