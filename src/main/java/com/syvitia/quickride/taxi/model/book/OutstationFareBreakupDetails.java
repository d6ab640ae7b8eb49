/*
 * Fare breakdown for an outstation ride: start and end times in milliseconds, odometer readings, a
 * day count, and separate fare, charge, service-fee and Gst amounts. No field is computed here;
 * callers set every value, so distance, extra amounts and totals hold only whatever was stored,
 * not anything derived from the odometer span.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class OutstationFareBreakupDetails implements Serializable {

    private static final long serialVersionUID = -8068988366103534537L;
    private long rideStartTimeMs;
    private long rideEndTimeMs;
    private long startOdometer;
    private long endOdometer;
    private double distance;
    private int noOfDays;
    private double rideFare;
    private double driverAllowance;
    private double tollCharges;
    private double parkingCharges;
    private double nightCharges;
    private double interstateTaxes;
    private double additionalCharges;
    private double distanceBasedFare;
    private double extraKmFare;
    private double extraTravelledKm;
    private double extraTravelledFare;
    private double extraTravelTimeFare;
    /**
     * A whole-number int, unlike the double fare amounts around it.
     */
    private int extraTravelTime;
    private double serviceFee;
    private double rideFareGst;
    private double serviceFeeGst;
}
