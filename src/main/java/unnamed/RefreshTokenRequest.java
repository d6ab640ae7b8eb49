/*
 * Token request that never retries: parseTokenResponse reuses the base parser and turns a null
 * result into an AuthError of JSON type.
 */
package unnamed;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.token.RefreshAtzToken;

import org.json.JSONObject;

public final class RefreshTokenRequest extends TokenRequestBase {

    public RefreshTokenRequest(AuthRequestContext authRequestContext, String str, String str2) {
        super(authRequestContext, str, str2);
    }

    @Override
    public final boolean canRetryRequest(String str, String str2) {
        // Returns false for any arguments, so a retry is never allowed.
        return false;
    }

    @Override
    public final RefreshAtzToken parseTokenResponse(JSONObject jSONObject) throws AuthError {
        RefreshAtzToken refreshAtzToken = super.parseTokenResponse(jSONObject);
        // Example: a JSON object the base parser maps to null is raised here as an ERROR_JSON
        // AuthError instead of being returned.
        if (refreshAtzToken != null) {
            return refreshAtzToken;
        }
        throw new AuthError("JSON response did not contain an AccessAtzToken", AuthError.ERROR_TYPE.ERROR_JSON);
    }
}
