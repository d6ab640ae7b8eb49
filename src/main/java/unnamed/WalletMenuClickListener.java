package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.syvitia.quickride.androidapp.account.QuickRideWalletFragment;
import com.syvitia.quickride.androidapp.account.recharge.menu.QrWalletMenu;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * Opens the wallet menu on a guarded single click.
 */
public final class WalletMenuClickListener extends OnSingleClickListener {

    public final QuickRideWalletFragment fragment;
    public final ImageView view;

    public WalletMenuClickListener(QuickRideWalletFragment fragment, ImageView walletMenuView) {
        this.fragment = fragment;
        this.view = walletMenuView;
    }

    @Override
    public void onSingleClick(View v) {
        // The stored menu image view and the fragment's activity go to displayWalletMenu, not the
        // clicked view v. The activity is read at click time, not when the listener is
        // constructed.
        QrWalletMenu.displayWalletMenu(view, fragment.activity);
    }
}
