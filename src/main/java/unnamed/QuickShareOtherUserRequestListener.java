/*
 * Receives the matched product listing request fetched for a QuickShare notification and takes one
 * of two paths: it opens that request's detail screen, or it deletes the notification and returns
 * home. A null result and a failed fetch both take the second path, and only the failure is
 * processed as an error first.
 */
package unnamed;

import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMatchedActiveProductListingRequestRetrofit;
import com.syvitia.quickride.androidapp.QuickShare.notification.QuickShareOtherUserRequestNotificationActionHandler;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;

/**
 * Opens the detail screen of another user's matched request, or removes the notification and goes
 * to the QuickShare home when the request can't be shown.
 */
public final class QuickShareOtherUserRequestListener implements GetMatchedActiveProductListingRequestRetrofit.MatchedActiveProductListingRequestReceiver {
    public final QuickShareOtherUserRequestNotificationActionHandler handler;

    public QuickShareOtherUserRequestListener(QuickShareOtherUserRequestNotificationActionHandler handler) {
        this.handler = handler;
    }

    @Override
    public void receivedMatchedActiveProductListingRequest(MatchedProductListingRequest matchedProductListingRequest) {
        // A null request ends the same way as a failure, but without any error processing.
        if (matchedProductListingRequest == null) {
            handler.deleteAndGoHome();
            return;
        }
        Bundle bundle = new Bundle();
        // The detail screen receives the request as a Serializable argument under the key
        // MatchedProductListingRequest, and the destination must read that same key.
        bundle.putSerializable("MatchedProductListingRequest", matchedProductListingRequest);
        QuickShareOtherUserRequestNotificationActionHandler.getFragment(handler).navigate(R.id.action_global_postedRequestDetailFragment, bundle, 0);
    }

    @Override
    public void receivedMatchedActiveProductListingRequestFailed(Throwable t) {
        // The error is processed against the handler's host activity first, and then the
        // notification is cleared and home is shown.
        ErrorProcessUtil.processException(QuickShareOtherUserRequestNotificationActionHandler.getHostActivity(handler), t, false, null);
        handler.deleteAndGoHome();
    }
}
