/*
 * Sets a fixed amount of 1400.0 on one of two add-money screens, the wallet fragment or the
 * subscription bottom sheet. Each constructor fills one target and leaves the other null, and the
 * click chooses its branch from that.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.AddMoneyToWalletSubscriptionBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * The preset 1400 amount button: puts 1400.0 as the amount to add (through the screen's own
 * helper, which also rewrites the amount field).
 */
public final class Amount1400ClickListener extends OnSingleClickListener {
    public final QRWalletAddMoneyFragment fragment;
    public final AddMoneyToWalletSubscriptionBottomSheetDialog dialog;

    public Amount1400ClickListener(QRWalletAddMoneyFragment fragment) {
        this.fragment = fragment;
        this.dialog = null;
    }

    public Amount1400ClickListener(AddMoneyToWalletSubscriptionBottomSheetDialog dialog) {
        this.fragment = null;
        this.dialog = dialog;
    }

    @Override
    public final void onSingleClick(View v) {
        // A non-null fragment takes priority. Otherwise the dialog is used, so a listener built
        // from the dialog constructor always takes the second branch.
        if (fragment != null) {
            QRWalletAddMoneyFragment.updateAmount(fragment, 1400.0);
        } else {
            AddMoneyToWalletSubscriptionBottomSheetDialog.setAmountAndUpdateText(dialog, 1400.0);
        }
    }
}
