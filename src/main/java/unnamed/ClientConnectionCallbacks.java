/*
 * Callback contract for a client's connection lifecycle: connected, suspended and failed events,
 * plus delivery of an account accessor with an enabled flag.
 */
package unnamed;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.internal.IAccountAccessor;

public interface ClientConnectionCallbacks extends Api.c_2 {

    public void onConnected();

    public void onConnectionSuspended();

    public void onConnectionFailed(ConnectionResultListener listener);

    void onAccountAccessorReady(IAccountAccessor accountAccessor, boolean enabled);
}
