/*
 * Serializable, JSON-mapped wrapper pairing a driver task with display data: partner name and
 * mobile number, plus registration numbers of the task vehicle and exchange vehicle, with
 * Lombok-generated accessors.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleMaintenanceDriverTaskDetails implements Serializable {

    private static final long serialVersionUID = 2562879973757483505L;

    private VehicleMaintenanceDriverTask vehicleMaintenanceDriverTask;

    private String partnerName;

    private long mobileNo;

    private String vehicleRegNo;

    private String exchangeVehicleRegNo;

}
