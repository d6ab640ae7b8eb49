package com.syvitia.quickride.androidapp.linkedwallet;

import android.util.Log;

import com.lansaro.android.zeroClickSdk.Simpl;
import com.lansaro.android.zeroClickSdk.SimplUserApprovalListenerV2;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

/**
 * Approval answer of the pay-later provider during linking: an approved user gets a zero-click
 * token, which links the wallet on the server; a user who is not approved, or an error, fails the
 * linking.
 */
public final class SimplApprovalListener implements SimplUserApprovalListenerV2 {
    public final ProgressDialog progressDialog;
    public final LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver;

    public SimplApprovalListener(ProgressDialog progressDialog, LinkSimplWalletRetrofit.LinkSimplWalletReceiver receiver) {
        this.progressDialog = progressDialog;
        this.receiver = receiver;
    }

    @Override
    public void onSuccess(boolean isApproved, String buttonText, boolean showSimplIntroduction) {
        progressDialog.dismiss();
        Log.d(LinkedWalletModalDialog.LOG_TAG, "Simpl approved " + isApproved);
        if (!isApproved) {
            receiver.failed(new IllegalStateException("User is not approved for Simpl"));
            return;
        }
        Simpl.getInstance().generateZeroClickToken(new SimplTokenListener(QuickRideApplication.getInstance().getCurrentActivity(),
                Long.parseLong(SessionManager.getInstance().getUserId()), receiver));
    }

    @Override
    public void onError(Throwable throwable) {
        progressDialog.dismiss();
        receiver.failed(throwable);
    }
}
