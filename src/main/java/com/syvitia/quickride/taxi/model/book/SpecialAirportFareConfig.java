/*
 * Holds one airport fare setting keyed by partner code, airport, route category and vehicle class.
 * It carries a fixed fare, a threshold distance, toll and parking charges, two extra-km fares, a
 * flag and creation and modification times in milliseconds. Lombok generates the accessors and
 * toString, and Jackson ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialAirportFareConfig implements Serializable {

    private static final long serialVersionUID = 4317790382165504113L;

    /**
     * Each FIELD_ constant holds the exact name of one property below, so renaming a field means
     * updating its constant too; b2bPartnerCode, applyOnlyHigherFare and the two timestamps have
     * no constant.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_AIRPORT_ID = "airportId";
    public static final String FIELD_EXTRA_KM_FARE = "extraKmFare";
    public static final String FIELD_ROUTE_CATEGORY = "routeCategory";
    public static final String FIELD_VEHICLE_DESCRIPTION = "vehicleDescription";
    public static final String FIELD_VEHICLE_CLASS = "vehicleClass";
    public static final String FIELD_FIXED_FARE = "fixedFare";
    public static final String FIELD_EXTRA_KM_PEAK_HOUR_FARE = "extraKmPeakHourFare";
    public static final String FIELD_THRESHOLD_DISTANCE = "thresholdDistance";
    public static final String FIELD_TOLL_CHARGES = "tollCharges";
    public static final String FIELD_PARKING_CHARGES = "parkingCharges";

    private int id;
    private String b2bPartnerCode;
    private String airportId;
    private String routeCategory;
    private double thresholdDistance;
    private String vehicleClass;
    private String vehicleDescription;
    private double fixedFare;
    private double tollCharges;
    private double parkingCharges;
    private double extraKmFare;
    private double extraKmPeakHourFare;
    private boolean applyOnlyHigherFare;
    /**
     * Both timestamps stay 0 when they are never set or are absent from the JSON.
     */
    private long creationDateMs;
    private long modifiedDateMs;
}
