/*
 * Relays a Google API client's connection events to the ClientConnectionHelper stored in listener,
 * and on failure also passes along the api and autoManage value given to the constructor. The
 * listener must be assigned before the client connects: each callback runs
 * Preconditions.checkNotNull on it first, which throws with the shown message if it is still null.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public final class ApiConnectionCallbacks implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener
{
    public final Api api;
    public final boolean autoManage;
    /**
     * Not set by the constructor, so it stays null until assigned from outside.
     */
    public ClientConnectionHelper listener;

    public ApiConnectionCallbacks(final Api api, final boolean autoManage) {
        this.api = api;
        this.autoManage = autoManage;
    }

    @Override
    public final void onConnected(final Bundle bundle) {
        Preconditions.checkNotNull(this.listener, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.listener.onConnected(bundle);
    }

    @Override
    public final void onConnectionFailed(final ConnectionResult connectionResult) {
        Preconditions.checkNotNull(this.listener, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        // Only the failure path forwards api and autoManage together with the result.
        this.listener.handleConnectionFailure(connectionResult, this.api, this.autoManage);
    }

    @Override
    public final void onConnectionSuspended(final int n) {
        Preconditions.checkNotNull(this.listener, "Callbacks must be attached to a ClientConnectionHelper instance before connecting the client.");
        this.listener.onConnectionSuspended(n);
    }
}
