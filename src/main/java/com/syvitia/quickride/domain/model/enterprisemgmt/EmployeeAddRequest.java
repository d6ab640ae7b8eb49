/*
 * Carries the fields submitted to register one employee: identity, contact, branch, account,
 * shift, home location and commute needs. Lombok generates the accessors and toString, and Jackson
 * skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
/***
 * DTO class for employee registration related info.
 */
public class EmployeeAddRequest implements Serializable {
    private static final long serialVersionUID = 1328221275835700743L;
    /**
     * Phone numbers are held as long, so any leading zero in the input is lost; emergencyContactNo
     * below has the same form.
     */
    private long contactNo;
    private String employeeId;
    private String name;
    private String gender;
    private String officialEmail;
    private String personalEmail;
    private String imageUri;
    private String branchName;
    private String accountName;
    private String accountId;
    private String shiftName;
    private long shiftStartTime;
    private long shiftEndTime;
    private String homeAddress;
    private double homeLat;
    private double homeLng;
    private String homeLandmark;
    private String homeArea;
    private long emergencyContactNo;
    private String designation;
    /**
     * Primitive booleans default to false when the JSON omits them, so an absent flag reads as not
     * required.
     */
    private boolean pickupRequired;
    private boolean dropRequired;
    private double registeredLat;
    private double registeredLng;
    private String companyName;
}
