/*
 * Serializable, cloneable data holder for the fare of one vehicle class on a trip: min/max fare
 * ranges, taxes, fees, tolls, capacities, route timing and billing settings. Lombok generates its
 * getters, setters and toString, and Jackson fills it from JSON while skipping properties the
 * class does not declare. getRideFare builds one total from some of these getters, and clone gives
 * a shallow field-by-field copy.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * getRideFare reads fields through these Lombok-generated getters rather than directly.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FareForVehicleClass  implements Serializable, Cloneable{

    public static final String TOLL_TYPE_FIXED = "Fixed Toll";
    public static final String TOLL_TYPE_VARIABLE = "Variable Toll";
    public static final String TOLL_TYPE_ENTRY_TAX_EXEMPTION = "Entry tax exemption";
    public static final String ENTITY_NAME = "FFVC:";

    /**
     * Keeping this value fixed lets Java serialization read older serialized instances after
     * fields change, as long as the value itself is not edited.
     */
    private static final long serialVersionUID = 8906530823694333048L;

    private String tripType;
    private String taxiType;
    private String vehicleClass;
    private String vehicleDescription;
    private String shareType;
    private String fixedFareId;
    /**
     * The min/max pairs describe a fare range, but nothing in this class checks that a min is at
     * most its max.
     */
    private double minTotalFare;
    private double maxTotalFare;
    private double minTotalFareBeforeDiscount;
    private double maxTotalFareBeforeDiscount;
    private double discountPercentage;
    private double minMeteredFare;
    private double maxMeteredFare;
    private double baseFare;
    private double baseFareFreeKm;
    private double minGst;
    private double maxGst;
    private double minPlatformFee;
    private double minPlatformFeeTax;
    private double maxPlatformFee;
    private double maxPlatformFeeTax;
    private double tollCharges;
    private double perMinFare;
    private double durationBasedFare;
    private double parkingCharges;
    private double driverBata;
    private double nightCharges;
    private double interStateCharges;
    private double additionalCharges;
    private String additionalChargesDescription;
    private boolean includedTollCharges;
    private boolean includedInterStateTaxes;
    private double minBaseKmFare;
    private double maxBaseKmFare;
    private double extraKmFare;
    private double extraHourFare;
    private boolean scheduledRide;
    private boolean peakHourRide;
    private double scheduleConvenienceFee;
    private double scheduleConvenienceFeeTax;
    private double partnerMarketingFee;
    private double partnerMarketingFeeTax;
    private double b2bConvenienceFee;
    private double b2bConvenienceFeeGst;
    private double corporateBookingFee;
    private double corporateBookingPercent;
    private double tollChargesForTaxi;
    private double parkingChargesForTaxi;
    private double driverBataForTaxi;
    private double nightChargesForTaxi;
    private double interStateChargesForTaxi;
    private double additionalChargesForTaxi;
    private boolean specialFixedFare;
    private int seatCapacity;
    private int luggageCapacity;
    /**
     * This is the only field whose type is neither primitive nor String, so a clone shares this
     * object with the original.
     */
    private TaxiTnCSummary taxiTnCSummary;
    private double twoShareDiscount;
    private double threeShareDiscount;
    private double extraPickUpConvenienceFeePercent;
    private double extraPickUpConvenienceMaxFeePercent;
    private double extraPickUpConvenienceMaxFeeAmount;
    private double extraPickUpConvenienceThresholdKmPercent;
    private int extraPickUpConvenienceThresholdTimeInMins;
    private double minExtraPickUpConvenienceThresholdKm;
    private boolean extraPickUpChargesCanBeApplied;
    private boolean airportPickUp;
    private boolean airportDrop;
    private String entryTaxExemptions;
    private String routeId;
    private String overviewPolyline;
    private long startTimeMs;
    private long endTimeMs;
    private double distance;
    private int timeDuration;
    private int noOfDays;
    private double tollsAndTaxesGst;
    private long creationDateMs;
    private long modifiedDateMs;
    /**
     * JSON skips this field both when writing and when reading, but Java serialization still keeps
     * it because it is not transient.
     */
    @JsonIgnore
    private double selectedMaxFare;

    private String sourceCity;
    private String destinationCity;
    private String appliedTollsForTaxiTrip;
    private String rentalPkgId;

    private double rideFareGstPercent;
    private double platformFeePercent;
    private double platformFeePercentForDriver;
    private double platformFeeGstPercentForCustomer;
    private double platformFeeGstPercentForDriver;
    private double partnerMarketingFeePercent;
    /**
     * Max percent the fare can decrease from the estimated fare.
     */
    private double maxPercentFareCanDecrease;
    /**
     * Max percent the fare can increase from the estimated fare.
     */
    private double maxPercentFareCanIncrease;
    private boolean tollShownInEstimatedFare;
    private double extraKmFareInclusiveAllFee;
    private double extraTimeFareInclusiveAllFee;
    private double surgePercent;
    private double waitingChargePerMinute;
    private int freeWaitingMinutes;
    private double outskirtDistance;
    private double outskirtSurgePercent;
    /**
     * These two are free-form Strings, and no allowed set of values is enforced here.
     */
    private String billingKMType;
    private String distanceType;
    private double garageToFirstPickupDistance;
    private double lastDropToGarageDistance;
    /**
     * This value is stored as given and is not computed here from the garage distances above.
     */
    private double billableDistance;
    private double driverAllowancePerDay;
    private double nightChargesPerNight;

    /**
     * Adds the maximum metered fare, the duration fare, driver bata, night, additional and
     * corporate booking charges and the base fare; min fares, tolls, parking, GST and platform
     * fees are left out. Example: 500 metered + 50 duration + 300 bata + 0 night + 0 additional +
     * 100 base + 20 corporate = 970.
     */
    public double getRideFare(){
        return getMaxMeteredFare() + getDurationBasedFare() + getDriverBata() + getNightCharges()
                  + getAdditionalCharges() + getBaseFare() + getCorporateBookingFee();
    }

    /**
     * Object.clone copies every field: primitives and immutable Strings are independent, but
     * taxiTnCSummary stays shared. Since the class implements Cloneable, the declared exception is
     * not thrown by this call.
     */
    @Override
    public FareForVehicleClass clone() throws CloneNotSupportedException {
        return (FareForVehicleClass) super.clone();
    }
}
