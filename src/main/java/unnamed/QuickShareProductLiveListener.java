/*
 * Receives the product details fetched for a QuickShare product-live notification and either opens
 * the posted product's detail screen or deletes the notification and goes home. Null data and a
 * failed fetch both end in deleteAndGoHome, and only the failure is reported as an error first.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductDetailsRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareProductLiveNotificationActionHandler;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.product.modal.ProductListingDto;

/**
 * Opens the user's own posted product once it has gone live, or removes the notification and goes
 * to the QuickShare home when the product can't be shown.
 */
public final class QuickShareProductLiveListener implements GetProductDetailsRetrofit.ProductDetailReceiver {
    public final QuickShareProductLiveNotificationActionHandler handler;

    public QuickShareProductLiveListener(QuickShareProductLiveNotificationActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void productDetailData(ProductListingDto productListingDto) {
        if (productListingDto == null) {
            handler.deleteAndGoHome();
            return;
        }
        Bundle bundle = new Bundle();
        // The product reaches the destination as a Serializable argument under the key
        // ProductListingDto.
        bundle.putSerializable("ProductListingDto", productListingDto);
        QuickShareProductLiveNotificationActionHandler.getFragment(handler).navigate(R.id.action_global_to_myPostedProductDetailFragment, bundle, 0);
    }

    @Override
    public void productDetailFailed(Throwable t) {
        // The failure is reported through the host activity before the notification is deleted.
        ErrorProcessUtil.processException(QuickShareProductLiveNotificationActionHandler.getHostActivity(handler), t, false, null);
        handler.deleteAndGoHome();
    }
}
