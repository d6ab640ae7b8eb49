package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

/**
 * This class used to show slab based office daily commute taxi pricing details for enterprise ids
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SlabBasedDailyOfficeCommuteTaxiPricingConfig implements Serializable {

    /**
     * Nothing in this class limits status to these three values.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";
    public static final String STATUS_REMOVED = "REMOVED";

    /**
     * Each value matches a name spelled here, the camel-cased class name and the enterpriseId
     * property, so renaming either leaves these out of step.
     */
    public static final String FIELD_SLAB_BASED_DAILY_OFFICE_COMMUTE_TAXI_PRICING_CONFIG = "slabBasedDailyOfficeCommuteTaxiPricingConfig";
    public static final String FIELD_ENTERPRISE_ID = "enterpriseId";

    private static final long serialVersionUID = -568767076842883401L;
    private long id; // slabBasedDailyOfficeCommuteTaxiPricingConfig id
    private long enterpriseId; // enterprise id
    private String vehicleClass; // vehicle class
    /**
     * Nothing here keeps slabMinKm at or below slabMaxKm.
     */
    private double slabMinKm; // slab minimum distance in km
    private double slabMaxKm; // slab maximum distance in km
    private double slabFixedFare; // fixed fare for slab distance
    private String status; // slabBasedDailyOfficeCommuteTaxiPricingConfig status
    private String remarks; // slabBasedDailyOfficeCommuteTaxiPricingConfig remarks
    private long creationTimeInMs; // slabBasedDailyOfficeCommuteTaxiPricingConfig creation time in ms
    private long modifiedTimeInMs; // slabBasedDailyOfficeCommuteTaxiPricingConfig last modified time in ms

}
