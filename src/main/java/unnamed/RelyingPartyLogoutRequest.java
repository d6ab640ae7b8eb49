/*
 * Request to the /auth/relyingPartyLogout endpoint that sends the stored token in two parameters,
 * token_type set to bearer and token. It validates nothing and builds its response as an
 * EmptyAmazonAuthListener over the request context.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.amazon.identity.auth.device.dataobject.AppInfo;

import java.util.ArrayList;

/**
 * Request that logs out the relying party for the given bearer token.
 */
public final class RelyingPartyLogoutRequest extends AbstractJsonRequest {

    public final String token;

    public RelyingPartyLogoutRequest(final Context context, final AppInfo appInfo, final String token) {

        super(context, appInfo);
        this.token = token;
    }

    @Override
    public final AuthResponse createResponse(final AuthRequestContext requestContext) {
        return new EmptyAmazonAuthListener(requestContext);
    }

    @Override
    public final void validate() {
        // Nothing to validate
    }

    @Override
    public final String getEndpoint() {
        return "/auth/relyingPartyLogout";
    }

    @Override
    public final ArrayList<Pair<String, String>> getParams() {
        final ArrayList<Pair<String, String>> params = new ArrayList<Pair<String, String>>();

        params.add(new Pair<String, String>("token_type", "bearer"));

        // The token is added exactly as stored, so a null token becomes a null parameter value.
        params.add(new Pair<String, String>("token", this.token));

        return params;
    }
}
