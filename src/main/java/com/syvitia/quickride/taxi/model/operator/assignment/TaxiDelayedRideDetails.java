package com.syvitia.quickride.taxi.model.operator.assignment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * This class is used to provide the details of partner rides which are delayed
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
public class TaxiDelayedRideDetails {

    /**
     * Hub Name of hub on which the ride is to be started
     */
    private String hubName;

    /**
     * Partner Id who provided the ride booking
     */
    private long partnerId;

    /**
     * Operator Agent Id who is handling the ride
     */
    private long supportAgentId;

    /**
     * Taxi Group of the ride
     */
    private long taxiGroupId;

    /**
     * Start Lat of the ride
     */
    private double startLat;

    /**
     * Start Lng of the ride
     */
    private double startLng;
}
