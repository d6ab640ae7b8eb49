/*
 * Holds the inputs for working out a final fare: extra distance, time and charges, per-km rates,
 * actual and curated travelled paths, and a bill type. Lombok supplies getters, setters and
 * toString but no equals or hashCode, so instances compare by identity.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.syvitia.quickride.taxi.model.book.TaxiRideCuratedRouteSegment;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FinalFareCalculationData {

    private double extraTravelledDistance;
    private double extraHoursSpent;
    private double nonPeakHrBaseKmFareOfDriver;
    private double peakHrBaseKmFareOfDriver;
    private double extraTollCharges;
    private double extraInterStateCharges;
    private double extraParkingCharges;
    private double extraAdditionalCharges;
    private double extraNightCharges;
    private double actualTravelledDistance;
    private long actualTravelledDuration;
    private String actualTravelledPath;
    private long actualRouteId;
    private String curatedTravelledPath;
    private List<TaxiRideCuratedRouteSegment> taxiRideCuratedRouteSegments;
    private String billType;
    /**
     * Starts at -1 rather than 0, so a missing accuracy value can be told apart from a real 0
     * percent.
     */
    private double locationUpdateAccuracyPercent = -1;
}
