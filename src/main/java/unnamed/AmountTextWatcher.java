package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

import com.syvitia.quickride.androidapp.usermgmt.profile.verification.AddMoneyToWalletSubscriptionBottomSheetDialog;
import com.syvitia.quickride.databinding.QrWalletAddMoneyDialogBinding;

/**
 * Watches an amount field that starts with the rupee sign: puts the sign back when it is removed,
 * with the cursor after it; on the subscription sheet the typed number also becomes the sheet's
 * amount (0 when there is none).
 */
public final class AmountTextWatcher implements TextWatcher {
    public static final String RUPEE = "₹";

    public final EditText amountField;
    public final AddMoneyToWalletSubscriptionBottomSheetDialog dialog;

    public AmountTextWatcher(EditText amountField) {
        this.amountField = amountField;
        this.dialog = null;
    }

    public AmountTextWatcher(QrWalletAddMoneyDialogBinding binding) {
        this.amountField = binding.editMoney;
        this.dialog = null;
    }

    public AmountTextWatcher(AddMoneyToWalletSubscriptionBottomSheetDialog dialog) {
        this.amountField = dialog.binding.amountEditEt;
        this.dialog = dialog;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        String text = amountField.getText().toString();
        if (!text.contains(RUPEE)) {
            amountField.setText(RUPEE);
            Selection.setSelection(amountField.getText(), amountField.length());
            return;
        }
        if (dialog != null) {
            String digits = text.replaceAll("[^0-9.]", "");
            double amount;
            try {
                amount = digits.isEmpty() ? 0 : Double.parseDouble(digits);
            } catch (NumberFormatException e) {
                amount = 0;
            }
            dialog.setAmount(amount);
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
