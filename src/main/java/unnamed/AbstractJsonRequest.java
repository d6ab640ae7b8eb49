/*
 * Builds an HTTP request whose body is JSON, on top of BaseHttpRequest. The header list holds only
 * a JSON Content-Type. The body turns the inherited formPairs into one flat JSON object. Both
 * methods are final, so subclasses supply only the pairs and the response type.
 */
package unnamed;

import android.content.Context;
import android.util.Pair;

import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.dataobject.AppInfo;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class AbstractJsonRequest<T extends AuthResponse> extends BaseHttpRequest<T> {

    @Override
    public final ArrayList<Pair<String, String>> getHeaders() {
        ArrayList<Pair<String, String>> headers = new ArrayList<Pair<String, String>>();
        headers.add(new Pair("Content-Type", "application/json"));
        return headers;
    }

    @Override
    public final String getBody() throws AuthError {
        JSONObject json = new JSONObject();
        try {
            // Each pair becomes one key of the object. A repeated key keeps the later value,
            // because JSONObject.put overwrites.
            for (Pair<String, String> par : (ArrayList<Pair<String, String>>) formPairs) {
                json.put(par.first, par.second);
            }
            return json.toString();
        } catch (JSONException e) {
            // Any JSONException raised while building the object is reported as a bad-parameter
            // AuthError, with the original exception kept as the cause.
            throw new AuthError("Received JSONException while building request", e, AuthError.ERROR_TYPE.ERROR_BAD_PARAM);
        }
    }

    public AbstractJsonRequest(final Context context, final AppInfo appInfo) {
        super(context, appInfo);
    }
}
