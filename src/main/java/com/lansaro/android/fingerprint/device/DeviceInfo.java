/*
 * Holds device attributes that callers set through its public fields, and converts them to a JSON
 * object keyed by field name.
 */
package com.lansaro.android.fingerprint.device;

import org.json.JSONException;
import org.json.JSONObject;

import com.lansaro.android.fingerprint.commons.models.Jsonable;

public final class DeviceInfo implements Jsonable {

    public String deviceUpTime;
    public String availableMemory;
    public String deviceManufacturer;
    public String deviceModel;
    public String appVersion;
    public String ipAddress;

    @Override
    public final JSONObject toJson() {
        try {
            // Keys whose value is null, such as primaryId, secondaryId and any unset field, are
            // dropped by JSONObject.put, so they are absent from the result.
            return new JSONObject()
                    .put("primaryId", null)
                    .put("secondaryId", null)
                    .put("deviceUpTime", deviceUpTime)
                    .put("appVersion", appVersion)
                    .put("ipAddress", ipAddress)
                    .put("availableMemory", availableMemory)
                    .put("deviceManufacturer", deviceManufacturer)
                    .put("deviceModel", deviceModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Reached only if a put throws, so the caller gets an empty object rather than null.
        return new JSONObject();
    }
}
