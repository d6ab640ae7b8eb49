/*
 * Turns one channel of a card on or off on the card management server, doing all its work in the
 * constructor. When the activity is present and not finishing, it first shows a progress dialog
 * and keeps it in progressDialog. The request then goes out on the IO scheduler, and its response
 * arrives on the main thread at a ResponseSubscriber given this object and the code 19. The
 * activity, dialog and listener are all left in public fields on this object.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.offers.ResponseSubscriber;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;

import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UpdateQRCardSettingsRetrofit {
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;
    public final RetrofitResponseListener listener;

    public UpdateQRCardSettingsRetrofit(AppCompatActivity activity, String cardId, String type, boolean isEnable, RetrofitResponseListener<PPIWalletUserSettings> responseListener){
        this.activity = activity;
        this.listener = responseListener;
        // A null or finishing activity skips the dialog and leaves progressDialog null, so
        // anything that later dismisses it must allow for that case.
        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }

        HashMap<String, String> params = ApiRequestUtils.createParamsMap(2, "walletId", cardId, "channel", type);
        // The flag travels as the text "true" or "false", since every form value here is a string.
        params.put("channelStatus",String.valueOf(isEnable));
        params.put("userId", SessionManager.getInstance().getUserId());
        params.values().removeAll(Collections.singleton(null));
        String url = QRCardManagementServerRestClient.getUrl("/PPIWallet/card/update/channel/status");

        ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        apiService.makePostRequestObs(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber(this, 19));
    }
}
