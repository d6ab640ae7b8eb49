package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.QuickRideWalletFragment;

/**
 * Past-transactions icon of the wallet's action bar: opens the list of the user's transactions.
 */
public final class WalletPastTransactionsClickListener extends OnSingleClickListener {
    public final QuickRideWalletFragment fragment;
    public final ImageView view;

    public WalletPastTransactionsClickListener(QuickRideWalletFragment fragment, ImageView pastTransactionsView) {
        this.fragment = fragment;
        this.view = pastTransactionsView;
    }

    @Override
    public void onSingleClick(View v) {
        fragment.navigate(R.id.action_global_viewTransactionFragment, new Bundle(), 0);
    }
}
