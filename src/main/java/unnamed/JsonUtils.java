/*
 * Parses a JSON object string into a flat HashMap from each top-level key to its string form.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public static HashMap parseJsonToMap(String jsonString) throws JSONException {
        // Throws JSONException when the text is not a JSON object.
        JSONObject json = new JSONObject(jsonString);
        HashMap jsonMap = new HashMap();
        Iterator iter = json.keys();

        while(iter.hasNext()) {
            String key = (String)iter.next();
            // A JSON null becomes a Java null, and other values are stored as their string text,
            // so {"a":1} maps a to "1".
            String value = json.isNull(key) ? null : json.optString(key, (String)null);
            jsonMap.put(key, value);
        }

        return jsonMap;
    }

}
