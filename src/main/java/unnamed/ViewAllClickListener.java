package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;

/**
 * "View all" link of the similar products on a product's detail screen: opens all recently added
 * products of the same category around the user's location.
 */
public final class ViewAllClickListener implements View.OnClickListener {
    public final OtherPostedProductDetailFragment fragment;

    public ViewAllClickListener(OtherPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Bundle args = new Bundle();
        args.putString("categoryCode", fragment.productListing.getCategoryCode());
        args.putSerializable("location", fragment.userLocation);
        fragment.navigate(R.id.action_global_viewAllAddedProductsFragment, args, 0);
    }
}
