/*
 * Turns a dynamic-link failure into an exception for the share-ride callback. Callers then get the
 * same failed path as when ShareRideLinkSuccessListener finds no link.
 */
package unnamed;

import com.solsavik.sdk.dynamic_link.DynamicLinkFailureListener;
import com.solsavik.sdk.dynamic_link.ErrorResponse;
import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;

/**
 * A share-ride link that can't be made is reported to the callback.
 */
public final class ShareRideLinkFailureListener implements DynamicLinkFailureListener {
    public final RideShareUtils.ShareRideUrlCallback callback;

    public ShareRideLinkFailureListener(RideShareUtils.ShareRideUrlCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onFailure(ErrorResponse error) {
        // The SDK's error message becomes the exception message.
        callback.failed(new IllegalStateException(error.getMessage()));
    }
}
