/*
 * Click listener tied to one add-money-to-wallet subscription dialog, passed in through the
 * constructor; each single click sets that dialog's amount to 500.0 and updates its text.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.profile.verification.AddMoneyToWalletSubscriptionBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class AddMoneySubscriptionClickListener extends OnSingleClickListener {
    public final AddMoneyToWalletSubscriptionBottomSheetDialog dialog;

    @Override
    public final void onSingleClick(View view) {
        // The helper is static, so the held dialog is passed in explicitly; the amount is fixed at
        // 500.0 whatever view was clicked.
        AddMoneyToWalletSubscriptionBottomSheetDialog.setAmountAndUpdateText(this.dialog, 500.0d);
    }

    public AddMoneySubscriptionClickListener(AddMoneyToWalletSubscriptionBottomSheetDialog addMoneyToWalletSubscriptionBottomSheetDialog) {
        this.dialog = addMoneyToWalletSubscriptionBottomSheetDialog;
    }
}
