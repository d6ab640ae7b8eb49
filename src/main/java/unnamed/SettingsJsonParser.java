/*
 * Turns a JSON object into a RideContextHolder, given a current-time provider. It may throw
 * JSONException.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.SystemCurrentTimeProvider;

import org.json.JSONException;
import org.json.JSONObject;

public interface SettingsJsonParser {
    RideContextHolder parse(SystemCurrentTimeProvider systemCurrentTimeProvider, JSONObject json) throws JSONException;
}
