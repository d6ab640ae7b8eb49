/*
 * Passes the zero-click SDK's user-approval callback on to a
 * RechargeFragment.ModalDialogActionListener, closing the progress dialog before either outcome is
 * handed over.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import android.util.Log;

import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.lansaro.android.zeroClickSdk.SimplUserApprovalListenerV2;

public final class SimplApprovalListener implements SimplUserApprovalListenerV2 {
    public final ProgressDialog dialog;
    public final RechargeFragment.ModalDialogActionListener listener;

    @Override
    public void onError(Throwable error) {
        // Dismissal comes first in both callbacks, so the listener always runs with the dialog
        // already closed. With a null listener, only the dismissal happens.
        this.dialog.dismiss();
        if (this.listener != null) {
            // An error takes the secondary action, which carries no approval flag.
            this.listener.doSecondaryAction();
        }
    }

    @Override
    public void onSuccess(boolean isApproved, String buttonText, boolean showSimplIntroduction) {
        Log.d(RechargeFragment.class.getName(), "Simpl approved " + isApproved);
        this.dialog.dismiss();
        if (this.listener != null) {
            // Success takes the primary action and passes on only the approval flag, so approved
            // and not-approved results both arrive here.
            this.listener.doPrimaryAction(isApproved);
        }
    }

    public SimplApprovalListener(ProgressDialog progressDialog, RechargeFragment.ModalDialogActionListener modalDialogActionListener) {
        this.dialog = progressDialog;
        this.listener = modalDialogActionListener;
    }
}
