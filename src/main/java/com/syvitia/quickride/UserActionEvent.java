/*
 * Holds a ride-related user action event, with Lombok getters and setters. Jackson ignores unknown
 * JSON properties when reading it. getParams flattens seven fields into a map keyed by field name,
 * and toString prints the same seven. The four coordinates appear in neither.
 */
package com.syvitia.quickride;

import com.syvitia.quickride.domain.model.EventEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class UserActionEvent extends EventEntity {
    private String action;
    private String creationTime;
    private double endLatitude;
    private double endLongitude;
    private String fromLoc;
    private String rideId;
    private String rideType;
    private double startLatitude;
    private double startLongitude;
    private String toLoc;
    private long userId;
    public static final String USER_ACTION = "UserActionEvent";
    public static final String RIDE_CREATED = "RideCreated";
    public static final String TAXI_RIDE_CREATED = "TaxiRideCreated";
    public static final String RIDE_COMPLETED = "RideCompleted";
    private static final long serialVersionUID = -1482108135813216586L;

    public Map<String, Object> getParams() {
        // An initial capacity of 4 is below the seven entries, so the map resizes while they are
        // added. userId is stored as a string, and null text fields are kept as null values.
        Map<String,Object> params = new HashMap<>(4);
        params.put("rideId", this.rideId);
        params.put("action", this.action);
        params.put("fromLoc", this.fromLoc);
        params.put("toLoc", this.toLoc);
        params.put("rideType", this.rideType);
        params.put("userId", String.valueOf(this.userId));
        params.put("creationTime", this.creationTime);
        return params;
    }

    public String toString() {
        return "UserActionEvent{userId=" + this.userId + ", rideId='" + this.rideId + "', action='" + this.action + "', fromLoc='" + this.fromLoc + "', toLoc='" + this.toLoc + "', creationTime='" + this.creationTime + "', rideType='" + this.rideType + "'}";
    }
}
