/*
 * Models a one-way request whose only expected response is an acknowledgement flag in the reply
 * bundle.
 */
package unnamed;

import android.os.Bundle;

public final class AckRequest extends BundleRequest<Void> {
    public AckRequest(int code, Bundle bundle) {
        super(code, 2, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return true;
    }

    @Override
    public final void onResponse(Bundle bundle) {
        // A missing ack key reads as false, so a reply without the flag fails the request.
        if (bundle.getBoolean("ack", false)) {
            setResult(null);
        } else {
            setFailure(new ServiceException("Invalid response to one way request", null));
        }
    }
}
