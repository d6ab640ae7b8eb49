/*
 * Google API client for the credentials service, bound to an activity and the given options.
 * ApiExceptionMapper turns API failures into exceptions for callers.
 */
package unnamed;

import android.app.Activity;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.credentials.CredentialsOptions;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ApiExceptionMapper;

public final class CredentialsClient extends GoogleApi<Auth.AuthCredentialsOptions> {
    public CredentialsClient(Activity activity, CredentialsOptions credentialsOptions) {
        super(activity, Auth.a, credentialsOptions, new ApiExceptionMapper());
    }
}
