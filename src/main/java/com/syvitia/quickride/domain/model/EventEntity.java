/*
 * Carries one event as read from JSON: an event name, a unique-field string and three device
 * fields. Unknown JSON properties are dropped on read. Because the three device fields are typed
 * Object, a number, string or nested object arrives as whatever type Jackson maps it to. The
 * implicit no-arg constructor lets Jackson create the object before calling the setters.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class EventEntity  {
    private Object androidVersion;

    private String eventName;

    private String eventUniqueField;

    private Object idfa;

    private Object iosVersion;

    public Object getAndroidVersion() {
        return androidVersion;
    }

    public String getEventName() {
        return eventName;
    }

    public String getEventUniqueField() {
        return eventUniqueField;
    }

    public Object getIdfa() {
        return idfa;
    }

    public Object getIosVersion() {
        return iosVersion;
    }

    public void setAndroidVersion(Object androidVersion) {
        this.androidVersion = androidVersion;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public void setEventUniqueField(String eventUniqueField) {
        this.eventUniqueField = eventUniqueField;
    }

    public void setIdfa(Object idfa) {
        this.idfa = idfa;
    }

    public void setIosVersion(Object iosVersion) {
        this.iosVersion = iosVersion;
    }

    
}
