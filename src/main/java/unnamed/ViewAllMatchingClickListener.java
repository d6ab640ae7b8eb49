/*
 * Opens the view-all matching screen from a posted-request fragment when clicked.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.cache.QuickShareCache;
import com.syvitia.quickride.androidapp.QuickShare.ui.RequestPostedFragment;

public final class ViewAllMatchingClickListener implements View.OnClickListener {
    public final RequestPostedFragment fragment;

    public ViewAllMatchingClickListener(RequestPostedFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        RequestPostedFragment fragment = this.fragment;
        // The matched listing and the request id are stored before navigating, so the destination
        // finds both: the listing in the shared cache and the id in the fragment's bundle under
        // PRODUCT_REQUEST_ID.
        QuickShareCache.getSingleInstance(fragment.activity).addMatchedProductListing(fragment.matchedProductListing);
        fragment.bundle.putString("PRODUCT_REQUEST_ID", fragment.postedRequest.getProductListingRequestDto().getId());
        fragment.navigate(R.id.action_global_viewAllMatchingRequestAndProductFragment, fragment.bundle, 0);
    }
}
