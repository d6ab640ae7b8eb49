/*
 * Wraps a Status in an ApiException subtype, and the constructor hands the status straight to the
 * superclass.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.ApiException;

public final class ApiStatusException extends ApiException
{
    public ApiStatusException(final Status status) {
        super(status);
    }
}
