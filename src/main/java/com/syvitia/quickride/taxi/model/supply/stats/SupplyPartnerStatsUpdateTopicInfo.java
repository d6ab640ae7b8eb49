/*
 * Message payload with one partner id, a day value and a map of string updates; Lombok @Data
 * generates accessors, equals, hashCode and toString, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.supply.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Data;

import java.io.Serializable;
import java.util.Map;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerStatsUpdateTopicInfo implements Serializable
{
    private static final long serialVersionUID = 2692710523894941283L;
    /**
     * The five count constants match SupplyPartnerStats field names exactly, while the time
     * constants such as lastLoggedInTime lack that class's Ms suffix.
     */
    public static final String TYPE_NO_OF_TRIPS_COMPLETED = "noOfTripsCompleted";
    public static final String TYPE_NO_OF_TRIPS_CANCELLED = "noOfTripsCancelled";
    public static final String TYPE_NO_OF_TRIPS_OFFERS_ACCEPTED = "noOfTripOffersAccepted";
    public static final String TYPE_NO_OF_TRIPS_OFFERS_EXPIRED = "noOfTripOffersExpired";
    public static final String TYPE_NO_OF_TRIPS_OFFERS_DECLINED = "noOfTripOffersDeclined";
    public static final String TYPE_LAST_LOGGED_IN_TIME = "lastLoggedInTime";
    public static final String TYPE_LAST_TRIP_COMPLETED_TIME = "lastTripCompletedTime";
    public static final String TYPE_FIRST_ACTIVATED_TIME = "firstActivatedTime";
    public static final String TYPE_LAST_OUTSTATION_TRIP_COMPLETED_TIME = "lastOutstationTripCompletedTime";
    public static final String TYPE_LAST_PAYMENT_SETTLED_TIME = "lastPaymentSettledTime";
    public static final String TYPE_RATING = "rating";
    public static final String TYPE_NO_OF_REVIEWS = "noOfReviews";


    private long partnerId;
    private long updateForDayInMills;
    /**
     * Values are strings, so counts, times and the rating all need parsing by whoever reads the
     * map.
     */
    private Map<String, String> updateMap;
}
