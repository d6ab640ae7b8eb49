/*
 * Asks the server to delete one linked wallet type for a user. The constructor shows a progress
 * dialog and builds a PUT request from the user id and type. It then hands the reply to
 * RemoveLinkedWalletCallback, which receives this object and so can reach the dialog, receiver,
 * type and activity fields.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class RemoveLinkedWalletOfUserRetrofit {

    public final String type;
    public final AppCompatActivity activity;
    public ProgressDialog progressDialog;
    public final RemoveLinkedWalletReceiver receiver;

    public interface RemoveLinkedWalletReceiver {
        void succeed();
        void  failed(Throwable t);
    }

    /**
     * Constructing the object is the whole action: the dialog and the request start here, so each
     * new instance sends one request.
     */
    public RemoveLinkedWalletOfUserRetrofit(final long userId, final String type, final AppCompatActivity activity,final RemoveLinkedWalletReceiver removeLinkedWalletReceiver) {
        this.type = type;
        this.activity = activity;
        this.receiver = removeLinkedWalletReceiver;
        progressDialog = new ProgressDialog(activity);
        DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        Map<String, String> paramsMap = new HashMap<>();

        // The map holds only strings, so the numeric id is converted. A userId of 42 is sent as
        // "42".
        paramsMap.put("userId", String.valueOf(userId));
        paramsMap.put("type", type);
        // The map's values, not its keys, go to MiscHelpers.removeAndGetUrl together with the
        // delete path, while the full map is the request body.
        String url = MiscHelpers.removeAndGetUrl(null, paramsMap.values(),"/QRLinkedWallet/delete/type");

        ApiEndPointsService restService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The request runs on the io scheduler, and the callback is observed on the main thread,
        // where it may touch the dialog and the UI.
        restService.makePutRequestObs(url, paramsMap)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn( MainThreadSchedulers.mainThread())
                .subscribe(new RemoveLinkedWalletCallback(this));
    }
}
