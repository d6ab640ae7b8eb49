/*
 * Holds the pickup fare and its GST amount for a terminal id, an int like
 * TaxiAirportTerminalConfig.id, along with who receives the fare, who last updated it, and the
 * creation and modification times.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class TaxiAirportTerminalPickupFareConfig {
    public static final String PICKUP_FARE_RECEIVER_DRIVER = "Driver";
    public static final String PICKUP_FARE_RECEIVER_FLEET_OWNER = "FleetOwner";
    public static final String PICKUP_FARE_RECEIVER_QUICK_RIDE = "QuickRide";

    private int terminalId;
    private double pickupFare;
    private double pickupFareGst;
    /**
     * Meant to hold one of the three receiver constants above, but as a plain String nothing
     * rejects other values.
     */
    private String pickupFareReceiver;
    private String updatedBy;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
