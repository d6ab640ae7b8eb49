/*
 * On click, opens the screen listing matching requests for a posted product.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.ui.MyPostedProductDetailFragment;

public final class MatchingRequestsClickListener implements View.OnClickListener {
    public final MyPostedProductDetailFragment fragment;

    public MatchingRequestsClickListener(MyPostedProductDetailFragment products) {
        this.fragment = products;
    }

    @Override
    public final void onClick(View view) {
        MyPostedProductDetailFragment fragment = this.fragment;
        // The requests go into the QuickShareCache singleton before navigating, so the destination
        // can read them from there.
        QuickShareCache.getSingleInstance(fragment.activity).addMatchedProductListingRequests(fragment.matchingRequests);
        // This writes into the fragment's own arguments bundle, so the flag stays set on it for
        // later navigations that reuse the bundle.
        fragment.arguments.putBoolean("DISPLAY_MATCHING_REQUEST_VIEW", true);
        fragment.navigate(R.id.action_global_viewAllMatchingRequestAndProductFragment, fragment.arguments, 0);
    }
}
