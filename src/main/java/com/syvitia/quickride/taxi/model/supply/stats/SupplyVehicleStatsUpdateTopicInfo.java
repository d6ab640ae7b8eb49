/*
 * Carries one vehicle stats update: a vehicle id, a day value and a map of string entries. @Data
 * generates the accessors, equals, hashCode and toString, and unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.supply.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicleStatsUpdateTopicInfo implements Serializable {

    /**
     * These five constants are not used inside this class, and updateMap accepts any key, not only
     * these.
     */
    public static final String TYPE_FIRST_ACTIVATION_TIME = "firstActivationTime";
    public static final String TYPE_LAST_TRIP_COMPLETED_TIME = "lastTripCompletedTime";
    public static final String TYPE_LAST_TRIP_CANCELLED_TIME = "lastTripCancelledTime";
    public static final String TYPE_LAST_COMPLETED_RIDE_ID = "lastCompletedRideId";
    public static final String TYPE_NO_OF_ACCIDENTS = "noOfAccidents";

    private static final long serialVersionUID = 8757439466620323709L;

    private String vehicleId;
    private long updateForDayInMills;
    /**
     * Values are Strings, so numeric entries such as counts or times must be parsed by whoever
     * reads them.
     */
    private Map<String,String> updateMap;

}
