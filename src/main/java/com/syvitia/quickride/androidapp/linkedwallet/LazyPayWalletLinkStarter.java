/*
 * Starts LazyPay wallet linking once a user data cache lookup answers. A failed lookup shows a
 * not-approved alert. A successful lookup builds a link request for the session user and the given
 * mobile number. That request's receiver either toasts a failure or opens the LazyPay OTP
 * validation dialog, and passes on the stored listener and notify flag. No dialog is dismissed
 * before the OTP dialog opens.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Activity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import unnamed.MiscHelpers;

public final class LazyPayWalletLinkStarter implements UserDataCacheReceiver {

    public final Activity activity;
    public final String mobileNumber;
    public final boolean notifyOnSuccess;
    public final QuickRideModalDialog.LinkedWalletValidateOtpDialogListener listener;

    public LazyPayWalletLinkStarter(Activity activity, QuickRideModalDialog.LinkedWalletValidateOtpDialogListener listener, String mobileNumber, boolean notifyOnSuccess) {
        this.activity = activity;
        this.mobileNumber = mobileNumber;
        this.notifyOnSuccess = notifyOnSuccess;
        this.listener = listener;
    }

    @Override
    public void receiveDataFromCacheFailed(Throwable e) {
        // A failed cache lookup is shown as LazyPay not being approved, with a single OK button
        // whose listener does nothing.
        QuickRideModalDialog.displayNextStepAlertDialog((AppCompatActivity) activity, activity.getResources().getString(R.string.not_approved, "LazyPay"), null, null,
                "OK", null, new LazyPayNotApprovedDialogListener(), true, false);
    }

    @Override
    public void receiveDataFromCacheSucceed(Object data) {
        // The request object is not kept, so its outcome reaches this class only through the
        // anonymous receiver.
        new LinkLazyPayWalletRetrofit(SessionManager.getInstance().getUserId(), mobileNumber, (AppCompatActivity) activity, new LinkLazyPayWalletRetrofit.LinkLazyPayWalletReceiver() {
            @Override
            public void failed(Throwable throwable) {
                if (!activity.isFinishing()) {
                    Toast.makeText(activity, activity.getResources()
                            .getString(R.string.wallet_linking_failed), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void succeed() {
                // The outer class name makes this refer to the starter's own listener field from
                // inside the anonymous receiver.
                LinkedWalletModalDialog.displayLinkedWalletValidateOtpDialog((AppCompatActivity) activity, "LAZYPAY", MiscHelpers.currentUserId(), mobileNumber, notifyOnSuccess,null,null,
                        LazyPayWalletLinkStarter.this.listener,null,null,null);
            }
        });
    }
}
