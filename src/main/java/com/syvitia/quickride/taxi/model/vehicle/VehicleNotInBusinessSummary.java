/*
 * Summarizes one vehicle's idle state: last trip time, idle duration in three forms, status,
 * coordinates, city id and a nested ownership transfer record.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleNotInBusinessSummary implements Serializable {

    private static final long serialVersionUID = -2803161602645617437L;
    /**
     * Capitalized field, but Lombok still generates getVehicleRegNo and setVehicleRegNo, and
     * Jackson takes the property name from those.
     */
    private String VehicleRegNo;
    private long lastTripCompleteTime;
    /**
     * Nothing here keeps idleTime, idleTimeInDays and idleTimeString consistent with one another.
     */
    private long idleTime;
    private int idleTimeInDays;
    private String vehicleId;
    private String status;
    private double latitude;
    private double longitude;
    private String qrCityId;
    private String idleTimeString;
    private VehicleOwnershipTransfer vehicleOwnershipTransfer;
}
