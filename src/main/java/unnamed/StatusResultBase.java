/*
 * Base for API calls whose failed result is the Status itself.
 */
package unnamed;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

public abstract class StatusResultBase extends ApiMethodBase {
        public StatusResultBase(final GoogleApiClient googleApiClient) {
            super(googleApiClient);
        }

        @Override
        public final Result createFailedResult(final Status status) {
            // Status serves directly as the Result, so no wrapper object is made.
            return status;
        }
    }
