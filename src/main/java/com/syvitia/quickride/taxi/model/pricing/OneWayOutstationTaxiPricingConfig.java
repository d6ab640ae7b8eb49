/*
 * Holds one scheme's fare settings for a one-way outstation taxi of a single vehicle class, as a
 * plain serializable bean. Lombok generates its accessors, toString and both constructors, and
 * Jackson skips unknown JSON properties when reading it. Peak-hour and surge adjustments are
 * linked only by scheme id strings, not embedded objects.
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
public class OneWayOutstationTaxiPricingConfig implements Serializable {

    /**
     * A fixed version id keeps Java serialization working across rebuilds while the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = -3345920424140183674L;

    /**
     * Name strings kept as constants so callers can refer to a scheme id or this config type
     * without repeating literals.
     */
    public static final String FIELD_SCHEME_ID = "schemeId";
    public static final String FIELD_ONE_WAY_OUTSTATION_TAXI_PRICING_CONFIG = "oneWayOutstationTaxiPricingConfig";

    /**
     * status is a free String, so nothing in this class limits it to these two values.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";

    private long id;
    private String schemeId;
    private String vehicleClass;
    private double perKmFare;
    private double extraKmFare;
    private double extraHourFare;
    private double baseFare;
    private double baseFareFreeKm;
    private double driverAllowancePerDay;
    private double nightChargesPerNight;
    private String peakHourPricingSchemeId;
    private String surgePricingSchemeId;
    private String status;
    private boolean defaultPlan;
    private String remarks;
    private long creationDateInMs;
    private long modifiedDateInMs;

}
