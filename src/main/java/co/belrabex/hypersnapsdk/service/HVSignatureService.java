/*
 * Turns an org.json object into a key-sorted map and writes such a map back out as a compact JSON
 * string with its keys in sorted order. jsonToMap copies each key and value into a TreeMap.
 * mapToJson walks the sorted keys and recurses into nested objects through jsonToMap. A
 * JSONException is logged and, when AppConfigHolder has an errorMonitor, reported through it.
 */
package co.belrabex.hypersnapsdk.service;

import android.util.Log;

import java.util.Iterator;
import java.util.Set;
import java.util.TreeMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppConfigHolder;

public class HVSignatureService {

    /**
     * Builds the map one key at a time. A key whose get throws is still stored, with a null value.
     */
    public static TreeMap<String, Object> jsonToMap(final JSONObject json) {
        final TreeMap<String, Object> ret = new TreeMap<>();
        final Iterator<?> keys = json.keys();
        while (keys.hasNext()) {
            final String key = (String) keys.next();
            Object value = null;
            try {
                value = json.get(key);
            } catch (final JSONException e) {
                Log.e(HVSignatureService.class.getName(), e.getMessage());
                if (AppConfigHolder.getInstance().errorMonitor != null)
                    AppConfigHolder.getInstance().errorMonitor.report();
            }
            // TreeMap orders keys by their natural String order, and a repeated put of the same
            // key keeps the last value.
            ret.put(key, value);
        }

        return ret;
    }

    // Writes the keys in sorted order; of an array only its first object is kept.
    public static String mapToJson(final TreeMap<String, Object> stringObjectMap) {
        try {
            final Set keys = stringObjectMap.keySet();
            // Concatenates the output as it goes, so nested values are already rendered strings
            // when appended.
            String json = "{";
            for (final Object key : keys) {
                // Puts a comma before every key except the first, which is detected by the text
                // still being just "{".
                if (!json.equals("{"))
                    json += ",";

                Object value = stringObjectMap.get(key);
                if (value instanceof JSONObject) {
                    final JSONObject tempJson = (JSONObject) value;
                    final TreeMap<String, Object> tempStringObjectMap = jsonToMap(tempJson);
                    // Example: {"b":1,"a":{"d":"x","c":[{"e":2},{"f":3}]}} becomes
                    // {"a":{"c":[{"e":2}],"d":"x"},"b":1}.
                    value = mapToJson(tempStringObjectMap);
                } else if (value instanceof JSONArray) {
                    final JSONArray tempJsonArray = (JSONArray) value;
                    JSONObject jsonObject = null;
                    try {
                        // Throws on an empty array or a non-object first element. The array is
                        // then appended through its own toString instead.
                        jsonObject = tempJsonArray.getJSONObject(0);
                    } catch (final JSONException e) {
                        Log.e(HVSignatureService.class.getName(), e.getMessage());
                        if (AppConfigHolder.getInstance().errorMonitor != null)
                            AppConfigHolder.getInstance().errorMonitor.report();
                    }

                    if (jsonObject != null) {
                        final TreeMap<String, Object> tempStringObjectMap = jsonToMap(jsonObject);
                        value = "[" + mapToJson(tempStringObjectMap) + "]";
                    }
                } else if (value instanceof String) {
                    // Strings are quoted as they stand. Numbers, booleans and null fall through
                    // and are appended through their string form, so a null value prints as null.
                    value = "\"" + value.toString() + "\"";
                }

                json += "\"" + key + "\":" + value;
            }
            json += "}";

            return json;
        } catch (Exception e) {
            Log.e(HVSignatureService.class.getName(), e.getMessage());
            return null;
        }
    }

}
