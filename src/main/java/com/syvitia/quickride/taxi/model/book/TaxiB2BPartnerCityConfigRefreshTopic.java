/*
 * Message entity naming which kind of B2B partner configuration to refresh, held in one mutable
 * string field.
 */
package com.syvitia.quickride.taxi.model.book;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;

public class TaxiB2BPartnerCityConfigRefreshTopic extends QuickRideMessageEntity {

    private static final long serialVersionUID = -6271460297047356807L;

    /**
     * Two constants whose values equal their own names; the class does not check that
     * refreshEntityType holds one of them.
     */
    public static final String TAXI_B2B_PARTNER_CONFIG="TAXI_B2B_PARTNER_CONFIG";
    public static final String TAXI_B2B_PARTNER_CITY_CONFIG="TAXI_B2B_PARTNER_CITY_CONFIG";

    private String refreshEntityType;


    public TaxiB2BPartnerCityConfigRefreshTopic(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }

    public String getRefreshEntityType() {
        return refreshEntityType;
    }

    public void setRefreshEntityType(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }
}
