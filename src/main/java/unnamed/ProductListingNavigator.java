/*
 * Handles the result of a matched active product listing lookup for a product notification action
 * handler and decides where the user goes next. A non-null listing opens the other-user product
 * detail screen through the handler's fragment, with the listing in the argument bundle.
 * New-product-found notifications also pass the stored notification's group value as requestId. A
 * null listing or a failed lookup ends in the handler's deleteAndGoHome, and a failure is reported
 * first.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMatchedActiveProductListingRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareOtherUserProductNotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;

public final class ProductListingNavigator implements GetMatchedActiveProductListingRetrofit.MatchedActiveProductListingReceiver {
    /**
     * Every branch reads this handler's type, notification id, activity and fragment.
     */
    public final QuickShareOtherUserProductNotificationActionHandler actionHandler;

    public ProductListingNavigator(QuickShareOtherUserProductNotificationActionHandler actionHandler) {
        this.actionHandler = actionHandler;
    }

    @Override
    public final void receivedMatchedActiveProductListing(MatchedProductListing matchedProductListing) {
        QuickShareOtherUserProductNotificationActionHandler actionHandler = this.actionHandler;
        if (matchedProductListing != null) {
            Bundle bundle = new Bundle();
            // The match ignores case. Only this notification type adds a request id, found in the
            // notification store by the handler's notification id.
            if ("NOT_TYPE_QS_NEW_PRODUCT_FOUND".equalsIgnoreCase(actionHandler.type)) {
                UserNotification notification = NotificationStore.getInstance(QuickShareOtherUserProductNotificationActionHandler.getActivityOf(actionHandler)).getNotification(actionHandler.notificationId);
                // If the store no longer holds the notification, navigation still happens, just
                // without a requestId key.
                if (notification != null) {
                    bundle.putString("requestId", notification.getGroupValue());
                }
            }
            bundle.putSerializable("MatchedProductListing", matchedProductListing);
            QuickShareOtherUserProductNotificationActionHandler.getFragmentOf(actionHandler).navigate(R.id.action_global_otherPostedProductDetailFragment, bundle, 0);
            // This return keeps the success path from falling through to deleteAndGoHome.
            return;
        }
        // A null listing leaves nothing to show, so it takes the same exit as a failed lookup.
        actionHandler.deleteAndGoHome();
    }

    @Override
    public final void receivedMatchedActiveProductListingFailed(Throwable th) {
        QuickShareOtherUserProductNotificationActionHandler actionHandler = this.actionHandler;
        // The error is passed to the shared processor before the handler leaves the screen.
        ErrorProcessUtil.processException(QuickShareOtherUserProductNotificationActionHandler.getActivityOf(actionHandler), th, false, null);
        actionHandler.deleteAndGoHome();
    }
}
