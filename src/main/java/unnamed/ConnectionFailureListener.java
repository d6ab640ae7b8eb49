/*
 * Handles connection and sign-in failure reports for one API client. Binding reports are not
 * handled inline: each is wrapped in a runnable and posted to the manager's handler. A sign-in
 * failure looks up the connection registered under apiKey in the manager's map. If one exists, it
 * disconnects that connection's client with a message naming the client class and the result, then
 * passes the result on to that connection.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.common.internal.IAccountAccessor;

import java.util.Set;

public final class ConnectionFailureListener implements BaseGmsClient.ConnectionProgressReportCallbacks, SignInFailureHandler {
    public final GoogleApiManager apiManager;
    public IAccountAccessor accountAccessor;
    public Set scopes;
    public boolean inProgress;
    public final Api.Client client;
    public final ApiKey apiKey;

    public ConnectionFailureListener(GoogleApiManager apiManager, Api.Client client, ApiKey apiKey) {
        // inProgress, accountAccessor and scopes start unset, and nothing in this class changes
        // them.
        this.inProgress = false;
        this.apiManager = apiManager;
        this.accountAccessor = null;
        this.scopes = null;
        this.client = client;
        this.apiKey = apiKey;
    }

    @Override
    public void onReportServiceBinding(ConnectionResult connectionResult) {
        // Posting defers the handling to the manager's handler thread instead of running it on the
        // caller's thread.
        this.apiManager.n.post(new ConnectionFailedRunnable(this, connectionResult));
    }

    public void onSignInFailed(ConnectionResult connectionResult) {
        com.google.android.gms.common.api.internal.q apiConnection =
                (com.google.android.gms.common.api.internal.q) this.apiManager.j.get(this.apiKey);
        // With no connection registered for this key there is nothing to disconnect, so the
        // failure is dropped.
        if (apiConnection != null) {
            // Must run on the connection manager's handler thread; checkHandlerThread throws
            // otherwise.
            Preconditions.checkHandlerThread(apiConnection.u.n);
            Api.Client anyClient = apiConnection.b_4;
            String className = anyClient.getClass().getName();
            anyClient.disconnect("onSignInFailed for " + className + " with " + connectionResult);
            apiConnection.n(connectionResult, null);
        }
    }
}
