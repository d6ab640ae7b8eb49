/*
 * On click, opens the posted-request detail screen for the fragment's current request. It copies
 * only the listing request DTO into a new response object, puts that object in a bundle under the
 * key ListingRequestResponse and navigates with the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.ui.RequestPostedFragment;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

public final class PostedRequestClickListener implements View.OnClickListener{
    public final RequestPostedFragment fragment;

    public PostedRequestClickListener(RequestPostedFragment requestPostedFragment) {
        fragment = requestPostedFragment;
    }

    @Override
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        // Only the DTO is copied, so the other fields of the object passed on keep the values that
        // a new ListingRequestResponse starts with.
        ListingRequestResponse request = new ListingRequestResponse();
        request.setProductListingRequestDto(fragment.requestResponse.getProductListingRequestDto());
        bundle.putSerializable("ListingRequestResponse",request);
        fragment.navigate(R.id.action_global_postedRequestDetailFragment, bundle, 0);
    }
}
