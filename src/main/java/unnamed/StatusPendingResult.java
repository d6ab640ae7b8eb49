/*
 * Concrete pending result tied to a GoogleApiClient; a failure yields the given Status object
 * itself as the result, with no wrapping.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StatusPendingResult extends BasePendingResult {
    public StatusPendingResult(GoogleApiClient googleApiClient) {
        super(googleApiClient);
    }

    @Override
    public final Status createFailedResult(Status status) {
        return status;
    }
}
