/*
 * Routes the user from the result of fetching a product request opened from a QuickShare
 * notification. A found request goes to the user detail screen, carrying the notification id and
 * the response; a null response or a failed fetch both end at navigateHomeAfterDelete.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductRequestDetailRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareProductRequestNotificationActionHandler;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

/**
 * Opens the requester's details for a fetched product request, or removes the notification and
 * goes to the QuickShare home when the request can't be shown.
 */
public final class ProductRequestDetailListener implements GetProductRequestDetailRetrofit.ProductRequestDetailReceiver {
    public final QuickShareProductRequestNotificationActionHandler handler;

    public ProductRequestDetailListener(QuickShareProductRequestNotificationActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void productRequestDetailData(ListingRequestResponse listingRequestResponse) {
        // A null response is treated like a request that can't be shown, so no detail screen
        // opens.
        if (listingRequestResponse == null) {
            handler.navigateHomeAfterDelete();
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putInt("Id", handler.notificationId);
        bundle.putSerializable("ListingRequestResponse", listingRequestResponse);
        QuickShareProductRequestNotificationActionHandler.getFragment(handler).navigate(R.id.action_global_userDetailFragment, bundle, 0);
    }

    @Override
    public void productRequestDetailFailed(Throwable t) {
        // The error goes to ErrorProcessUtil with the handler's host activity first, then the user
        // is sent home the same way as for a null response.
        ErrorProcessUtil.processException(QuickShareProductRequestNotificationActionHandler.getHostActivity(handler), t, false, null);
        handler.navigateHomeAfterDelete();
    }
}
