/*
 * Carries one string naming the kind of taxi pricing or vehicle configuration to reload, as a
 * message built on the project's message entity base type. The public constants are the names it
 * is meant to carry. The name is set by the constructor or the setter and read back by the getter.
 */
package com.syvitia.quickride.taxi.model.pricing;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;

public class TaxiPricingSchemeConfigRefreshData extends QuickRideMessageEntity {

    /**
     * Names for the pricing, vehicle, plan, location and rental configuration kinds. They are
     * plain strings, so they match only on exact, case-sensitive text.
     */
    public static final String SPECIAL_LOCAL_ROUTE_PRICING_CONFIG = "SPECIAL_LOCAL_ROUTE_PRICING_CONFIG";

    public static final String SPECIAL_OUTSTATION_ROUTE_PRICING_CONFIG = "SPECIAL_OUTSTATION_ROUTE_PRICING_CONFIG";
    public static final String LOCAL_TAXI_PRICING_CONFIG = "LOCAL_TAXI_PRICING_CONFIG";
    public static final String OUTSTATION_TAXI_PRICING_CONFIG ="OUTSTATION_TAXI_PRICING_CONFIG";

    public static final String SUPPORTED_VEHICLES_CONFIG = "SUPPORTED_VEHICLES_CONFIG";

    public static final String SURGE_PRICING_CONFIG = "SURGE_PRICING_CONFIG";
    public static final String PEAK_HOUR_PRICING_CONFIG = "PEAK_HOUR_PRICING_CONFIG";
    public static final String TAXI_PRICING_PLAN = "TAXI_PRICING_PLAN";
    public static final String SPECIAL_LOCATION_CONFIG = "SPECIAL_LOCATION_CONFIG";
    public static final String EXTRA_PICK_UP_CONVENIENCE_PRICING_CONFIG = "EXTRA_PICK_UP_CONVENIENCE_PRICING_CONFIG";
    public static final String TAXIPOOL_PRICING_CONFIG = "TAXIPOOL_PRICING_CONFIG";
    public static final String B2B_PARTNER_PRICING_CONFIG = "B2B_PARTNER_PRICING_CONFIG";
    public static final String SPECIAL_LOCATION_PRICING_CONFIG = "SPECIAL_LOCATION_PRICING_CONFIG";
    public static final String RENTAL_PACKAGE_CONFIG = "RENTAL_PACKAGE_CONFIG";



    private static final long serialVersionUID = 4408642495920894843L;
    /**
     * Stored as given with no check against the constants, so any string, including null, can be
     * carried.
     */
    private String refreshEntityType;

    /**
     * Declaring this constructor removes Java's implicit no-argument one, so every instance needs
     * a name up front.
     */
    public TaxiPricingSchemeConfigRefreshData(String refreshEntityType){
        this.refreshEntityType = refreshEntityType;
    }

    public String getRefreshEntityType() {
        return refreshEntityType;
    }

    public void setRefreshEntityType(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }
}
