/*
 * Passes the outcome of a Simpl user approval request on to a linked-wallet action listener. Both
 * outcomes first dismiss the progress dialog. Then, if a listener is present, an error triggers
 * its secondary action and a success passes the approval flag to its primary action.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog$LinkActionListener;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.lansaro.android.zeroClickSdk.SimplUserApprovalListenerV2;

public final class SimplApprovalCallback implements SimplUserApprovalListenerV2 {
    public final ProgressDialog progressDialog;
    public final RechargeFragment.ModalDialogActionListener listener;

    /**
     * The LinkActionListener is stored under its RechargeFragment.ModalDialogActionListener type.
     * It may be null, because both callbacks check for that.
     */
    public SimplApprovalCallback(ProgressDialog progressDialog, LinkedWalletModalDialog$LinkActionListener linkActionListener) {
        this.progressDialog = progressDialog;
        this.listener = linkActionListener;
    }

    @Override
    public final void onError(Throwable th) {
        this.progressDialog.dismiss();
        RechargeFragment.ModalDialogActionListener modalDialogActionListener = this.listener;
        if (modalDialogActionListener != null) {
            modalDialogActionListener.doSecondaryAction();
        }
    }

    @Override // com.lansaro.android.zeroClickSdk.SimplUserApprovalListenerV2
    public final void onSuccess(boolean approved, String text, boolean flag) {
        String tag = LinkedWalletModalDialog.LOG_TAG;
        Log.d(tag, "Simpl approved " + approved);
        this.progressDialog.dismiss();
        RechargeFragment.ModalDialogActionListener modalDialogActionListener = this.listener;
        if (modalDialogActionListener != null) {
            modalDialogActionListener.doPrimaryAction(approved);
        }
    }
}
