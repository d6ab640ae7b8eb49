/*
 * Carries one fare configuration for one-way outstation taxi trips as a plain serializable bean
 * with no logic of its own. Lombok generates its getters, setters and toString. Jackson maps JSON
 * onto it and skips any property it does not know instead of failing. Besides fares and
 * capacities, it holds pickup convenience fee settings and two- and three-share discounts. The
 * FIELD_ constants give property names as strings, so other code can refer to fields by name
 * without repeating literals.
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
public class OneWayOutstationTaxiBillingConfigDTO implements Serializable
{
	/**
	 * Fixes the Java serialization version, so changing it makes previously serialized instances
	 * fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 7631457544219683568L;
	/**
	 * Each constant's value equals the name of the field it refers to, so renaming a field
	 * requires updating its constant to keep the two aligned.
	 */
	public static final String FIELD_VEHICLE_DESCRIPTION = "vehicleDescription";
	public static final String FIELD_PER_KM_FARE = "perKmFare";
	public static final String FIELD_EXTRA_KM_FARE = "extraKmFare";
	public static final String FIELD_EXTRA_HOUR_FARE = "extraHourFare";
	public static final String FIELD_BASE_FARE = "baseFare";
	public static final String FIELD_BASE_FARE_FREE_KM = "baseFareFreeKm";
	public static final String FIELD_VEHICLE_CLASS = "vehicleClass";
	public static final String FIELD_CITY_ID = "cityId";
	public static final String FIELD_ID = "id";
	public static final String FIELD_EXTRA_PICKUP_FARE_PER_KM = "extraPickupFarePerKm";
	public static final String FIELD_SEAT_CAPACITY = "seatCapacity";
	public static final String FIELD_BAG_CAPACITY = "bagCapacity";
	public static final String FIELD_TWO_SHARE_DISCOUNT = "twoShareDiscount";
	public static final String FIELD_THREE_SHARE_DISCOUNT = "threeShareDiscount";
	public static final String FIELD_DRIVER_FEES_PER_DAY = "driverFeesPerDay";
	public static final String FIELD_NIGHT_CHARGES_PER_NIGHT = "nightChargesPerNight";
	private int id;
	private String b2bPartnerCode;
	private String cityId;
	private String vehicleClass;
	private String vehicleDescription;
	private double perKmFare;
	private double extraPickUpConvenienceFeePercent;  // in percentage
	private double extraPickUpConvenienceMaxFeePercent;  // in percentage
	private double extraPickUpConvenienceMaxFeeAmount;
    private double extraPickUpConvenienceThresholdKmPercent; // in percentage
    private int extraPickUpConvenienceThresholdTimeInMins; // in minutes
    private double minExtraPickUpConvenienceThresholdKm;
	private double extraKmFare;
	private double extraHourFare;
	private double baseFare;
	private double baseFareFreeKm;
	private double extraPickupFarePerKm;
	private double twoShareDiscount;
	private double threeShareDiscount;
	private double driverFeesPerDay;
	private double nightChargesPerNight;
	private int seatCapacity;
	private int bagCapacity;
	private long creationDateMs;
	private long modifiedDateMs;
}
