/*
 * Forwards a Google API client's connection failures to an AutoManageHelper, tagged with this
 * client's id, so the helper can start resolving the failure.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;

public final class AutoManageConnectionFailedListener implements GoogleApiClient.OnConnectionFailedListener {
    public final int clientId;
    public final GoogleApiClient.OnConnectionFailedListener delegateListener;
    public final AutoManageHelper helper;
    public final GoogleApiClient client;

    public AutoManageConnectionFailedListener(AutoManageHelper helper, int clientId, com.google.android.gms.common.api.internal.m client, GoogleApiClient.OnConnectionFailedListener delegateListener) {
        super();
        this.helper = helper;
        this.clientId = clientId;
        this.client = client;
        this.delegateListener = delegateListener;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult errorResult) {
        Log.d("AutoManageHelper", ("beginFailureResolution for " + errorResult));
        // The clientId tells the helper which of its managed clients failed; the result is logged
        // under the helper's tag before the handoff.
        this.helper.beginFailureResolution(errorResult, this.clientId);
    }
}
