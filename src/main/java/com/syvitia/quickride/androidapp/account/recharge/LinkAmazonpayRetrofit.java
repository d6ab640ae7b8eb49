/*
 * Links an Amazon Pay wallet to a user account after Amazon Pay authorization has returned. The
 * constructor shows a progress dialog and gathers the user id, the code verifier and the auth
 * code, client id and redirect URI from the authorization response. It then sends these in a PUT
 * whose result is delivered on the main thread to a LinkAmazonpayCallback. That callback is given
 * this object, so the activity, receiver and dialog fields are the state it shares with the
 * request, and the receiver interface reports either the linked wallet or the error.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import androidx.appcompat.app.AppCompatActivity;

import com.amazon.apay.hardened.external.model.APayAuthResponse;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class LinkAmazonpayRetrofit {

    public final String className = LinkAmazonpayRetrofit.class.getName();
    public final AppCompatActivity activity;
    public final LinkedWalletReceiver linkedWalletReceiver;
    /**
     * This field is public and non-final so that the callback, which is handed this object, can
     * reach the dialog shown here.
     */
    public ProgressDialog progressDialog;

    public LinkAmazonpayRetrofit(final AppCompatActivity activity, String userId, String codeVerifier, APayAuthResponse authResponse,
                                 LinkedWalletReceiver linkedWalletReceiverInput) {
        this.activity = activity;
        linkedWalletReceiver = linkedWalletReceiverInput;
        progressDialog = new ProgressDialog(activity);
        // The dialog is shown before the request is subscribed, so it is already on screen when a
        // result can arrive.
        DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        HashMap<String, String> params = new HashMap<>(5);
        params.put("userId", userId);
        params.put("codeVerifier", codeVerifier);
        // authResponse must be non-null, because three of its getters are read here without a
        // check.
        params.put("authCode", authResponse.getAuthCode());
        params.put("clientId", authResponse.getClientId());
        params.put("redirectUri", authResponse.getRedirectUri());
        // The URL is derived from the values of the five-entry map, and that same map is also sent
        // as the request body.
        String url = MiscHelpers.removeAndGetUrl(null, params.values(), "/QRLinkedWallet/link/amazonpay");

        ApiEndPointsService linkWalletService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        linkWalletService.makePutRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler)
                         .observeOn(MainThreadSchedulers.mainThread())
                         .subscribe(new LinkAmazonpayCallback(this));
    }

    public interface LinkedWalletReceiver {
        void linkedWalletReceived(LinkedWallet linkedWallet);

        void linkedWalletFailed(Throwable error);
    }
}
