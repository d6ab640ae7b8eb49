/*
 * Puts a preset 700.0 into whichever add-money screen the listener was built for. One constructor
 * targets the wallet fragment and the other the subscription bottom sheet, leaving the unused
 * target null. The click checks which one is set.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyFragment;
import com.syvitia.quickride.androidapp.usermgmt.profile.verification.AddMoneyToWalletSubscriptionBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * The preset 700 amount button: puts 700.0 as the amount to add (through the screen's own
 * helper, which also rewrites the amount field).
 */
public final class Amount700ClickListener extends OnSingleClickListener {
    public final QRWalletAddMoneyFragment fragment;
    public final AddMoneyToWalletSubscriptionBottomSheetDialog dialog;

    public Amount700ClickListener(QRWalletAddMoneyFragment fragment) {
        this.fragment = fragment;
        this.dialog = null;
    }

    public Amount700ClickListener(AddMoneyToWalletSubscriptionBottomSheetDialog dialog) {
        this.fragment = null;
        this.dialog = dialog;
    }

    @Override
    public final void onSingleClick(View v) {
        // The branch depends only on whether the fragment is null. A dialog-built listener has a
        // null fragment, so it always reaches the bottom sheet's helper.
        if (fragment != null) {
            QRWalletAddMoneyFragment.updateAmount(fragment, 700.0);
        } else {
            AddMoneyToWalletSubscriptionBottomSheetDialog.setAmountAndUpdateText(dialog, 700.0);
        }
    }
}
