/*
 * On a click accepted by OnSingleClickListener, shows the wallet transactions menu, passing the
 * stored image view and the fragment's activity.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;

import com.syvitia.quickride.androidapp.account.QuickRideWalletFragment;
import com.syvitia.quickride.androidapp.account.recharge.menu.QrWalletMenu;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class WalletTransactionsMenuClickListener extends OnSingleClickListener {
    public final QuickRideWalletFragment fragment;
    public final ImageView view;

    public WalletTransactionsMenuClickListener(QuickRideWalletFragment fragment, ImageView view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final void onSingleClick(View view) {
        // this.view is the field set in the constructor, not the onSingleClick parameter of the
        // same name.
        QrWalletMenu.displayWalletMenuForTransactions(this.view, fragment.activity);
    }
}
