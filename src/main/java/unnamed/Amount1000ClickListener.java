package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.profile.verification.AddMoneyToWalletSubscriptionBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * The preset 1000 amount button: puts 1000.0 as the amount to add (through the screen's own
 * helper, which also rewrites the amount field).
 */
public final class Amount1000ClickListener extends OnSingleClickListener {
    public final AddMoneyToWalletSubscriptionBottomSheetDialog dialog;

    public Amount1000ClickListener(AddMoneyToWalletSubscriptionBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onSingleClick(View v) {
        AddMoneyToWalletSubscriptionBottomSheetDialog.setAmountAndUpdateText(dialog, 1000.0);
    }
}
