/*
 * Holds one vehicle accident record as a mutable bean. Lombok generates its getters, setters and
 * toString, and Jackson skips unknown JSON properties when reading it. String constants give the
 * expected values for the fault party, impact type and compensation recipient fields, along with
 * fixed text for raising a complaint about the accident.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class VehicleAccidentDetails implements Serializable {
    private static final long serialVersionUID = -665105850486387348L;
    /**
     * Expected values for compensationPaidTo. The field is a plain String, so nothing in this
     * class rejects other text.
     */
    public static final String COMPENSATION_PAID_TO_COMPANY_PERSONNEL = "Company Personnel";
    public static final String COMPENSATION_PAID_TO_COMPANY = "Company";
    public static final String COMPENSATION_PAID_TO_DRIVER = "Driver";
    /**
     * Expected values for impactType. These values are not checked anywhere in this class.
     */
    public static final String IMPACT_TYPE_NORMAL = "Normal";
    public static final String IMPACT_TYPE_MINOR = "Minor";
    public static final String IMPACT_TYPE_MAJOR = "Major";
    public static final String IMPACT_TYPE_TOTAL = "Total";
    /**
     * Expected values for faultParty. FAULTY_PARTY_DRIVER has the same text as
     * COMPENSATION_PAID_TO_DRIVER, so the string alone does not show which field it belongs to.
     */
    public static final String FAULTY_PARTY_DRIVER = "Driver";
    public static final String FAULTY_PARTY_EXTERNAL = "External";
    public static final String FAULTY_PARTY_BOTH = "Both";
    /**
     * Fixed title, component and description used when a complaint is raised for an accident.
     */
    public static final String TITLE_FOR_RAISING_COMPLAINT = "Vehicle Accident";
    public static final String COMPONENT_FOR_RAISING_COMPLAINT = "Accident";
    public static final String DISCRIPTION_FOR_RAISING_COMPLAINT = "Complaint about a vehicle accident involving property damage";



    private long id;
    private long accidentTime;
    private String vehicleId;
    private String vehicleRegNo;
    private long partnerId;
    private String faultParty;
    private String impactType;
    private double estimatedCost;
    private double driverPenaltyAmount;
    private double compensationAmount;
    private String compensationPaidTo;
    private boolean insuranceClaimRequired;
    private String driverName;
    private long driverMobileNo;
    private String remarks;
    private long updatedById;
    private String updatedByName;
    private String imageUri;
    private long creationTime;
    private long modifiedTime;
}
