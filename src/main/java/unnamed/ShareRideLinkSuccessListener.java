package unnamed;

import com.solsavik.sdk.dynamic_link.DynamicLinkResponse;
import com.solsavik.sdk.dynamic_link.DynamicLinkSuccessListener;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;

/**
 * Hands the made share-ride link and the message to share with it to the callback; a response
 * without a link is reported as a failure.
 */
public final class ShareRideLinkSuccessListener implements DynamicLinkSuccessListener {
    public final RideShareUtils.ShareRideUrlCallback callback;
    public final String message;

    public ShareRideLinkSuccessListener(RideShareUtils.ShareRideUrlCallback callback, String message) {
        this.callback = callback;
        this.message = message;
    }

    @Override
    public final void onSuccess(DynamicLinkResponse response) {
        if (response.getSuccess() && response.getData() != null) {
            callback.getShareRideUrl(response.getData().getLink(), message);
        } else {
            callback.failed(new IllegalStateException(response.getMessage()));
        }
    }
}
