package com.lansaro.android.fingerprint.commons.models;

import org.json.JSONObject;

/**
 * A record that writes itself as a JSON object.
 */
public interface Jsonable {
    JSONObject toJson();
}
