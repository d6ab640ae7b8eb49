/*
 * Holds one enterprise's outstation taxi pricing record for a vehicle class as a serializable bean
 * that Jackson binds from JSON and Lombok fills with accessors, equals, hashCode and toString. The
 * FIELD_ constants give the config and its enterprise-id field as strings, and the STATUS_
 * constants give the status strings.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class EnterpriseOutstationTaxiPricingConfig implements Serializable {

    private static final long serialVersionUID = 3156765244534052019L;

    public static final String FIELD_ENTERPRISE_OUTSTATION_TAXI_PRICING_CONFIG = "enterpriseOutstationTaxiPricingConfig";

    public static final String FIELD_ENTERPRISE_ID = "enterpriseId";

    public static final String STATUS_ACTIVE = "ACTIVE";

    public static final String STATUS_INACTIVE = "INACTIVE";

    private long id;
    private long enterpriseId;
    private String vehicleClass;
    private double minKmPerDay;
    private double oneWayPerKmFare;
    private double roundTripPerKmFare;
    private double driverAllowancePerDay;
    private double nightChargesPerNight;
    private String status;
    private String remarks;
    private long creationTimeInMs;
    private long modifiedTimeInMs;

    /**
     * The Lombok-generated equals calls the other object's canEqual, so equality holds only
     * against instances of this class or subclasses that keep this check.
     */
    public boolean canEqual(Object o) {
        return o instanceof EnterpriseOutstationTaxiPricingConfig;
    }
}
