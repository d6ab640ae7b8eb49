package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * The preset 500 amount button: puts 500.0 as the amount to add (through the screen's own
 * helper, which also rewrites the amount field).
 */
public final class Amount500ClickListener extends OnSingleClickListener {
    public final QRWalletAddMoneyFragment fragment;

    public Amount500ClickListener(QRWalletAddMoneyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View v) {
        QRWalletAddMoneyFragment.updateAmount(fragment, 500.0);
    }
}
