/*
 * Carries plain fields for a business incentive calculation: day, trip and login-minute counts,
 * distances in kilometres, a per-kilometre amount and overtime minute thresholds. Lombok generates
 * accessors, equality and toString, and unknown JSON properties are ignored on read.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeBusinessIncentiveCalculation implements Serializable {

    /**
     * Changing this value makes Java deserialization reject instances serialized under the old
     * value.
     */
    private static final long serialVersionUID = -7438834128001301212L;
    private int workedDays;

    private int noOfTrips;

    private int noOfExternalTrips;

    private int actualLoginTimeInMinutes;

    private int minTravelledDistanceForEachDay;

    private double expectedTravelledDistanceInKm;

    private double actualTravelledDistanceInKm;

    private double qrTravelledDistanceInKm;

    private double externalTravelledDistanceInKm;

    private double extraTravelledKm;

    private double businessIncentiveAmountForEachKm;

    private int maxMinutesForDriverFixedFee;

    /**
     * Stored as a whole number, unlike the kilometre distances above, which are doubles.
     */
    private int minTravelledDistanceInADayForCalculation;

    private int overtTimeInMinutes;

    private int businessKmForOverTimeToConsiderTimeInMinutes;

    private  double businessKmForOverTime;

    private  double vehicleMaintenanceTaskKms;
}
