/*
 * Base for authorization requests sent as HTTP GET: construction passes straight to
 * BaseHttpRequest, the connection method is always set to GET, and no request body is ever
 * written.
 */
package unnamed;

import android.content.Context;

import com.amazon.identity.auth.device.dataobject.AppInfo;

import java.net.ProtocolException;

import javax.net.ssl.HttpsURLConnection;

public abstract class AbstractGetRequest<T extends AuthResponse> extends BaseHttpRequest<T> {

    public AbstractGetRequest(Context context, AppInfo appInfo) {
        super(context, appInfo);
    }

    @Override
    public final void configureGetRequest(HttpsURLConnection httpsURLConnection)
        throws ProtocolException {
        httpsURLConnection.setRequestMethod("GET");
    }

    /**
     * Left empty because a GET carries no body; being final, no subclass can add one.
     */
    @Override
    public final void applyNoBody(HttpsURLConnection httpsURLConnection) {
    }
}
