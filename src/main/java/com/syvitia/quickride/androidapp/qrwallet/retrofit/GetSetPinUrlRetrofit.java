/*
 * Obtains a set-PIN URL for a wallet from the card management server and shows a progress dialog
 * on the given activity while the GET runs. The dialog is shown before the URL is built and the
 * request subscribed. SetPinUrlSubscriber receives this instance, so the activity, the dialog and
 * the String listener are available to it through the public fields.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class GetSetPinUrlRetrofit {

    public final RetrofitResponseListener responseListener;
    public final AppCompatActivity activity;
    /**
     * This stays null when the activity is null or finishing, because no dialog is created then,
     * so anything that closes it must allow for null. It is not final because it is only assigned
     * conditionally.
     */
    public ProgressDialog progressDialog;

    public GetSetPinUrlRetrofit(final AppCompatActivity activity, final String walletId, final RetrofitResponseListener<String> responseListener) {

        this.activity = activity;
        this.responseListener = responseListener;

        // Showing a dialog on a finishing or absent activity is skipped, but the request itself is
        // still sent either way.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }

        final String url = QRCardManagementServerRestClient.getUrl(QRCardManagementServerRestClient.SET_PIN_PATH);
        final ApiEndPointsService apiService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        final HashMap<String, String> params = new HashMap<>();
        params.put("walletId", walletId);

        Collection<String> values = params.values();
        values.removeAll(Collections.singleton(null));

        apiService.makeGetRequestObs(url, params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SetPinUrlSubscriber(this));
    }
}
