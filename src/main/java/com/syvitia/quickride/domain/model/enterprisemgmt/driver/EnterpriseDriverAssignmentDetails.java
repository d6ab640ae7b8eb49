/*
 * Mutable data holder joining a driver's contact, vehicle and shift fields; Lombok writes
 * accessors, Jackson ignores unknown properties.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseDriverAssignmentDetails implements Serializable {
    private static final long serialVersionUID = 6935234994054898337L;

    private long partnerId;
    private String name;
    private long mobileNo;
    /**
     * Vehicle fields, year included, are plain strings and are not validated here.
     */
    private String vehicleId;
    private String vehicleRegNo;
    private String make;
    private String vehicleClass;
    private String yearOfManufacture;

    private String status;
    private float rating;
    private long shiftStartTimeMs;
    private long shiftEndTimeMs;
    private long loginTimeMs;
    private long plannedLogOutTimeMs;
    /**
     * This is a long here but an int in EnterpriseDriverAssignedDetails, so copying between them
     * needs a narrowing cast.
     */
    private long totalTrips;
    private double distance;


}
