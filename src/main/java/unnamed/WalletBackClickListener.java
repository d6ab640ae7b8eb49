package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.account.QuickRideWalletFragment;

/**
 * Click handler that calls onBackPressed on the wallet fragment's activity field, reading it at
 * click time so it reflects the field's current value.
 */
public final class WalletBackClickListener implements View.OnClickListener {

    public final QuickRideWalletFragment walletFragment;

    public WalletBackClickListener(QuickRideWalletFragment walletFragment) {
        this.walletFragment = walletFragment;
    }

    @Override
    public final void onClick(View v) {
        walletFragment.activity.onBackPressed();
    }
}
