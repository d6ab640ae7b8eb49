/*
 * Describes one employee of an enterprise: the linked user, enterprise, branch, account and shift
 * ids, shift times and names, status, and whether pickup and drop are needed. Lombok supplies
 * accessors and toString, and Jackson skips unknown JSON properties.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class Employee implements Serializable {
    private static final long serialVersionUID = -456475682330489529L;
    /**
     * These constants are property-name strings. ID and EMPLOYEE_ID hold the same value, and NAME
     * holds employeeName, which is not a field of this class.
     */
    public static final String CITY = "city";
    public static final String CONTACT_NO = "contactNo";
    public static final String COUNTRY_CODE = "countryCode";
    public static final String EMAIL = "email";
    public static final String EMPLOYEE_ID = "employeeId";
    public static final String GENDER = "gender";
    public static final String ID = "employeeId";
    public static final String NAME = "employeeName";
    private long userId;
    private int enterpriseId;
    private int branchId;
    private int accountId;
    private String employeeId;
    private String designation;
    private int shiftId;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private long shiftStartTimeMs;
    private long shiftEndTimeMs;
    private String employeeStatus;
    private String shiftName;
    private String accountName;
    private String branchName;
    private boolean pickupRequired;
    private boolean dropRequired;
}
