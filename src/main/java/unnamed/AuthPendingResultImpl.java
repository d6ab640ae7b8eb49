/*
 * Abstract pending result bound to a GoogleApiClient under Auth.b; its setResult casts any
 * incoming object to StatusResult before handing it to the superclass.
 */
package unnamed;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.internal.BaseImplementation;

public abstract class AuthPendingResultImpl extends BaseImplementation.a_2 {
    public AuthPendingResultImpl(GoogleApiClient googleApiClient) {
        super(Auth.b, googleApiClient);
    }

    @Override
    public final void setResult(Object result) {
        super.setResult((StatusResult) result);
    }
}
