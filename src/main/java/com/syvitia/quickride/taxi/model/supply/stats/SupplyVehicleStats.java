/*
 * Holds per-vehicle counters and timestamps as a mutable bean. Lombok generates a no-argument
 * constructor, getters, setters and toString. Jackson skips unknown JSON properties when reading
 * it.
 */
package com.syvitia.quickride.taxi.model.supply.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicleStats implements Serializable {

    private static final long serialVersionUID = -1145726929897181633L;

    /**
     * The vehicle id is the only reference-typed field. Every other field is a primitive, so any
     * that is missing from the JSON is read as zero rather than null.
     */
    private String vehicleId;
    private long activatedTimeMs;
    private long lastTripCompletedTimeMs;
    private long lastCompletedRideId;
    private int noOfAccidents;
    private long lastTripCancelledTimeMs;
    private long lastDriverAssignedTime;
    private long lastDriverUnassignedTime;

    private long creationTimeMs;
    private long modifiedTimeMs;

}
