/*
 * Holds one enterprise's slab pricing record for a vehicle class as a serializable Lombok bean
 * bound from JSON, with a minimum and maximum km and a fixed fare. The FIELD_ and STATUS_
 * constants supply the names and status strings.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown=true)
public class EnterpriseSlabBasedLocalTaxiPricingConfig implements Serializable {

    private static final long serialVersionUID = 6714359934977793298L;

    public static final String FIELD_ENTERPRISE_SLAB_BASED_LOCAL_TAXI_PRICING_CONFIG = "enterpriseSlabBasedLocalTaxiPricingConfig";

    public static final String FIELD_ENTERPRISE_ID = "enterpriseId";

    public static final String STATUS_ACTIVE = "ACTIVE";

    public static final String STATUS_INACTIVE = "INACTIVE";

    /**
     * Unlike the outstation config, this class defines a third status string beside active and
     * inactive.
     */
    public static final String STATUS_REMOVED = "REMOVED";

    private long id;
    private long enterpriseId;
    private String vehicleClass;
    private double slabMinKm;
    private double slabMaxKm;
    private double slabFixedFare;
    private String status;
    private String remarks;
    private long creationTimeInMs;
    private long modifiedTimeInMs;

    /**
     * The Lombok-generated equals checks this symmetric hook, so only this class or its subclasses
     * can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof EnterpriseSlabBasedLocalTaxiPricingConfig;
    }
}
