/*
 * Handles the reply to the add-contacts request using state held by AddContactsToCircleRetrofit:
 * its progress dialog, stored error, activity and callback. Both outcomes close the dialog first.
 * Failures go to ErrorProcessUtil, while success shows a toast and leaves the screen.
 */
package com.syvitia.quickride.androidapp.referral;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

import unnamed.MiscHelpers;

public final class AddContactsToCircleCallback extends CallbackWrapperRx<QRServiceResult> {

    public final AddContactsToCircleRetrofit retrofit;

    public AddContactsToCircleCallback(AddContactsToCircleRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // An error already stored on the retrofit object wins over the reply: the dialog is
        // closed, the error is processed and nothing else runs.
        Throwable t = retrofit.error;
        AddContactsToCircleRetrofit.AddContactsCallback callback = retrofit.callback;
        if (t != null) {
            if (retrofit.progressDialog != null) retrofit.progressDialog.dismiss();
            ErrorProcessUtil.processException(retrofit.activity, t, false, null);
            return;
        }
        if (retrofit.progressDialog != null) retrofit.progressDialog.dismiss();
        // The callback must be an AddContactsToCircleFragmentCallback or this cast throws
        // ClassCastException; its fragment supplies the activity used below.
        ReferByContactsBaseFragment fragment = ((AddContactsToCircleFragmentCallback) callback).fragment;
        // The toast is skipped for a finishing activity, but onBackPressed below still runs.
        if (!fragment.activity.isFinishing()) {
            AppCompatActivity activity = fragment.activity;
            MiscHelpers.showToast(activity, R.string.add_group_member_successful, activity, 1);
        }
        fragment.activity.onBackPressed();
    }

    @Override
    public final void onErrorRes(Throwable t) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) progressDialog.dismiss();
        // A null throwable only closes the dialog.
        if (t != null) {
            ErrorProcessUtil.processException(retrofit.activity, t, false, null);
        }
    }
}
