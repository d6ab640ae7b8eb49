/*
 * Stores one local taxi fare scheme per vehicle class as a serializable bean with Lombok accessors
 * and toString. Jackson ignores unknown JSON properties, and the peak-hour and surge schemes
 * appear here only as String ids.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class LocalTaxiPricingConfig implements Serializable {
    public static final String FIELD_LOCAL_TAXI_PRICING_CONFIG = "localTaxiPricingConfig";
    /**
     * FIELD_SCHEME_ID equals the schemeId property name, so renaming that field without updating
     * the constant leaves the two out of step.
     */
    public static final String FIELD_SCHEME_ID = "schemeId";

    private static final long serialVersionUID = -2609983070737415671L;

    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";
    public static final String STATUS_REMOVED = "REMOVED";

    private long id;
    private String schemeId;
    private String vehicleClass;
    private double baseFare;
    private double baseFareFreeKm;
    private double perKmFare;
    private double perMinuteFare;
    private double waitingChargeThresholdMinutes;
    private double waitingChargePerMinuteFare;
    private double scheduleConvenienceFee;
    private double scheduleConvenienceFeeTax;
    private String peakHourPricingSchemeId;
    private String surgePricingSchemeId;
    /**
     * status is a plain String, so values outside the three STATUS constants pass through
     * unchecked.
     */
    private String status;
    private boolean defaultPlan;
    private String remarks;
    private long creationDateInMs;
    private long modifiedDateInMs;

}
