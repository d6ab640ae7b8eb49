/*
 * Click listener that, on a single click, sets the given add-money wallet dialog's amount to a
 * fixed 1400.0 through its static setAmountAndUpdateText.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.profile.verification.AddMoneyToWalletSubscriptionBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class AddMoneyClickListener extends OnSingleClickListener {
  public final AddMoneyToWalletSubscriptionBottomSheetDialog dialog;
  public AddMoneyClickListener(final AddMoneyToWalletSubscriptionBottomSheetDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public final void onSingleClick(final View v) {
    // The dialog is taken from the constructor, and the amount can't be changed by the caller.
    AddMoneyToWalletSubscriptionBottomSheetDialog.setAmountAndUpdateText(dialog, 1400.0);
  }
}
