/*
 * Carries the figures behind a driver overtime fee as a mutable value object: login and logout
 * times, expected versus actual login minutes, kilometres split by trip kind, and the hourly
 * overtime rate. Lombok's @Data supplies the getters, setters, equals and hashCode.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverFeeOverTimeCalculation implements Serializable {

    private static final long serialVersionUID = 4626693237878739289L;
    private long loginTime;
    private long logoutTime;
    private int workedDays;
    private int expectedLoginTimeInMinutes;
    private int actualLoginTimeInMinutes;
    private int maxMinutesForDriverFixedFee;
    private int minTravelledDistanceForEachDay;
    private double totalTravelledDistanceInKm;
    private double qrTravelledDistanceInKm;
    private double emptyRideDistanceInKm;
    private double externalTripTravelledDistanceInKm; // Only External Trips
    private int maxAllowedTimeForTrips;
    private int paymentToConsiderTimeInMinutes;
    private int extraShiftTimeInMinutes;
    private double driverOverTimeFeesForOneHour;
    private double vehicleMaintenanceTaskKms;
}
