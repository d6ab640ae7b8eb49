/*
 * Serializable billing configuration record for a vehicle class in a city. It holds base,
 * distance, time, waiting, pickup-convenience, scheduling, sharing-discount and driver fare-range
 * settings. The FIELD_ constants give string names for some of its properties. Lombok generates
 * getters, setters and toString, and JSON input with unknown properties still binds.
 */
package com.syvitia.quickride.taxi.model.updatefare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocalTaxiBillingConfigDTO implements Serializable {

    private static final long serialVersionUID = -8120963717199736807L;

    /**
     * Each constant's text equals the name of a field below, so renaming a field without also
     * changing its constant leaves that constant naming a property that no longer exists.
     */
    public static final String FIELD_ID = "id";
    public static final String FIELD_CITY_ID = "cityId";
    public static final String FIELD_VEHICLE_CLASS = "vehicleClass";
    public static final String FIELD_VEHICLE_DESCRIPTION = "vehicleDescription";
    public static final String FIELD_BASE_FARE = "baseFare";
    public static final String FIELD_BASE_FARE_FREE_KM = "baseFareFreeKm";
    public static final String FIELD_DEFAULT_PER_KM_FARE = "defaultPerKmFare";
    public static final String FIELD_PER_MINUTE_FARE = "perMinuteFare";
    public static final String FIELD_WAITING_CHARGE_THRESHOLD_MINUTES = "waitingChargeThresholdMinutes";
    public static final String FIELD_WAITING_CHARGE_PER_MINUTE_FARE = "waitingChargePerMinuteFare";
    public static final String FIELD_EXTRA_PICKUP_FARE_PER_KM = "extraPickupFarePerKm";
    public static final String FIELD_EXTRA_PICKUP_CONVENIENCE_PERCENT = "extraPickUpConveniencePercent";
    public static final String FIELD_EXTRA_PICKUP_CONVENIENCE_THRESHOLD_KM = "extraPickUpConvenienceThresholdKm";
    public static final String FIELD_SCHEDULE_CONVENIENCE_FEE = "scheduleConvenienceFee";
    public static final String FIELD_SCHEDULE_CONVENIENCE_FEE_TAX = "scheduleConvenienceFeeTax";
    public static final String FIELD_TWO_SHARE_DISCOUNT = "twoShareDiscount";
    public static final String FIELD_THREE_SHARE_DISCOUNT = "threeShareDiscount";
    public static final String FIELD_APPLY_DRIVER_HIGHER_FARE = "applyDriverHigherFare";
    public static final String FIELD_DRIVER_ALLOWED_MIN_PERCENT = "driverAllowedMinPercent";
    public static final String FIELD_DRIVER_ALLOWED_MAX_PERCENT = "driverAllowedMaxPercent";

    private int id;
    /**
     * No FIELD_ constant covers b2bPartnerCode, the five extraPickUpConvenience fields that
     * follow, minExtraPickUpConvenienceThresholdKm, or the two date fields.
     */
    private String b2bPartnerCode;
    private String cityId;
    private String vehicleClass;
    private String vehicleDescription;
    private double baseFare;
    private double baseFareFreeKm;
    private double defaultPerKmFare;
    private double perMinuteFare;
    private double waitingChargeThresholdMinutes;
    private double waitingChargePerMinuteFare;

    /**
     * Nothing in this class bounds these percents, amounts or thresholds, so any double, including
     * a negative one, is kept exactly as given.
     */
    private double extraPickUpConvenienceFeePercent;
    private double extraPickUpConvenienceMaxFeePercent;
    private double extraPickUpConvenienceMaxFeeAmount;
    private double extraPickUpConvenienceThresholdKmPercent;
    private int extraPickUpConvenienceThresholdTimeInMins;

    private double minExtraPickUpConvenienceThresholdKm;
    private double extraPickUpConvenienceThresholdKm;
    private double extraPickUpConveniencePercent;

    private double scheduleConvenienceFee;

    private double scheduleConvenienceFeeTax;
    
    /**
     * The minimum and maximum are independent doubles, so nothing here ensures the minimum does
     * not exceed the maximum.
     */
    private double driverAllowedMinPercent;
    private double driverAllowedMaxPercent;
    private boolean applyDriverHigherFare;
    private double extraPickupFarePerKm;
    private double twoShareDiscount;
    private double threeShareDiscount;
    /**
     * Like the other primitive fields, these longs default to 0 when they are absent from the
     * JSON, and the boolean defaults to false.
     */
    private long creationDateMs;
    private long modifiedDateMs;
}
