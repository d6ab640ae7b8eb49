/*
 * Rating callback for the buyer's order status view. Once rating data arrives, the fragment's
 * give-feedback text is set to GONE, which removes it from the layout whatever the response holds.
 */
package unnamed;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductRatingRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.ui.BuyerOrderStatusViewFragment;
import com.syvitia.quickride.product.modal.rating.ProductRatingResponse;

public final class RatingReceiverAdapter implements PostProductRatingRetrofit.RatingReceiver {
    public final BuyerOrderStatusViewFragment fragment;

    public RatingReceiverAdapter(BuyerOrderStatusViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void ratingData(ProductRatingResponse response) {
        fragment.binding.tvGiveFeedback.setVisibility(View.GONE);
    }
}
