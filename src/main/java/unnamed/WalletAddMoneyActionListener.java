/*
 * Reacts to the wallet top-up web page: the primary action confirms with a toast and leaves the
 * screen, while failedAction takes no action.
 */
package unnamed;

import android.widget.Toast;

import com.syvitia.quickride.androidapp.usermgmt.profile.verification.AddMoneyToWalletSubscriptionBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.QRWebViewReadHtmlContent;

public final class WalletAddMoneyActionListener implements QRWebViewReadHtmlContent.QRWebviewActionListener {

    public final AddMoneyToWalletSubscriptionBottomSheetDialog dialog;

    public WalletAddMoneyActionListener(AddMoneyToWalletSubscriptionBottomSheetDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void doPrimaryAction() {
        Toast.makeText(dialog.activity, "Money Added to wallet", Toast.LENGTH_SHORT).show();
        // Goes back from the activity after the toast, so the toast stays visible while the screen
        // closes.
        dialog.activity.onBackPressed();
    }

    @Override
    public final void failedAction() {

    }
}
