/*
 * Holds one enterprise's kilometre-based commute taxi tariff for a vehicle class, with fares, a
 * status string and timestamps. Lombok generates the accessors, and Jackson ignores unknown
 * properties.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class KmBasedDailyOfficeCommuteTaxiPricingConfig implements Serializable {

    private static final long serialVersionUID = -4677464543031944523L;

    /**
     * These are the expected values for status, but the field is a plain String, so nothing in
     * this class enforces them.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE  = "INACTIVE";
    public static final String STATUS_REMOVED  = "REMOVED";

    /**
     * These property-name strings match the response class's list field and the enterpriseId field
     * below.
     */
    public static final String FIELD_KM_BASED_DAILY_OFFICE_COMMUTE_TAXI_PRICING_CONFIG = "kmBasedDailyOfficeCommuteTaxiPricingConfig";
    public static final String FIELD_ENTERPRISE_ID = "enterpriseId";

    private long id;

    private long enterpriseId;

    private String vehicleClass;

    private double baseFare;

    private double baseFareFreeKmFare;

    private double perKmFare;

    private String status;

    private String remarks;

    private long creationTimeInMs;

    private long modifiedTimeInMs;

}
