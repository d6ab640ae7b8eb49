/*
 * Holds one pricing record for a special location and vehicle class: threshold distance, fixed
 * fare, extra-km fare, waiting-charge threshold and per-minute rate, linked peak-hour and surge
 * scheme ids, a default flag, and creation and modification times in milliseconds. The string
 * constants give a field name and the expected route-category and status values.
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
public class SpecialLocationPricingConfig implements Serializable {

    private static final long serialVersionUID = -5361860687784409652L;

    public final static String FIELD_SPECIAL_LOCATION_PRICING_CONFIG = "specialLocationPricingConfig";

    /**
     * Matches the schemeId field name, so lookups by property name stay in step with that field.
     */
    public static final String FIELD_SCHEME_ID = "schemeId";

    public static final String FIELD_ROUTE_CATEGORY_CITY_TO_AIRPORT_TAXI = "city_to_airport_taxi";

    public static final String FIELD_ROUTE_CATEGORY_AIRPORT_TO_CITY_TAXI = "airport_to_city_taxi";

    /**
     * The status field is a plain String, so these values are not enforced here and any string can
     * be stored.
     */
    public static final String STATUS_ACTIVE = "ACTIVE";

    public static final String STATUS_INACTIVE = "INACTIVE";

    public static final String STATUS_REMOVED = "REMOVED";

    private long id;

    private String schemeId;

    private String specialLocId;

    private String routeCategory;

    private String vehicleClass;

    private double thresholdDistance;

    private double fixedFare;

    private double extraKmFare;

    private double waitingChargeThresholdMinutes;

    private double waitingChargePerMinuteFare;

    private String peakHourPricingSchemeId;

    private String surgePricingSchemeId;

    private String status;

    private boolean defaultPlan;

    private String remarks;

    private long creationDateInMs;

    private long modifiedDateInMs;


}
