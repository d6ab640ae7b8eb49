/*
 * Stand-in for io.shipbook.shipbooksdk.Appenders.SBCloudAppender of the shipbook logging SDK
 * (io.shipbook:shipbooksdk), which no registry serves. Written from its callers: an appender made
 * from a name and parameters. There is no shipbook cloud here: records are written to the log.
 */
package io.shipbook.shipbooksdk.Appenders;

import android.util.Log;

import io.shipbook.shipbooksdk.Models.BaseLog;

import org.json.JSONException;

import java.util.Map;

public class SBCloudAppender {
    private final String name;
    private Map<String, String> params;

    public SBCloudAppender(String name, Map<String, String> params) {
        this.name = name;
        this.params = params;
    }

    public String getName() {
        return name;
    }

    public void setParams(Map<String, String> params) {
        this.params = params;
    }

    public void push(BaseLog log) {
        try {
            Log.i(name, log.toJson().toString());
        } catch (JSONException e) {
            Log.e(name, "push: record not written", e);
        }
    }
}
