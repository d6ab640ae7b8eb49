package com.syvitia.quickride.taxi.model.operator.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This class holds the details of vehicles which are to be displayed in operator portal
 */
@Getter
@EqualsAndHashCode
@Setter
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)

public class VehicleDetailsForOperator implements Serializable {

    /**
     * Changing this value breaks deserialization of earlier serialized instances. Equality and
     * hash code cover every field and all fields have setters, so changing one after insertion
     * into a hash set or map key strands the entry. Fields absent from the JSON keep 0 or null.
     */
    private static final long serialVersionUID = -736690829018226238L;

    /**
     * As the name suggests Id of the vehicle
     */
    private String vehicleId;

    /**
     * Registration number of the vehicle
     */
    private String regNo;

    /**
     * Id of the partner to which this vehicle belongs
     */
    private long partnerId;

    /**
     * Name of vehicle owner
     */
    private String name;

    /**
     * Contact number of vehicle owner
     */
    private String contactNumber;

    /**
     * Idle time of the vehicle
     */
    private long idleTimeMins;

    /**
     * Id of the ride in case vehicle was used in a trip
     */
    private long rideId;

    /**
     * Start location of the trip for which the vehicle will be used if any
     */
    private String startAddress;

    /**
     * Start time of the ride
     */
    private long startTimeInMs;
}
