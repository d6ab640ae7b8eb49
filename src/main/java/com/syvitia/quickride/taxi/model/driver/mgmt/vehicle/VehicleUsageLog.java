/*
 * Serializable record of one vehicle use by a partner, linked to a driver work log id, with assign
 * and unassign times and actors, a status, worked minutes, meter readings at login and logout,
 * kilometre splits and soc values.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleUsageLog implements Serializable{


    private static final long serialVersionUID = -8943179258114721931L;
    /**
     * These status texts are mixed case, unlike DriverVacation's upper-case ones, so string
     * comparisons must match the case exactly.
     */
    public static final String STATUS_OPEN = "Open";
    public static final String STATUS_CANCELLED = "Cancelled";
    public static final String STATUS_ASSIGNED = "Assigned";
    public static final String STATUS_UNASSIGNED = "Unassigned";


    private long id;
    private long driverWorkLogId; //id of driver work log for which the vehicle was assigned
    private long partnerId;
    private String vehicleId;
    private String regNo;
    private long assignedTimeMs;
    private long unassignedTimeMs;
    /**
     * Held apart from the two times; nothing here computes it from them.
     */
    private int workMins;
    private String status;

    private double meterReadingAtLogin;

    private double meterReadingAtLogout;

    private double meterReadingOfDeviceAtLogin;
    private double meterReadingOfDeviceAtLogout;
    private double businessKms;
    private double deadKms;
    private int socAtLogin;
    private int socAtLogout;

    private long assignedBy;
    private long unassignedBy;

    private long creationTimeMs;
    private long modifiedTimeMs;

}
