/*
 * Receives the result of an HP Refuel add-customer request made from a dialog. Success shows a
 * toast, notifies the caller and closes the dialog. Failure only reports the error and leaves the
 * dialog open.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.encash.HpRefuelAddCustomerRetrofit;

public final class HpRefuelRegistrationListener implements HpRefuelAddCustomerRetrofit.HpRefuelAddCustomerReceiver {
    public final AppCompatActivity hpRefuelActivity;
    public final QuickRideModalDialog.InfoDialogActionListener hpRefuelListener;
    public final Dialog hpRefuelDialog;

    /**
     * The listener may be null. The dialog must not be null, because success dismisses it without
     * a check.
     */
    public HpRefuelRegistrationListener(Dialog dialog, AppCompatActivity activity, QuickRideModalDialog.InfoDialogActionListener listener) {
        hpRefuelActivity = activity;
        hpRefuelListener = listener;
        hpRefuelDialog = dialog;
    }

    @Override
    public final void addCustomerFailed(Throwable error) {
        // The dialog is not dismissed here, so the user stays on it after an error.
        ErrorProcessUtil.processException(hpRefuelActivity, error,false,null);
    }

    @Override
    public final void addCustomerSuccess() {
        Toast.makeText(hpRefuelActivity, "HP Refuel registered", Toast.LENGTH_SHORT).show();
        // The caller is notified before the dialog is dismissed.
        if (hpRefuelListener != null) {
            hpRefuelListener.doAction();
        }
        hpRefuelDialog.dismiss();
    }

}
