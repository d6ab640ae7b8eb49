/*
 * Combines a vehicle's details, current position and status with a ride id, a partner's name and
 * mobile number, and a list of taxi ride passengers. It forms one entry of the vehicle assignment
 * response.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.vehicle;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class EnterpriseVehicleAssignmentDetails implements Serializable {
    private static final long serialVersionUID = 6721022282017339316L;
    private String vehicleId;
    private String vehicleRegNo;
    private String make;
    private String vehicleClass;
    private String yearOfManufacture;
    private double currentLatitude;
    private double currentLongitude;
    private String currentStatus;
    private long rideId;
    private long partnerId;
    private String name;
    private long mobileNo;
    private int chargePercent;
    private int distanceToEmpty;
    private long totalTrips;
    /**
     * This field is package-private, unlike the others, yet the class-level Lombok annotations
     * still give it a getter and setter. It stays null unless it is set or present in the JSON.
     */
    List<TaxiRidePassenger> taxiRidePassengers ;
}
