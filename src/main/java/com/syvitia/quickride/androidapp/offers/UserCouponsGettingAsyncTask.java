/*
 * Reloads the user's coupon codes off the main thread and hands them to a receiver. onPreExecute
 * may show a progress dialog. doInBackground removes the cached codes in ConfigurationCache and
 * reads them back into userCoupons. onPostExecute then closes the dialog and calls the receiver on
 * the main thread.
 */
package com.syvitia.quickride.androidapp.offers;

import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;

import java.util.List;

public class UserCouponsGettingAsyncTask extends AsyncTask<Void, Void, Void> {

    public final AppCompatActivity activity;
    public final boolean showProgress;
    public final UserCouponsRecevier receiver;
    public ProgressDialog progressDialog;
    public List<UserCouponCode> userCoupons;

    public UserCouponsGettingAsyncTask(AppCompatActivity activity, UserCouponsRecevier receiver, boolean showProgress) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.receiver = receiver;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // The dialog is shown only when requested and when the activity is present and not
        // finishing.
        if (activity != null && !activity.isFinishing() && showProgress) {
            progressDialog = new ProgressDialog(activity);

            DialogUtils.getAppPopupDialogAction().showDialog(activity,progressDialog);
        }
    }

    @Override
    public Void doInBackground(Void... voids) {

        try {
            ConfigurationCache objectCache = ConfigurationCache.getSingleInstance();
            if (objectCache != null) {
                objectCache.removeUserCouponCodes();
                userCoupons = objectCache.getUserCouponCode();
            }
        } catch (Throwable e) {
            Log.e(UserCouponsGettingAsyncTask.class.getName(), "Getting User coupon codes failed :", e);
        }
        return null;
    }

    @Override
    public void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        // progressDialog is null when no dialog was shown.
        if (progressDialog != null) progressDialog.dismiss();
        if (receiver != null) {
            // userCoupons may be null here if the cache instance was missing or loading failed.
            receiver.userCouponCodeReceived(userCoupons);
        }
    }


    public interface UserCouponsRecevier {

        void userCouponCodeReceived(List<UserCouponCode> userCoupons);

    }

}
