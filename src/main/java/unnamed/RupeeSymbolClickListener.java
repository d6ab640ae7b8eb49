/*
 * Click handler for the add-money bottom sheet that resets the amount field to hold just the rupee
 * sign, with the cursor placed after it.
 */
package unnamed;

import android.text.Selection;
import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.profile.verification.AddMoneyToWalletSubscriptionBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class RupeeSymbolClickListener extends OnSingleClickListener {
    public final AddMoneyToWalletSubscriptionBottomSheetDialog dialog;

    @Override
    public final void onSingleClick(View view) {
        AddMoneyToWalletSubscriptionBottomSheetDialog addMoneyToWalletSubscriptionBottomSheetDialog = this.dialog;
        // setText replaces any amount already typed, leaving a one-character field.
        addMoneyToWalletSubscriptionBottomSheetDialog.binding.amountEditEt.setText("\u20b9");
        int length = this.dialog.binding.amountEditEt.length();
        // Putting the selection at length 1, the end of the text, makes the next typed digit
        // follow the symbol instead of going before it.
        Selection.setSelection(this.dialog.binding.amountEditEt.getText(), length);
    }

    public RupeeSymbolClickListener(AddMoneyToWalletSubscriptionBottomSheetDialog addMoneyToWalletSubscriptionBottomSheetDialog) {
        super();
        this.dialog = addMoneyToWalletSubscriptionBottomSheetDialog;
    }
}
