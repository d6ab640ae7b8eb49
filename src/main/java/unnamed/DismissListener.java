/*
 * Runs one of four actions chosen by type when a dialog is dismissed, each against a target whose
 * class depends on type. It can rebind profile views, tell a refund-method listener or a
 * ride-reject listener that it was cancelled, or hide the keyboard for an activity.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.AccountsFragmentNew;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final int type;
    public final Object target;

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        switch (type) {
            case 0:
                ((AccountsFragmentNew)target).bindProfileViews();
                break;
            case 1:
                // Types 1 and 2 accept a null target and then do nothing. Type 0 and the default
                // branch call the target without that check.
                if(((LinkedWalletModalDialog.SelectDefaultRefundMethodListner)target) != null)
                ((LinkedWalletModalDialog.SelectDefaultRefundMethodListner)target).cancelled();
                break;
            case 2:
                if((QuickRideModalDialog.RideRejectReasonAlertDialogListener)target != null)
                ((QuickRideModalDialog.RideRejectReasonAlertDialogListener)target).userCancelled();
                break;
            default:
                KeyBoardUtil.cancelKeyBoard((AppCompatActivity)target);
        }
    }

    public DismissListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
