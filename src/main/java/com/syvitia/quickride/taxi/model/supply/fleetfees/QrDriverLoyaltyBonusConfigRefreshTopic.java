package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;

import lombok.Getter;
import lombok.Setter;

/**
 * Message signalling a refresh of Loyalty Bonus configuration details
 */
@Getter
@Setter
public class QrDriverLoyaltyBonusConfigRefreshTopic extends QuickRideMessageEntity {

    /** Refresh entity type for Loyalty Bonus configuration */
    public static final String QR_DRIVER_LOYALTY_BONUS_CONFIG = "QR_DRIVER_LOYALTY_BONUS_CONFIG";
    /** Type of the entity to be refreshed */
    private String refreshEntityType;

    /**
     * There is no no-arg constructor, so the entity type must be supplied here; it is stored
     * without any check.
     */
    public QrDriverLoyaltyBonusConfigRefreshTopic(String refreshEntityType) {
        this.refreshEntityType = refreshEntityType;
    }
}
