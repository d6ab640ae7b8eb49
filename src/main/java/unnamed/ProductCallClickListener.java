/*
 * Click handler that starts a call to the user who posted the product shown in the detail
 * fragment.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.ui.OtherPostedProductDetailFragment;
import com.syvitia.quickride.androidapp.QuickShare.utils.QuickShareUtils;

public final class ProductCallClickListener implements View.OnClickListener {

public final OtherPostedProductDetailFragment fragment;

@Override 
public final void onClick(View arg0) {
        // The activity and listing are read from the fragment at click time, so the listing
        // current then supplies the user id.
        QuickShareUtils.makeCall(fragment.activity, fragment.productListing.getUserId());
	}
	
public ProductCallClickListener(OtherPostedProductDetailFragment otherPostedProductDetailFragment) {
		this.fragment = otherPostedProductDetailFragment;
	}

}
