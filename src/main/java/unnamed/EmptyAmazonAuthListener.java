/*
 * Passes the request context to AuthResponseHandler and leaves onResponse empty, so a successful
 * response starts no further work here.
 */
package unnamed;

import com.amazon.identity.auth.device.AuthError;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Auth response handler that ignores the response.
 */
public final class EmptyAmazonAuthListener extends AuthResponseHandler {

    public EmptyAmazonAuthListener(AuthRequestContext requestContext) {
        super(requestContext);
    }

    /**
     * None of the declared exceptions can be thrown by this empty body.
     */
    @Override
    public final void onResponse(JSONObject response) throws IOException, JSONException, AuthError {

    }

}
