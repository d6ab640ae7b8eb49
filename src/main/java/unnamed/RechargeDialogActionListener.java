/*
 * Action listener for a dialog shown by a recharge fragment. The primary action sends the fragment
 * to the profile display. The checkbox callback and the secondary action do nothing here.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.recharge.RechargeBaseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RechargeDialogActionListener implements QuickRideModalDialog.ModelDialogActionListener {

    public final RechargeBaseFragment fragment;

    public RechargeDialogActionListener(final RechargeBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doPrimaryAction() {
        this.fragment.navigateToProfileDisplay();
    }

    @Override
    public final void handleCheckBox(final boolean isChecked) {

    }


    @Override
    public final void doSecondaryAction() {

    }

}
