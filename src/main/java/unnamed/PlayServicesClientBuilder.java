/*
 * Google Play services client builder that creates a RemoteServiceClient from the context, looper,
 * client settings and connection callbacks it is given.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;

public final class PlayServicesClientBuilder extends Api.AbstractClientBuilder {

@Override 
public final Api.Client buildClient(
        Context context,
    Looper looper,
     ClientSettings clientSettings,
                                Object obj,
    GoogleApiClient.ConnectionCallbacks connectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener onConnectionFailedListener) {
		// The options object must be an Api.b.c_2, or this cast throws ClassCastException before
		// any client is built.
		Api.b.c_2 singleton = (Api.b.c_2) obj;
	    return new RemoteServiceClient(
        context,   looper,
        clientSettings, connectionCallbacks,
        onConnectionFailedListener);
	}

}
