/*
 * Builds a request that expects a reply and completes with the reply's nested "data" Bundle.
 */
package unnamed;

import android.os.Bundle;

public final class BundleResultTask extends BundleRequest<Bundle> {
    public BundleResultTask(int i, Bundle bundle) {
        super(i, 1, bundle);
    }

    @Override
    public final boolean isOneWay() {
        return false;
    }

    @Override
    public final void handleResponse(Bundle bundle) {
        Bundle bundle2 = bundle.getBundle("data");
        // A missing "data" entry completes the request with Bundle.EMPTY rather than null.
        if (bundle2 == null) {
            bundle2 = Bundle.EMPTY;
        }
        complete(bundle2);
    }
}
