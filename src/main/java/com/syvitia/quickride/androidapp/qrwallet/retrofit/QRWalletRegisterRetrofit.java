/*
 * Links a QR wallet to a user by sending the user's profile fields in a PUT request, started by
 * the constructor while a progress dialog is shown on the activity. QRWalletRegisterSubscriber
 * receives this instance, giving it access to the activity, the dialog and the receiver, whose
 * callbacks carry a LinkedWallet or the error. Unlike the other request classes here, the URL
 * comes from ApiRequestUtils with an inline path rather than from one of the rest client classes.
 */
package com.syvitia.quickride.androidapp.qrwallet.retrofit;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.ppiwallet.PPIWalletUser;

import java.util.HashMap;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class QRWalletRegisterRetrofit {
    public final QRWalletDetailsReceiver receiver;
    public final AppCompatActivity activity;
    /**
     * This is null when the activity was null or finishing at construction, so code that closes
     * the dialog must check for null.
     */
    public ProgressDialog progressDialog;
    public QRWalletRegisterRetrofit(final AppCompatActivity activity, String userId, String mobileNo, String firstName, String dob, String email, String gender, QRWalletDetailsReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        }
        final HashMap<String, String> params = new HashMap<>();
        // userId and mobileNo are already Strings, so String.valueOf returns them unchanged, or
        // the text "null" if either is null, which a null filter would not catch.
        params.put("userId",String.valueOf(userId));
        params.put("mobileNo",String.valueOf(mobileNo));
        params.put("firstName",firstName);
        // lastName is always stored as null, because no constructor parameter supplies it.
        params.put("lastName",null);
        params.put("dob",dob);
        params.put("email",email);
        params.put("gender",gender);
        // name() yields the enum constant's exact identifier, so renaming the constant changes the
        // value sent.
        params.put("sourceApp", PPIWalletUser.SourceApp.QuickRide.name());
        // params.values() is a live view, so any removal the helper makes through it also deletes
        // those entries from params before the PUT.
        String url = ApiRequestUtils.removeNullsAndGetUrl(null,params.values(), "/QRLinkedWallet/link/qrwallet");
        ApiEndPointsService walletService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        walletService.makePutRequestObs(url,params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QRWalletRegisterSubscriber(this));
    }
    /**
     * This is distinct from GetQRWalletDetailsRetrofit.QRWalletDetailsReceiver despite the same
     * simple name, and it delivers a LinkedWallet.
     */
    public interface QRWalletDetailsReceiver{
        void receivedQRWalletDetails(LinkedWallet walletDetails);
        void failed(Throwable e);
    }
}
