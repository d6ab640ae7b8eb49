/*
 * Records a week's completed and assigned trips, the trip completion percentage, the average
 * rating and the weekly trip incentive amount, as a serializable Lombok data object read leniently
 * from JSON.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeWeeklyTripIncentiveCalculation implements Serializable {
    private static final long serialVersionUID = 4673523634812710154L;
    private int totalCompletedTrips;
    private int totalAssignedTrips;
    private double tripCompletionPercent;
    private float averageRatingForTheWeek;
    private double weeklyTripIncentiveAmount;
}
