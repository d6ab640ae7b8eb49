/*
 * Models one incoming event envelope: an id, version, timestamp and type string, and a nested
 * event payload. Jackson creates it with the no-argument constructor and fills the public fields,
 * whose snake_case names double as JSON keys through the getters. Nothing here checks event_type
 * or picks a payload type from it; the payload is always read as the single nested event-data
 * type.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mygate;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MyGateTaxiBookingRequest implements Serializable {
    private static final long serialVersionUID = -3618507400321232521L;

    public MyGateTaxiBookingRequest() {}

    /**
     * Three of the five parameters are String, so their order matters and a swap is not caught at
     * compile time.
     */
    public MyGateTaxiBookingRequest(String event_id, String event_version, long event_tmstmp, String event_type,
                                    MyGateEventData event_data) {
        this.event_id = event_id;
        this.event_version = event_version;
        this.event_tmstmp = event_tmstmp;
        this.event_type = event_type;
        this.event_data = event_data;
    }

    public String event_id;
    public String event_version;
    /**
     * A primitive long: an absent key leaves 0, which cannot be told apart from an explicit 0
     * timestamp.
     */
    public long event_tmstmp;
    public String event_type;
    /**
     * Deserialized as the nested event-data type whatever event_type says; null if the key is
     * missing.
     */
    public MyGateEventData event_data;

    public MyGateEventData getEvent_data() {
        return event_data;
    }

    public String getEvent_id() {
        return event_id;
    }

    public long getEvent_tmstmp() {
        return event_tmstmp;
    }

    public String getEvent_type() {
        return event_type;
    }

    public String getEvent_version() {
        return event_version;
    }

    public void setEvent_data(MyGateEventData event_data) {
        this.event_data = event_data;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setEvent_tmstmp(long event_tmstmp) {
        this.event_tmstmp = event_tmstmp;
    }

    public void setEvent_type(String event_type) {
        this.event_type = event_type;
    }

    public void setEvent_version(String event_version) {
        this.event_version = event_version;
    }

    /**
     * The payload part of the output comes from the nested object's own toString.
     */
    public String toString() {
        return "MyGateTaxiBookingRequest(event_id=" + getEvent_id() + ", event_version=" + getEvent_version() + ", event_tmstmp=" + getEvent_tmstmp() + ", event_type=" + getEvent_type() + ", event_data=" + getEvent_data() + ")";
    }
}
