/*
 * Holds an enterprise branch's preference values as a plain mutable bean; Lombok generates a
 * getter and setter for every field plus toString, and Jackson can bind it from JSON, skipping
 * properties it does not declare instead of failing.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@ToString
public class OldEnterprisePreferences {

    private long id;
    private long enterpriseBranchId;
    private String allowedTaxiVehicleTypes;
    private boolean enableTaxi;
    private boolean enableCarpool;
    private boolean enableTaxiSharing;
    //Guard duty
    private long guardMandatoryFromTimeMs;
    /**
     * Paired with the from-time field above; nothing here checks that the from value precedes the
     * to value.
     */
    private long guardMandatoryToTimeMs;
    //Taxi preferences
    private int maxTaxiTripsPerEmployeePerDay;
    private int maxTaxiTripsPerEmployeePerMonth;
    private int maxAmountPerEmployeePerTaxiTrip;
    private int maxAmountPerEmployeePerMonthForTaxi;
    private long taxiTripAllowedFromTimeMs;
    private long taxiTripAllowedToTimeMs;

    //carpooling preference
    private long carpoolAllowedFromTimeMs;
    private long carpoolAllowedToTimeMs;
    private boolean approvalRequiredForTaxi;


}
