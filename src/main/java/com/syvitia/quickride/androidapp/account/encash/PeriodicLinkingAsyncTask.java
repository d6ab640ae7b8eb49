/*
 * Links, or re-links, a periodic wallet for a user on a background thread, with a progress dialog
 * shown while it runs. onPreExecute shows the dialog, and doInBackground calls the rest client and
 * returns any failure instead of throwing. onPostExecute closes the dialog and then either reports
 * the error or records the wallet and moves on. isUpdate decides both which server call is made
 * and what happens after success.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.os.AsyncTask;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public class PeriodicLinkingAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public final AppCompatActivity activity;
    public final String userId;
    public final String walletId;
    public final String profileId;
    public final QuickRideModalDialog.PeriodicWalletListener listener;
    public ProgressDialog progressDialog;
    public final boolean isUpdate;

    public PeriodicLinkingAsyncTask(AppCompatActivity activity, String userId, String walletId, String profileId, QuickRideModalDialog.PeriodicWalletListener listener, boolean isUpdate) {
        this.activity = activity;
        this.userId = userId;
        this.walletId = walletId;
        this.profileId = profileId;
        this.listener = listener;
        this.isUpdate = isUpdate;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog is skipped when there is no activity or the activity is finishing, since
        // showing a dialog on a closing window can fail. progressDialog then stays null, which
        // onPostExecute checks.
        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    @Override
    public Throwable doInBackground(Void... v) {
        try {
            if (isUpdate) {
                UserRestServiceClient.UpdatePeriodicLinking(userId, walletId, profileId);
            }else{
                UserRestServiceClient.periodicLinking(userId, walletId, profileId);
            }
            return null;
        } catch (Throwable e) {
            // Any Throwable, including runtime errors, is returned as the result so it reaches
            // onPostExecute on the main thread; a null result means the call succeeded.
            return e;
        }
    }

    @Override
    public void onPostExecute(Throwable e) {
        if(progressDialog!=null){
            progressDialog.dismiss();
        }
        if(e != null){
            ErrorProcessUtil.processException(activity, e, false, null);
        }else{
            // On success the wallet id is saved to shared preferences before either follow-up
            // step, for both new and updated links.
            SharedPreferencesHelper.storePeriodicWalletLinkedType1(activity,walletId);
            // A new link ends by notifying the listener. The listener is used only here, so the
            // update path does not need one.
            if(!isUpdate){
                listener.onSelectionComplete();
            }else{
                // An update instead navigates to the wallet screen with
                // QUICKRIDE_WALLET_FRAGMENT_TO_SET set to 1. The cast requires the activity to be
                // a QuickRideHomeActivity; any other activity throws a ClassCastException here.
                Bundle bundle=new Bundle();
                bundle.putInt("QUICKRIDE_WALLET_FRAGMENT_TO_SET", 1);
                ((QuickRideHomeActivity)activity).navigate(R.id.action_global_quickRideWalletFragment,bundle);
            }

        }
    }
}
