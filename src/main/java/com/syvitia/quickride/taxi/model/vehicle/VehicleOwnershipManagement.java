/*
 * Describes one vehicle's current and previous holder, its position, state, class and status as a
 * flat Serializable bean; Lombok supplies accessors and toString, and Jackson ignores unknown JSON
 * keys.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleOwnershipManagement implements Serializable {

    private static final long serialVersionUID = -5724397804761175352L;

    private String vehicleId;
    private String vehicleRegNo;
    /**
     * Coordinates are primitive doubles, so a value absent from the JSON reads as 0.0 rather than
     * null.
     */
    private double lat;
    private double lng;
    private String currentOwnerId;
    private String currentOwnerRole;
    private String currentOwnerName;
    /**
     * Contact numbers are primitive longs, so a missing value is 0, never null.
     */
    private long   currentOwnerContactNumber;
    private String status;
    private long updateTimeMs;
    private String previousOwnerId;
    private String previousOwnerRole;
    private String previousOwnerName;
    private long   previousOwnerContactNumber;
    private String currentState;
    private String vehicleClass;
    private String hubName;
    private String serviceStationName;
    private String qrCityId;
}
