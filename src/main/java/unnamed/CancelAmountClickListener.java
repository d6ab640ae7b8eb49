package unnamed;

import android.text.Selection;
import android.view.View;

import com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * The clear button of the add-money amount: leaves only the rupee sign in the field, with the
 * cursor after it.
 */
public final class CancelAmountClickListener extends OnSingleClickListener {
    public final QRWalletAddMoneyFragment fragment;

    public CancelAmountClickListener(QRWalletAddMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View view) {
        fragment.binding.amountEditEt.setText("\u20b9");
        Selection.setSelection(fragment.binding.amountEditEt.getText(), fragment.binding.amountEditEt.length());
    }
}
