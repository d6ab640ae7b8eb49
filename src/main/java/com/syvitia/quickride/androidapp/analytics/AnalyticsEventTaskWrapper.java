/*
 * Carries one queued analytics event: its name, property map and a type string, all fixed at
 * construction.
 */
package com.syvitia.quickride.androidapp.analytics;

import java.util.HashMap;

public class AnalyticsEventTaskWrapper {

    public final String eventName;
    public final HashMap<String,Object> props;
    public final String type;
    /**
     * This is the type that AnalyticsWrapper.triggerEvent gives every event it queues.
     */
    public static final String GENERIC_EVENT = "generic_events";

    public AnalyticsEventTaskWrapper(String eventName, HashMap<String,Object> props, String type) {
        this.eventName = eventName;
        // Stores the caller's map itself, not a copy.
        this.props = props;
        this.type = type;
    }

    public String getEventName() {
        return eventName;
    }

    public HashMap<String, Object> getProps() {
        return props;
    }

    public String getType() {
        return type;
    }
}
