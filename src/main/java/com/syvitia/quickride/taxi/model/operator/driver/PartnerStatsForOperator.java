/*
 * Gathers one operator's partner view for serialization: trip counts by state, online and offline
 * partner counts, and the matching trip and partner lists. Lombok generates accessors, equals and
 * hashCode, and Jackson skips unknown JSON properties when reading.
 */
package com.syvitia.quickride.taxi.model.operator.driver;

import com.syvitia.quickride.taxi.model.trip.TaxiTrip;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerStatsForOperator implements Serializable {
    private static final long serialVersionUID = -2484607557068936628L;
    /**
     * Counts are set separately from the lists, so nothing here keeps them equal to list sizes;
     * each count starts at zero.
     */
    private int noOfTripsCompleted;
    private int noOfInProgressTrips;
    private int noOfCancelledByPartnerTrips;
    private int noOfCancelledByCustomerTrips;
    private int noOfAllottedTrips;
    private int totalNoOfTrips;
    private int noOfOnlinePartners;
    private int noOfOfflinePartners;
    /**
     * Each list stays null until it is set.
     */
    private List<TaxiTrip> inProgressTrips;
    private List<TaxiTrip> allottedTrips;
    private List<TaxiTrip> completedTrips;
    private List<TaxiTrip> cancelledByCustomerTrips;
    private List<TaxiTrip> cancelledByPartnerTrips;
    private List<PartnerLocationAndStatusDetails> activePartnerDetails;
    private List<PartnerLocationAndStatusDetails> offlinePartnerDetails;

}
