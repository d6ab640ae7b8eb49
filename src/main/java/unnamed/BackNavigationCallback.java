package unnamed;

import androidx.activity.OnBackPressedCallback;

import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;

/**
 * System back on the buyer's order status screen: goes back to the orders the way the screen's
 * own back control does.
 */
public final class BackNavigationCallback extends OnBackPressedCallback {
    public final BuyerOrderStatusViewFragment fragment;

    public BackNavigationCallback(BuyerOrderStatusViewFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        BuyerOrderStatusViewFragment.navigateBackToOrders(fragment);
    }
}
