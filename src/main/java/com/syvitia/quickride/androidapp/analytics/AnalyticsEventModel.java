/*
 * Serializable holder that pairs an event name with a map of extra parameters, set through the
 * constructor or the setters.
 */
package com.syvitia.quickride.androidapp.analytics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;

import java.io.Serializable;
import java.util.HashMap;

/**
 * When read from JSON, unknown properties are skipped instead of failing; when written, null
 * fields such as an absent params map are left out.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonInclude(JsonInclude.Include.NON_NULL)
public class AnalyticsEventModel implements Serializable {

    private HashMap<String,Object> additionalParams;
    private String eventName;


    public AnalyticsEventModel(String eventName, HashMap<String,Object> additionalParams) {
        setEventName(eventName);
        setAdditionalParams(additionalParams);
    }

    public HashMap<String, Object> getAdditionalParams() {
        return additionalParams;
    }

    public String getEventName() {
        return eventName;
    }

    public void setAdditionalParams(HashMap<String, Object> additionalParams) {
        this.additionalParams = additionalParams;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    @Override
    public String toString() {
        // Labels the map as props and the name as messageEnum, so log output uses those words
        // rather than the field names.
        return "AnalyticsEventModel{" +
                "props=" + additionalParams +
                ", messageEnum=" + eventName + '}';
    }
}
