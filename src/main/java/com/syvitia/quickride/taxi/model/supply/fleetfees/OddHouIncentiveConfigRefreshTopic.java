/*
 * A message entity that carries, as a plain string set at construction and changeable by its
 * setter, which kind of entity should be refreshed.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;

public class OddHouIncentiveConfigRefreshTopic extends QuickRideMessageEntity {
    /**
     * One possible refresh type; nothing in this class requires the field to hold this value.
     */
    public static final String ODD_HOUR_INCENTIVE_CONFIG = "ODD_HOUR_INCENTIVE_CONFIG";

    private String refreshEntityType;

    public OddHouIncentiveConfigRefreshTopic(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }

    public String getRefreshEntityType() {
        return refreshEntityType;
    }

    public void setRefreshEntityType(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }
}
