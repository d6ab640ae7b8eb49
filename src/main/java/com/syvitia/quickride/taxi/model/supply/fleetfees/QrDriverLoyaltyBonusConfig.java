package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

/**
 * Entity class to hold Loyalty Bonus configuration details for Taxi Driver
 */
@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverLoyaltyBonusConfig {
    /** Unique id of the configuration */
    private int id;
    /** Number of trips to be completed by Taxi Driver to be eligible for loyalty bonus */
    private int noOfTripsCompleted;
    /** Loyalty bonus percentage */
    private double loyaltyBonusPercentage;
    /** Creation time of the configuration */
    private long creationTimeMs;
    /** Last modified time of the configuration */
    private long modifiedTimeMs;

    /**
     * Lombok's generated equals checks this on both sides, so a subclass overriding it never
     * equals a plain config.
     */
    public boolean canEqual(Object o) {
        return o instanceof QrDriverLoyaltyBonusConfig;
    }
}
