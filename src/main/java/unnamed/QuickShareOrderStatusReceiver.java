/*
 * Receives the result of a product order status request for a notification action handler and
 * picks where the user goes next. A null result or a failed request calls the handler's
 * deleteAndGoHome, as does a cancelled order seen by someone other than the seller.
 * Order-completed notifications are removed from the notification store before any navigation. The
 * order's seller goes to a user detail or seller status screen, and anyone else goes to the
 * buy/rent timeline.
 */
package unnamed;

import android.os.Bundle;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductOrderStatusRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareOrderStatusNotificationActionHandler;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.product.modal.ListingRequestResponse;
import com.syvitia.quickride.product.modal.order.OrderStatus;

public final class QuickShareOrderStatusReceiver implements GetProductOrderStatusRetrofit.ProductOrderStatusReceiver {
    public final QuickShareOrderStatusNotificationActionHandler handler;

    @Override // com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductOrderStatusRetrofit.ProductOrderStatusReceiver
    public final void productOrderStatusData(ListingRequestResponse listingRequestResponse) {
        QuickShareOrderStatusNotificationActionHandler quickShareOrderStatusNotificationActionHandler = this.handler;
        // With no response there is no order to route on, so no screen is opened.
        if (listingRequestResponse == null) {
            quickShareOrderStatusNotificationActionHandler.deleteAndGoHome();
            return;
        }
        boolean completedToSeller = "NOT_TYPE_QS_ORDER_COMPLETED_TO_SELLER".equalsIgnoreCase(quickShareOrderStatusNotificationActionHandler.type);
        int notificationId = quickShareOrderStatusNotificationActionHandler.notificationId;
        // Only the two order-completed types are deleted, matched without regard to case, and this
        // happens for both seller and buyer before the branches below.
        if (completedToSeller || "NOT_TYPE_QS_ORDER_COMPLETED_TO_BUYER".equalsIgnoreCase(quickShareOrderStatusNotificationActionHandler.type)) {
            NotificationStore.getInstance(QuickShareOrderStatusNotificationActionHandler.getActivityOf(quickShareOrderStatusNotificationActionHandler)).deleteNotification(notificationId);
        }
        // The same bundle, holding the notification id and the whole response, goes to whichever
        // destination is chosen.
        Bundle bundle = new Bundle();
        bundle.putInt("Id", notificationId);
        bundle.putSerializable("ListingRequestResponse", listingRequestResponse);
        // The seller id is turned into a string and compared to the session user id ignoring case.
        // For example, user id "42" and seller id 42 match, so that user takes the seller branch.
        if (SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(listingRequestResponse.getProductOrderDto().getSellerId()))) {
            // A seller whose order is still PLACED is sent to the user detail screen. Any other
            // status goes to the seller order status view.
            if (ViewUtils.hasOrderStatus(listingRequestResponse, OrderStatus.PLACED.name())) {
                QuickShareOrderStatusNotificationActionHandler.getFragmentOf(quickShareOrderStatusNotificationActionHandler).navigate(R.id.action_global_userDetailFragment, bundle, 0);
                return;
            } else {
                QuickShareOrderStatusNotificationActionHandler.getFragmentOf(quickShareOrderStatusNotificationActionHandler).navigate(R.id.action_global_sellerOrderStatusViewFragment, bundle, 0);
                return;
            }
        }
        // For a buyer, a CANCELLED order shows a long toast and goes home instead of opening the
        // timeline.
        if (ViewUtils.hasOrderStatus(listingRequestResponse, OrderStatus.CANCELLED.name())) {
            Toast.makeText(QuickShareOrderStatusNotificationActionHandler.getActivityOf(quickShareOrderStatusNotificationActionHandler), "Order rejected by seller", Toast.LENGTH_LONG).show();
            quickShareOrderStatusNotificationActionHandler.deleteAndGoHome();
        } else {
            QuickShareOrderStatusNotificationActionHandler.getFragmentOf(quickShareOrderStatusNotificationActionHandler).navigate(R.id.action_global_buyRentRequestedTimeline, bundle, 0);
        }
    }

    @Override // com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductOrderStatusRetrofit.ProductOrderStatusReceiver
    public final void productOrderStatusDataFailed(Throwable th) {
        QuickShareOrderStatusNotificationActionHandler quickShareOrderStatusNotificationActionHandler = this.handler;
        // The error goes to the shared processor with false and null, and the handler's
        // deleteAndGoHome is then called on every failure.
        ErrorProcessUtil.processException(QuickShareOrderStatusNotificationActionHandler.getActivityOf(quickShareOrderStatusNotificationActionHandler), th, false, null);
        quickShareOrderStatusNotificationActionHandler.deleteAndGoHome();
    }

    public QuickShareOrderStatusReceiver(QuickShareOrderStatusNotificationActionHandler handler) {
        this.handler = handler;
    }
}
