/*
 * On a single click, sets the amount on the wallet add-money fragment to 1000.0.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyFragment;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class QRWalletAmount1000ClickListener extends OnSingleClickListener {
        public final QRWalletAddMoneyFragment fragment;

        public QRWalletAmount1000ClickListener(QRWalletAddMoneyFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public final void onSingleClick(View v) {
            // The amount goes through the fragment's static updateAmount, with the fragment passed
            // in.
            QRWalletAddMoneyFragment.updateAmount(fragment, 1000.0);
        }
    }
