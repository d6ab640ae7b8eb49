/*
 * Checks with the "/QRRedemption/validateTMWUser" path whether a contact number belongs to a TMW
 * account, showing a progress dialog while the request runs. The GET request is sent from the
 * constructor on the io scheduler, and ValidateTMWUserCallback gets this object to act on the
 * reply on the main thread. handleError closes the progress dialog and either offers to create a
 * TMW account or hands the error to shared error handling.
 */
package com.syvitia.quickride.androidapp.account.encash;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.result.QuickRideException;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;
import unnamed.ValidateTMWUserCallback;

public class ValidateTMWUserRetrofit {
    public final String logTag = ValidateTMWUserRetrofit.class.getName();
    public final AppCompatActivity activity;

    public final Long contactNo;
    /**
     * Kept for the callback to notify; it is public and not final, so it can be replaced after
     * construction.
     */
    public ValidateTMWUserReceiver validateUserReceiver;
    public ProgressDialog progressDialog;

    public ValidateTMWUserRetrofit(AppCompatActivity context, long contactNo, ValidateTMWUserReceiver validateUserReceiver) {
        this.activity = context;
        this.contactNo = contactNo;
        this.validateUserReceiver = validateUserReceiver;
        progressDialog = new ProgressDialog(context);
        // The dialog is shown before the request is sent, so it stays visible for the whole call;
        // handleError dismisses it.
        DialogUtils.getAppPopupDialogAction().showDialog(this.activity, progressDialog);

        HashMap<String, String> params = new HashMap<>(1);

        // The boxed contact number is sent as digits, so 12345 becomes "12345".
        params.put("contactNo", String.valueOf(this.contactNo));
        String url = MiscHelpers.removeAndGetUrl(null, params.values(), "/QRRedemption/validateTMWUser");

        RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makeGetRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ValidateTMWUserCallback(this));
    }

    public final void handleError(Throwable exception) {
        // Dismissal comes first, so the progress dialog closes even when exception is null and
        // nothing else happens.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        if (exception != null) {
            // Only a QuickRideException whose error code is 4609 takes the create-account prompt.
            // Every other error, including other QuickRideExceptions, goes to ErrorProcessUtil and
            // the log.
            if (exception instanceof QuickRideException
                    && ((QuickRideException) exception).getError().getErrorCode() == 4609) {
                AppCompatActivity context = this.activity;
                StringBuilder message = new StringBuilder();
                ImageLoader.appendResourceString(context, R.string.tmw_account_not_activated, message, " ");
                // The message is the tmw_account_not_activated text as appended by
                // ImageLoader.appendResourceString with " ", then the contact number, ". " and the
                // tmw_account_create_now text. Create opens the TMW info dialog and Cancel does
                // nothing.
                QuickRideModalDialog.displayNextStepAlertDialog(this.activity, "TMW account does not exist", message.append(contactNo).append(". ").append(activity.getResources().getString(R.string.tmw_account_create_now)).toString(),
                        null, activity.getResources().getString(R.string.create_cap), activity.getResources().getString(R.string.cancel_button),
                        new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                EncashFragment.displayTMWInfoDialog(activity);
                            }

                            @Override
                            public void doSecondaryAction() {

                            }

                            @Override
                            public void handleCheckBox(boolean ischecked) {

                            }
                        }, false, false);
            } else {
                ErrorProcessUtil.processException(activity, exception, false, null);
                Log.e(logTag, exception.toString());
            }
        }

    }

    public interface ValidateTMWUserReceiver {
        void validateUserSuccessful();
    }
}
