/*
 * A back-action callback for the seller order status screen. With a nonzero listingId it navigates
 * up. Otherwise it navigates to the ordered-products destination, passing ORDER_FRAGMENT_POSITION
 * 0 in a bundle. The superclass is constructed with true.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.SellerOrderStatusViewFragment;

public final class SellerOrderBackCallback extends ObservableState {
    public final SellerOrderStatusViewFragment fragment;

    @Override
    public final void refresh() {
        if (fragment.listingId != 0) {
            fragment.navigateUp();
        } else {
            final Bundle bundle = new Bundle();
            bundle.putInt("ORDER_FRAGMENT_POSITION", 0);
            this.fragment.navigate(R.id.action_global_productOrderedFragment, bundle, 0);
        }
    }

    public SellerOrderBackCallback(SellerOrderStatusViewFragment fragment) {
        super(true);
        this.fragment = fragment;
    }
}
