/*
 * Carries an operator's ride dashboard: lists of ride groups for each status, alongside separate
 * integer counts and a total. Lombok generates accessors, equals, hashCode and toString, and
 * Jackson skips unknown JSON properties. Nothing here derives a count from its list's size or
 * totalRides from the counts, so whoever fills the object must keep them consistent.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class TaxiRideStatsForOperator implements Serializable {

    private static final long serialVersionUID = -5998492057127532398L;
    private int noOfRidesCompleted;
    private List<TaxiRideGroupDetailsForOperator> inProgressRides;
    private List<TaxiRideGroupDetailsForOperator> allottedRides;
    private List<TaxiRideGroupDetailsForOperator> confirmedRides;
    private List<TaxiRideGroupDetailsForOperator> openRides;
    private List<TaxiRideGroupDetailsForOperator> delayedRides;
    private List<TaxiRideGroupDetailsForOperator> cancelledRides;
    private List<TaxiRideGroupDetailsForOperator> completedRides;
    private int noOfInProgressRides;
    private int noOfAllottedRides;
    private int noOfConfirmedRides;
    private int noOfOpenRides;
    private int noOfDelayedRides;
    private int noOfRidesCancelled;
    private int totalRides;
}
