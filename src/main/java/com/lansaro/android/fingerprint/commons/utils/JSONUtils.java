/*
 * Turns a list of Jsonable records into a JSONArray by calling each record's toJson in list order
 * and appending the result; an empty list gives an empty array.
 */
package com.lansaro.android.fingerprint.commons.utils;

import com.lansaro.android.fingerprint.commons.models.Jsonable;

import org.json.JSONArray;

import java.util.List;

public final class JSONUtils {

    private JSONUtils() {
    }

    /** The records' JSON objects, in the list's order. */
    public static JSONArray getJSONArrayFromJsonable(List<? extends Jsonable> jsonables) {
        JSONArray array = new JSONArray();
        for (Jsonable jsonable : jsonables) {
            array.put(jsonable.toJson());
        }
        return array;
    }
}
