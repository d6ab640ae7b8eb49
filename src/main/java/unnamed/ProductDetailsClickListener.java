package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.ui.SellerOrderStatusViewFragment;

/**
 * The user row of a product screen: opens the profile of the user shown there, the product's
 * owner on another user's product, the borrower on the seller's order screen.
 */
public final class ProductDetailsClickListener implements View.OnClickListener {
    public final QuickRideFragment fragment;

    public ProductDetailsClickListener(OtherPostedProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    public ProductDetailsClickListener(SellerOrderStatusViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        long userId;
        if (fragment instanceof OtherPostedProductDetailFragment) {
            userId = ((OtherPostedProductDetailFragment) fragment).productListing.getUserId();
        } else {
            userId = ((SellerOrderStatusViewFragment) fragment).listingRequest.getBorrowerInfo().getUserId();
        }
        Bundle bundle = new Bundle();
        bundle.putString("USER_ID", String.valueOf(userId));
        bundle.putBoolean("isJoinActionRequired", false);
        fragment.navigate(R.id.action_global_profileDisplayFragment, bundle, 0);
    }
}
