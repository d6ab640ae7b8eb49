/*
 * Describes one suspended vehicle: its identity, make and class, current position and status,
 * charge and trip count. It is one element of the list in the suspended assignment response.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class EnterpriseSuspendedVehicleAssignments implements Serializable {
    private static final long serialVersionUID = 6550816687258927401L;
    private String vehicleId;
    private String vehicleRegNo;
    private String make;
    private String vehicleClass;
    private String yearOfManufacture;
    /**
     * These are primitive doubles, so when the JSON omits them they read 0.0 rather than null, and
     * a missing position cannot be told apart from a real one.
     */
    private double currentLatitude;
    private double currentLongitude;
    private String currentStatus;
    private int chargePercent;
    private int distanceToEmpty;
    private long totalTrips;
}
