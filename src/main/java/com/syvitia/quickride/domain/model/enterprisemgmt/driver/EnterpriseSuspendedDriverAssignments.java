/*
 * Mutable data holder for one suspended driver's contact, rating, shift and trip figures; Lombok
 * writes accessors, Jackson ignores unknown properties.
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
public class EnterpriseSuspendedDriverAssignments implements Serializable {
    private static final long serialVersionUID = -6716309708145016907L;

    private long partnerId;
    private String name;
    private long mobileNo;

    private float rating;
    private long shiftStartTimeMs;
    private long shiftEndTimeMs;
    /**
     * Unlike EnterpriseDriverAssignmentDetails, this holds the last login and logout rather than
     * the current login and planned logout.
     */
    private long lastLoginTimeMs;
    private long lastLogOutTimeMs;
    private long totalTrips;
    private double distance;


}
