/*
 * Gives access to a Google Play services API registered under the name DynamicLinks.API. A static
 * Api descriptor pairs a new client key with a builder that creates a DynamicLinksClient. Each
 * instance is a GoogleApi bound to that descriptor, with no options and default settings.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class DynamicLinksGoogleApi extends GoogleApi<Api.ApiOptions.NoOptions> {
    public static final Api<Api.ApiOptions.NoOptions> DYNAMIC_LINKS_API;

    static {
        Api.ClientKey clientKey = new Api.ClientKey();
        // The options argument is cast to NoOptions but not passed on; the client receives only
        // the context, looper, settings and connection callbacks.
        Api.AbstractClientBuilder abstractClientBuilder = new Api.AbstractClientBuilder() {
            public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
                Api.ApiOptions.NoOptions options = (Api.ApiOptions.NoOptions) obj;
                return new unnamed.DynamicLinksClient(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
            }
        };
        DYNAMIC_LINKS_API = new Api<>("DynamicLinks.API", abstractClientBuilder, clientKey);
    }

    public DynamicLinksGoogleApi(Context context) {
        super(context, DYNAMIC_LINKS_API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
    }
}
