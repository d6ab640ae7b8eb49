/*
 * Keeps a rupee sign in the wallet amount field. When an edit removes it, the text is reset to the
 * sign alone and the cursor is placed at the end.
 */
package unnamed;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyFragment;

public final class RupeePrefixWatcher implements TextWatcher {

    public final QRWalletAddMoneyFragment fragment;

    public RupeePrefixWatcher(QRWalletAddMoneyFragment qRWalletAddMoneyFragment) {
        this.fragment = qRWalletAddMoneyFragment;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        QRWalletAddMoneyFragment qRWalletAddMoneyFragment = this.fragment;
        // For example, deleting the sign from ₹250 leaves 250, which becomes just ₹ with the
        // cursor at 1. The setText call fires this watcher again, but the new text contains the
        // sign, so it stops there.
        if (!qRWalletAddMoneyFragment.binding.amountEditEt.getText().toString().contains("₹")) {
            qRWalletAddMoneyFragment.binding.amountEditEt.setText("₹");
            int length = qRWalletAddMoneyFragment.binding.amountEditEt.length();
            Selection.setSelection(qRWalletAddMoneyFragment.binding.amountEditEt.getText(), length);
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}
