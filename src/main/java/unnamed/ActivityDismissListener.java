package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

/**
 * Runs when a dialog closes. Kind 0 hides the keyboard of the activity (target) that showed the
 * ride cancel dialog; kind 2 tells the endorsement listener (target) that the sheet was left
 * without confirming.
 */
public final class ActivityDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public ActivityDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (kind == 2) {
            ((RechargeFragment.ModalDialogActionListener) target).doSecondaryAction();
            return;
        }
        KeyBoardUtil.hideKeyboard((AppCompatActivity) target);
    }
}
