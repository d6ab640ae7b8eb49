/*
 * Holds one fare configuration for round-trip outstation taxi trips as a Lombok-generated bean
 * with getters, setters and toString, which Jackson deserializes while ignoring unknown JSON
 * properties. Alongside per-km and extra fares, it carries a minimum kilometres per day, per-day
 * driver fees and per-night charges. It repeats the pickup convenience fee settings of the one-way
 * configuration but has no base fare or sharing discounts.
 */
package com.syvitia.quickride.taxi.model.updatefare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoundTripOutstationTaxiBillingConfigDTO implements Serializable
{
	/**
	 * Changing this value makes existing serialized forms of this class unreadable through Java
	 * serialization.
	 */
	private static final long serialVersionUID = 9021335688571574083L;
	public static final String FIELD_VEHICLE_DESCRIPTION = "vehicleDescription";
	public static final String FIELD_PER_KM_FARE = "perKmFare";
	public static final String FIELD_EXTRA_KM_FARE = "extraKmFare";
	public static final String FIELD_EXTRA_HOUR_FARE = "extraHourFare";
	public static final String FIELD_MIN_KMS_PER_DAY = "minKmsPerDay";
	public static final String FIELD_VEHICLE_CLASS = "vehicleClass";
	public static final String FIELD_CITY_ID = "cityId";
	public static final String FIELD_ID = "id";
	public static final String FIELD_EXTRA_PICKUP_FARE_PER_KM = "extraPickupFarePerKm";
	public static final String FIELD_SEAT_CAPACITY = "seatCapacity";
	public static final String FIELD_BAG_CAPACITY = "bagCapacity";
	public static final String FIELD_DRIVER_FEES_PER_DAY = "driverFeesPerDay";
	public static final String FIELD_NIGHT_CHARGES_PER_NIGHT = "nightChargesPerNight";
	private int id;
	private String b2bPartnerCode;
	private String cityId;
	private String vehicleClass;
	private String vehicleDescription;
	/**
	 * Kept as an int, so the minimum distance per day is a whole number while the fares around it
	 * are doubles.
	 */
	private int minKmsPerDay;
	private double perKmFare;

	private double extraPickUpConvenienceFeePercent;  // in percentage
	private double extraPickUpConvenienceMaxFeePercent;  // in percentage
	private double extraPickUpConvenienceMaxFeeAmount;
    private double extraPickUpConvenienceThresholdKmPercent; // in percentage
    private int extraPickUpConvenienceThresholdTimeInMins; // in minutes
    private double minExtraPickUpConvenienceThresholdKm;

	private double extraKmFare;
	private double extraHourFare;
	private double extraPickupFarePerKm;
	private double driverFeesPerDay;
	private double nightChargesPerNight;
	private int seatCapacity;
	private int bagCapacity;
	private long creationDateMs;
	private long modifiedDateMs;
}
