/*
 * A message object whose only state is a string naming which kind of enterprise taxi pricing
 * configuration to refresh. The constants hold the kind names, and because it extends
 * QuickRideMessageEntity it can go wherever that type is accepted.
 */
package com.syvitia.quickride.domain.model.enterprisemgmt.pricing;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;

public class EnterpriseTaxiPricingConfigRefreshData extends QuickRideMessageEntity
{
    /**
     * Pinned so serialized messages stay readable when this class changes.
     */
    private static final long serialVersionUID = 7253635966146844582L;
    /**
     * Set by the constructor or setter; null and any string are stored unchecked.
     */
    private String refreshEntityType;
    public static final String ENTERPRISE_OUTSTATION_TAXI_PRICING_CONFIG = "ENTERPRISE_OUTSTATION_TAXI_PRICING_CONFIG";
    public static final String ENTERPRISE_HOURLY_RENTAL_PACKAGE_CONFIG = "ENTERPRISE_HOURLY_RENTAL_PACKAGE_CONFIG";
    public static final String ENTERPRISE_MONTHLY_RENTAL_PACKAGE_CONFIG = "ENTERPRISE_MONTHLY_RENTAL_PACKAGE_CONFIG";
    public static final String ENTERPRISE_KM_BASED_LOCAL_TAXI_PRICING_CONFIG = "ENTERPRISE_KM_BASED_LOCAL_TAXI_PRICING_CONFIG";
    public static final String ENTERPRISE_SLAB_BASED_LOCAL_TAXI_PRICING_CONFIG = "ENTERPRISE_SLAB_BASED_LOCAL_TAXI_PRICING_CONFIG";
    public static final String ENTERPRISE_SLAB_BASED_DAILY_OFFICE_COMMUTE_TAXI_PRICING_CONFIG = "ENTERPRISE_SLAB_BASED_DAILY_OFFICE_COMMUTE_TAXI_PRICING_CONFIG";
    public static final String ENTERPRISE_KM_BASED_DAILY_OFFICE_COMMUTE_TAXI_PRICING_CONFIG = "ENTERPRISE_KM_BASED_DAILY_OFFICE_COMMUTE_TAXI_PRICING_CONFIG";
    public static final String ENTERPRISE_SPECIAL_LOCATION_PRICING_CONFIG = "ENTERPRISE_SPECIAL_LOCATION_PRICING_CONFIG";

    /**
     * Requires the kind up front, since no no-argument constructor is declared; the value is not
     * checked against the constants.
     */
    public EnterpriseTaxiPricingConfigRefreshData(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }

    public String getRefreshEntityType() {
        return refreshEntityType;
    }

    public void setRefreshEntityType(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }
}
