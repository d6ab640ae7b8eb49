/*
 * Holds one scheme's outstation taxi fares for a vehicle class, with separate one-way and
 * round-trip per-km rates plus waiting-charge settings. It is a Lombok-generated serializable bean
 * that Jackson reads while ignoring unknown properties. Peak-hour pricing is linked only by scheme
 * id.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutstationTaxiPricingConfig implements Serializable {

    private static final long serialVersionUID = -6041919123883439378L;

    public static final String FIELD_SCHEME_ID = "schemeId";
    public static final String FIELD_OUTSTATION_TAXI_PRICING_CONFIG = "outstationTaxiPricingConfig";

    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";
    /**
     * This type also defines a removed status, unlike the one-way config, which has only active
     * and inactive.
     */
    public static final String STATUS_REMOVED = "REMOVED";

    private long id;
    private String schemeId;
    private String vehicleClass;
    private double minKmPerDay; 
    private double oneWayPerKmFare;
    private double roundTripPerKmFare;
    private double driverAllowancePerDay;
    private double nightChargesPerNight;
    private String peakHourPricingSchemeId;
    /**
     * The threshold is a whole number of minutes, while the per-minute fare is a double.
     */
    private int waitingChargeThresholdMinutes;
    private double waitingChargePerMinuteFare;
    private String status;
    private boolean defaultPlan;
    private String remarks;
    private long creationDateInMs;
    private long modifiedDateInMs;

}
