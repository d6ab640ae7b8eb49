/*
 * Holds one enterprise's taxi pricing setting for a special location, route category and vehicle
 * class as a plain Serializable bean. Lombok @Data generates its getters, setters, equals,
 * hashCode and toString from the fields, and Jackson skips unknown JSON properties instead of
 * failing on them.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseSpecialLocationTaxiPricingConfig implements Serializable {
    /**
     * Pinned so Java serialization stays compatible when fields change; changing it makes earlier
     * serialized instances unreadable.
     */
    private static final long serialVersionUID = 349585602653589006L;

    public static final String FIELD_ENTERPRISE_ID = "enterpriseId";
    public static final String FIELD_ENTERPRISE_SPECIAL_LOCATION_TAXI_PRICING_CONFIG = "enterpriseSpecialLocationTaxiPricingConfig";
    public static final String FIELD_SPECIAL_LOCATION_ID = "specialLocId";
    public static final String FIELD_ROUTE_CATEGORY_CITY_TO_AIRPORT_TAXI = "city_to_airport_taxi";
    public static final String FIELD_ROUTE_CATEGORY_AIRPORT_TO_CITY_TAXI = "airport_to_city_taxi";
    public static final String STATUS_ACTIVE = "ACTIVE";
    public static final String STATUS_INACTIVE = "INACTIVE";

    private long id;
    private long enterpriseId;
    private String specialLocId;
    private String routeCategory;
    private String vehicleClass;
    private double thresholdDistance;
    private double fixedFare;
    private double extraKmFare;
    private String status;
    private String remarks;
    private long creationTimeInMs;
    private long modifiedTimeInMs;
}
